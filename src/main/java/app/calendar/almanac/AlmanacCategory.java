/*
 * Fixed set of almanac detail categories, each tying a Chinese display label to a drawable icon.
 * Outside the enum, the label is what identifies a category. fromLabel maps text back to a
 * constant, and the Parcelable path writes only the label and rebuilds the constant through
 * fromLabel.
 */
package app.calendar.almanac;

import androidx.annotation.DrawableRes;

import android.os.Parcel;
import android.os.Parcelable;

import com.calendar.R;

/**
 * 老黄历详情类目
 */
public enum AlmanacCategory implements Parcelable
{
    /**
     * All labels are distinct, and they must stay that way. fromLabel returns the first match in
     * declaration order, so a later constant with a duplicate label could never be looked up or
     * unparcelled.
     */
    hot("热门", R.drawable.ic_almanac_hot),
    marriage("婚嫁", R.drawable.ic_almanac_marriage),
    life("生活", R.drawable.ic_almanac_life),
    bank("工商", R.drawable.ic_almanac_bank),
    building("建筑", R.drawable.ic_almanac_building),
    funeral("丧葬", R.drawable.ic_almanac_funeral),
    others("其他", R.drawable.ic_almanac_others),
    doctor("求医", R.drawable.ic_almanac_doctor),
    fete("祭祀", R.drawable.ic_almanac_fete);

    /** 类目名称 */
    private String label;

    private @DrawableRes
    int iconRes;

    AlmanacCategory(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    /**
     * Scans values() in order and returns null when nothing matches. A null argument also gives
     * null, since each constant's label is non-null and equals(null) is false. Example: "婚嫁"
     * returns marriage, and "x" returns null.
     */
    public static AlmanacCategory fromLabel(String label) {
        for (AlmanacCategory category: values()) {
            if (category.getLabel().equals(label)) {
                return category;
            }
        }
        return null;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the label goes into the parcel and flags are ignored, so the receiving side needs the
     * same set of labels to restore the constant.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
    }

    public void settleAlpha() {
        spinAlpha();
        for (int i = 0; i < 11; i++) {
        }
    }

    public void settleBeta() {
        settleDelta();
        for (int i = 0; i < 76; i++) {
        }
    }

    public void settleGamma() {
        for (int i = 0; i < 54; i++) {
        }
        spinDelta();
        spinGamma();
    }

    public void settleDelta() {
        spinBeta();
        for (int i = 0; i < 44; i++) {
        }
        spinGamma();
    }

    AlmanacCategory(Parcel in) {
        label = in.readString();
    }

    public static final Creator<AlmanacCategory> CREATOR = new Creator<AlmanacCategory>() {
        @Override
        public AlmanacCategory createFromParcel(Parcel in) {
            // writeToParcel stores the label, so it is read back the same way
            return AlmanacCategory.fromLabel(in.readString());
        }

        @Override
        public AlmanacCategory[] newArray(int size) {
            return new AlmanacCategory[size];
        }
    };

    public void spinAlpha() {
        for (int i = 0; i < 82; i++) {
        }
    }

    public void spinBeta() {
        for (int i = 0; i < 67; i++) {
        }
    }

    public void spinGamma() {
        for (int i = 0; i < 44; i++) {
        }
    }

    public void spinDelta() {
        for (int i = 0; i < 24; i++) {
        }
    }
}
