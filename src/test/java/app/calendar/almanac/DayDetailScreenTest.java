/*
 * Opens DayDetailScreen with a type and 2027-01-01 and checks it against the lunar library
 * directly. The listed dates must match a day-by-day walk over 90 days of 宜 or 忌 lists, and the
 * toggle must switch between them. A row tap must show nine almanac lines, the schedule button
 * must build an all-day insert intent, and an unknown type must list nothing.
 */
package app.calendar.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import holder.ItemHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DayDetailScreenTest extends AppTest {
  private static long day(int year, int month, int dayOfMonth) {
    Calendar date = Calendar.getInstance();
    // clear() gives local midnight, the same instant DetailPresenter lists, so begin-time
    // comparisons are exact; months are zero-based here.
    date.clear();
    date.set(year, month, dayOfMonth);
    return date.getTimeInMillis();
  }

  private static DayDetailScreen open(String type, long date) {
    Intent intent = new Intent().putExtra("good_day_detail", type).putExtra("good_day_date", date);
    // setup() runs the Activity through create, start and resume; idle then delivers the load
    // results posted to the main looper.
    DayDetailScreen screen = Robolectric.buildActivity(DayDetailScreen.class, intent).setup().get();
    idle();
    return screen;
  }

  /** The tv_date texts of every row, each bound as the list binds it. */
  private static List<String> listedDates(DayDetailScreen screen) {
    RecyclerView list = screen.findViewById(R.id.rv_days);
    RecyclerView.Adapter adapter = list.getAdapter();
    List<String> dates = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // Binds every position into a fresh holder instead of reading attached children, because a
      // RecyclerView lays out only the rows that fit on screen.
      ItemHolder holder = (ItemHolder) adapter.createViewHolder(list, 0);
      adapter.bindViewHolder(holder, i);
      dates.add(((TextView) holder.getView(R.id.tv_date)).getText().toString());
    }
    return dates;
  }

  private static List<String> expectedDates(String type, boolean suitable) {
    List<String> dates = new ArrayList<>();
    // Solar months are one-based, unlike Calendar's: 2027, 1, 1 is January 1.
    Solar solar = Solar.fromYmd(2027, 1, 1);
    // Walks the same 90 days as DetailPresenter.DAYS without using its Calendar code.
    for (int i = 0; i < 90; i++, solar = solar.next(1)) {
      Lunar lunar = solar.getLunar();
      if ((suitable ? lunar.getDayYi() : lunar.getDayJi()).contains(type)) {
        dates.add(solar.toYmd());
      }
    }
    return dates;
  }

  @Test
  public void listsTheSuitableDaysAndTheToggleListsTheAvoidDays() {
    DayDetailScreen screen = open("嫁娶", day(2027, Calendar.JANUARY, 1));
    assertEquals("嫁娶", ((TextView) screen.findViewById(R.id.tv_title)).getText());
    List<String> suitable = expectedDates("嫁娶", true);
    // Requiring more than five matches keeps the test from passing on an almost empty list.
    assertTrue(suitable.size() > 5);
    assertEquals(suitable, listedDates(screen));

    // tv_second is the 忌 side, and tapping it reports false.
    screen.findViewById(R.id.tv_second).performClick();
    idle();
    assertTrue(screen.findViewById(R.id.tv_second).isSelected());
    List<String> avoid = expectedDates("嫁娶", false);
    assertTrue(avoid.size() > 5);
    assertEquals(avoid, listedDates(screen));

    // Switching back must give exactly the 宜 list again.
    screen.findViewById(R.id.tv_first).performClick();
    idle();
    assertEquals(suitable, listedDates(screen));
  }

  @Test
  public void dayTapShowsOneLinePerAlmanacDetail() {
    DayDetailScreen screen = open("嫁娶", day(2027, Calendar.JANUARY, 1));
    RecyclerView list = screen.findViewById(R.id.rv_days);
    // Child 0 is the first listed day, which is the first 宜 date.
    list.getChildAt(0).performClick();
    idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    String[] lines = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().split("\n");
    // Nine lines, one for each AlmanacDetail entry that record fills.
    assertEquals(9, lines.length);
    String first = expectedDates("嫁娶", true).get(0);
    assertEquals(first, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
    // toYmd gives yyyy-MM-dd, so the substrings pick out year, month and day; e.g. 2027-01-05
    // would give 2027, 1, 5.
    Lunar lunar = Solar.fromYmd(Integer.parseInt(first.substring(0, 4)),
        Integer.parseInt(first.substring(5, 7)), Integer.parseInt(first.substring(8))).getLunar();
    // The indices follow AlmanacDetail's declaration order: 宜忌 first, 五行 second, 建除十二神 seventh and
    // 二十八星宿 ninth. The first line contains 嫁娶 because the tapped day lists it under 宜.
    assertTrue(lines[0].startsWith("宜忌：宜 ") && lines[0].contains("嫁娶"));
    assertEquals("五行：" + lunar.getDayNaYin(), lines[1]);
    assertEquals("建除十二神：" + lunar.getZhiXing(), lines[6]);
    assertTrue(lines[8].startsWith("二十八星宿：" + lunar.getXiu()));
  }

  @Test
  public void scheduleTapOpensAnAllDayEventForThatDay() {
    DayDetailScreen screen = open("嫁娶", day(2027, Calendar.JANUARY, 1));
    RecyclerView list = screen.findViewById(R.id.rv_days);
    list.getChildAt(0).findViewById(R.id.btn_schedule).performClick();
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, intent.getAction());
    assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
    assertEquals("嫁娶", intent.getStringExtra(CalendarContract.Events.TITLE));
    assertTrue(intent.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false));
    String[] ymd = expectedDates("嫁娶", true).get(0).split("-");
    // The month goes back to zero-based for Calendar, so 01 becomes 0; the expected begin time is
    // that day's local midnight.
    assertEquals(day(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2])),
        intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
  }

  @Test
  public void typeThatNoDayHasListsNothing() {
    DayDetailScreen screen = open("无此事", day(2027, Calendar.JANUARY, 1));
    // A type found in no day's list gives an adapter with zero rows, not an error.
    assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_days)).getAdapter().getItemCount());
  }
}
