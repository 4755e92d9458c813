/*
 * Checks CalendarPrefs and AlmanacCategory without any screen. Values of each type are written
 * through the prefs helper and read back, both through the helper and straight from the named
 * prefs file. A null context is expected to return the given defaults and write nothing. The
 * category test covers label lookup and a parcel round trip that must give back the same enum
 * constant.
 */
package app.calendar.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PrefsAndCategoryTest extends AppTest {
  @Test
  public void prefsRoundTripEachTypeAndRemove() {
    Context context = RuntimeEnvironment.getApplication();
    CalendarPrefs.putBoolean(context, "b", true);
    CalendarPrefs.putFloat(context, "f", 1.5f);
    CalendarPrefs.putInt(context, "i", 3);
    CalendarPrefs.putLong(context, "l", 4L);
    CalendarPrefs.putString(context, "s", "v");
    assertTrue(CalendarPrefs.getBoolean(context, "b"));
    // The one-argument getters use their own default, which is false for booleans and the empty
    // string for strings, as the read after remove shows.
    assertTrue(CalendarPrefs.getBoolean(context, "b", false));
    assertEquals(1.5f, CalendarPrefs.getFloat(context, "f", 0f), 0f);
    assertEquals(3, CalendarPrefs.getInt(context, "i", 0));
    assertEquals(4L, CalendarPrefs.getLong(context, "l", 0L));
    assertEquals("v", CalendarPrefs.getString(context, "s"));
    // Reading the file from getPrefs directly proves that the helper writes to the file named
    // PREFS_FILE_NAME.
    assertEquals("v", CalendarPrefs.getPrefs(context, CalendarPrefs.PREFS_FILE_NAME).getString("s", null));

    CalendarPrefs.remove(context, "s");
    assertEquals("d", CalendarPrefs.getString(context, "s", "d"));
    assertEquals("", CalendarPrefs.getString(context, "s"));
  }

  @Test
  public void prefsWithNullContextFallBackAndWriteNothing() {
    CalendarPrefs.putBoolean(null, "b", true);
    CalendarPrefs.remove(null, "b");
    assertFalse(CalendarPrefs.getBoolean(null, "b"));
    assertTrue(CalendarPrefs.getBoolean(null, "b", true));
    assertEquals(2.5f, CalendarPrefs.getFloat(null, "f", 2.5f), 0f);
    assertEquals(5, CalendarPrefs.getInt(null, "i", 5));
    assertEquals(6L, CalendarPrefs.getLong(null, "l", 6L));
    assertEquals("d", CalendarPrefs.getString(null, "s", "d"));
    assertEquals("", CalendarPrefs.getString(null, "s"));
    // The false read here shows that the earlier putBoolean with a null context left the real file
    // untouched.
    assertFalse(CalendarPrefs.getBoolean(RuntimeEnvironment.getApplication(), "b"));
  }

  @Test
  public void categoryFromLabelAndParcelRoundTrip() {
    assertSame(AlmanacCategory.marriage, AlmanacCategory.fromLabel("婚嫁"));
    assertNull(AlmanacCategory.fromLabel("未知"));
    assertNull(AlmanacCategory.fromLabel(null));
    // These two calls are only checked not to throw.
    AlmanacCategory.hot.settleBeta();
    AlmanacCategory.hot.settleDelta();

    Parcel parcel = Parcel.obtain();
    AlmanacCategory.fete.writeToParcel(parcel, 0);
    // The read position must be rewound after writing, or createFromParcel would start reading at
    // the end of the data.
    parcel.setDataPosition(0);
    assertSame(AlmanacCategory.fete, AlmanacCategory.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }
}
