/*
 * Inner grid adapter that lists the type names of one group. Each bound label gets a
 * TypeClickListener, and a click goes through the static onItemClick to openDayDetail. That method
 * logs a tracking event and navigates through ARouter to the day-detail route, passing the type
 * and the selected date read from GoodDayScreen through the owning row adapter.
 */
package app.calendar.almanac;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import stats.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calendar.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

import holder.ItemHolder;

import java.util.List;

class TypeItemAdapter extends CommonAdapter<String> {
  public final TypeRowAdapter owner;

  public TypeItemAdapter(TypeRowAdapter owner, Context context, int layoutId, List datas) {
    super(context, layoutId, datas);
    this.owner = owner;
  }

  @Override
  public void bind(ItemHolder holder, String t, int position) {
    TextView tv = (TextView) holder.getView(R.id.tv_type_name);
    tv.setText(t);
    // A new listener is set on every bind, so a recycled view always carries its current item's
    // name.
    tv.setOnClickListener(new TypeClickListener(this, t));
  }

  private void openDayDetail(String type, View view) {
    // A null or empty type neither logs an event nor navigates.
    if (TextUtils.isEmpty(type)) {
      return;
    }
    EventTracker.onEvent(context, 100306);
    ARouter.getInstance()
        .build(AlmanacApp.DAY_DETAIL_PATH)
        .withString("good_day_detail", type)
        .withLong("good_day_date", GoodDayScreen.getSelectedDate(owner.parent))
        .greenChannel()
        .navigation();
  }

  public static void onItemClick(TypeItemAdapter adapter, String type, View view) {
    adapter.openDayDetail(type, view);
  }
}
