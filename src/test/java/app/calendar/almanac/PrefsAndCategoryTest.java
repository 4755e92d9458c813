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
    CalendarPrefs.putBoolean2(context, "b", true);
    CalendarPrefs.putFloat2(context, "f", 1.5f);
    CalendarPrefs.putInt2(context, "i", 3);
    CalendarPrefs.putLong2(context, "l", 4L);
    CalendarPrefs.putString2(context, "s", "v");
    assertTrue(CalendarPrefs.getBoolean3(context, "b"));
    assertTrue(CalendarPrefs.getBoolean2(context, "b", false));
    assertEquals(1.5f, CalendarPrefs.getFloat2(context, "f", 0f), 0f);
    assertEquals(3, CalendarPrefs.getInt2(context, "i", 0));
    assertEquals(4L, CalendarPrefs.getLong2(context, "l", 0L));
    assertEquals("v", CalendarPrefs.getString3(context, "s"));
    assertEquals("v", CalendarPrefs.getPrefs(context, CalendarPrefs.PREFS_FILE_NAME).getString("s", null));

    CalendarPrefs.remove(context, "s");
    assertEquals("d", CalendarPrefs.getString2(context, "s", "d"));
    assertEquals("", CalendarPrefs.getString3(context, "s"));
  }

  @Test
  public void prefsWithNullContextFallBackAndWriteNothing() {
    CalendarPrefs.putBoolean2(null, "b", true);
    CalendarPrefs.remove(null, "b");
    assertFalse(CalendarPrefs.getBoolean3(null, "b"));
    assertTrue(CalendarPrefs.getBoolean2(null, "b", true));
    assertEquals(2.5f, CalendarPrefs.getFloat2(null, "f", 2.5f), 0f);
    assertEquals(5, CalendarPrefs.getInt2(null, "i", 5));
    assertEquals(6L, CalendarPrefs.getLong2(null, "l", 6L));
    assertEquals("d", CalendarPrefs.getString2(null, "s", "d"));
    assertEquals("", CalendarPrefs.getString3(null, "s"));
    assertFalse(CalendarPrefs.getBoolean3(RuntimeEnvironment.getApplication(), "b"));
  }

  @Test
  public void categoryFromLabelAndParcelRoundTrip() {
    assertSame(AlmanacCategory.marriage, AlmanacCategory.fromLabel("婚嫁"));
    assertNull(AlmanacCategory.fromLabel("未知"));
    assertNull(AlmanacCategory.fromLabel(null));
    AlmanacCategory.hot.settleBeta();
    AlmanacCategory.hot.settleDelta();

    Parcel parcel = Parcel.obtain();
    AlmanacCategory.fete.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    assertSame(AlmanacCategory.fete, AlmanacCategory.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }
}
