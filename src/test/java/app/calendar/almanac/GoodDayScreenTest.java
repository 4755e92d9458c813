/*
 * Drives the good-day screen under Robolectric: it starts the activity, reads the outer list of
 * groups and the nested type grid inside each row, taps a type and inspects the intent that the
 * application records as started next. The start and tapFirstType helpers are shared, so every
 * test reads views only after idle() has run. The last two tests build an adapter and a presenter
 * by hand to reach the unknown-label, empty-type and missing-asset paths that the bundled data
 * never takes.
 */
package app.calendar.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.R;

import entity.TypeGroup;

import holder.ItemHolder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class GoodDayScreenTest extends AppTest {
  /**
   * Sets up the activity, then calls idle() so that work posted during setup has run before any
   * view is read.
   */
  private GoodDayScreen start() {
    GoodDayScreen screen = Robolectric.buildActivity(GoodDayScreen.class).setup().get();
    idle();
    return screen;
  }

  /**
   * getChildAt counts only laid-out children, so position must be a row that is on screen.
   */
  private static RecyclerView row(GoodDayScreen screen, int position) {
    RecyclerView list = screen.findViewById(R.id.rv_good_day);
    return list.getChildAt(position).findViewById(R.id.rv_types);
  }

  /**
   * Returns the next started activity recorded by the application shadow, or null if the click
   * started nothing.
   */
  private static Intent tapFirstType(GoodDayScreen screen) {
    row(screen, 0).getChildAt(0).performClick();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void listsTheGroupsWithIconNameAndTypeGrid() {
    GoodDayScreen screen = start();
    RecyclerView list = screen.findViewById(R.id.rv_good_day);
    assertEquals(9, list.getAdapter().getItemCount());
    assertEquals("热门", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type_name)).getText());
    assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.iv_icon)).getDrawable());
    RecyclerView types = row(screen, 0);
    // Three columns for five types means two grid rows, 3 + 2.
    assertEquals(3, ((GridLayoutManager) types.getLayoutManager()).getSpanCount());
    assertEquals(5, types.getAdapter().getItemCount());
    assertEquals("嫁娶", ((TextView) types.getChildAt(0)).getText());
  }

  @Test
  public void typeTapLogsTheEventAndOpensTheDetailRouteForToday() {
    GoodDayScreen screen = start();
    Intent intent = tapFirstType(screen);
    assertEquals(DayDetailScreen.class.getName(), intent.getComponent().getClassName());
    assertEquals("嫁娶", intent.getStringExtra("good_day_detail"));
    Calendar today = Calendar.getInstance();
    Calendar selected = Calendar.getInstance();
    // A missing extra would read as 0, the epoch, and fail the day check below.
    selected.setTimeInMillis(intent.getLongExtra("good_day_date", 0));
    assertEquals(today.get(Calendar.DAY_OF_YEAR), selected.get(Calendar.DAY_OF_YEAR));
    // Hour 0 shows that the date is sent as midnight of the chosen day, not as the current time.
    assertEquals(0, selected.get(Calendar.HOUR_OF_DAY));
    // The EventTracker stub logs "event " plus the id under its own tag, so the message carries
    // the event id.
    assertEquals("event 100306", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
  }

  @Test
  public void pickedDateBecomesTheTitleAndReachesTheNextTap() {
    GoodDayScreen screen = start();
    screen.findViewById(R.id.tv_title).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // updateDate takes a zero-based month, so Calendar.MARCH (2) must show in the title as 3月.
    picker.updateDate(2027, Calendar.MARCH, 8);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("2027年3月8日", ((TextView) screen.findViewById(R.id.tv_title)).getText());
    Calendar picked = Calendar.getInstance();
    // clear() zeroes every field first, so the expected instant is midnight of 8 March 2027 in the
    // default zone, with no leftover time of day.
    picked.clear();
    picked.set(2027, Calendar.MARCH, 8);
    assertEquals(picked.getTimeInMillis(), tapFirstType(screen).getLongExtra("good_day_date", 0));
  }

  @Test
  public void unknownLabelGetsNoIconAndEmptyTypeOpensNothing() {
    GoodDayScreen screen = start();
    // One group whose label is expected to have no icon and whose only type is an empty string.
    TypeRowAdapter rows = new TypeRowAdapter(screen, screen, R.layout.item_good_day_group,
        Collections.singletonList(new TypeGroup("未知", Arrays.asList(""))));
    RecyclerView list = screen.findViewById(R.id.rv_good_day);
    // createViewHolder and bindViewHolder are RecyclerView's public entry points to the adapter's
    // create and bind methods, so the row is bound without being laid out.
    ItemHolder holder = rows.createViewHolder(list, 0);
    rows.bindViewHolder(holder, 0);
    assertNull(((ImageView) holder.getView(R.id.iv_icon)).getDrawable());

    TypeItemAdapter types = (TypeItemAdapter) ((RecyclerView) holder.getView(R.id.rv_types)).getAdapter();
    // An empty type is expected to start no activity and log no event.
    TypeItemAdapter.onItemClick(types, "", list);
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertTrue(ShadowLog.getLogsForTag("EventTracker").isEmpty());
  }

  @Test
  public void missingAssetReportsLoadFailure() {
    GoodDayScreen screen = start();
    // A missing asset should take the error path, which shows the 加载失败 toast once the looper has
    // run.
    new ListPresenter(screen).load("missing.json");
    idle();
    assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
  }
}
