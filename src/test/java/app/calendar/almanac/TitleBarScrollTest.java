/*
 * Exercises the detail screen's app bar behavior by calling the ScrollBehavior touch methods
 * directly with synthetic MotionEvents, and also covers the back text and the click debouncer.
 * openDetail starts DayDetailScreen and caches the app bar, its CoordinatorLayout parent and the
 * behavior, so each behavior test must call it first.
 */
package app.calendar.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calendar.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TitleBarScrollTest extends AppTest {
  private DayDetailScreen screen;
  private AppBarLayout appBar;
  private CoordinatorLayout parent;
  private ScrollBehavior behavior;

  private void openDetail() {
    Intent intent = new Intent().putExtra("good_day_detail", "嫁娶");
    screen = Robolectric.buildActivity(DayDetailScreen.class, intent).setup().get();
    idle();
    appBar = screen.findViewById(R.id.app_bar);
    parent = (CoordinatorLayout) appBar.getParent();
    behavior = (ScrollBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
  }

  /**
   * Builds one event at x 10 and the given y, with its down time and event time both set to now.
   */
  private boolean intercept(int action, float y) {
    long now = SystemClock.uptimeMillis();
    return behavior.onInterceptTouchEvent(parent, appBar, MotionEvent.obtain(now, now, action, 10, y, 0));
  }

  @Test
  public void backTextClosesTheScreen() {
    GoodDayScreen goodDay = Robolectric.buildActivity(GoodDayScreen.class).setup().get();
    DialogHost titleBar = goodDay.findViewById(R.id.titleBar);
    // Tapping the back text is expected to finish the activity.
    titleBar.getTitleBarBackText().performClick();
    assertTrue(goodDay.isFinishing());
  }

  @Test
  public void secondClickWithin500MsIsIgnored() {
    int[] clicks = new int[1];
    // The dispatcher counts each click it forwards; handleClick is the static entry point, here
    // given a null view.
    ClickHandlers.ClickDispatcher dispatcher = new ClickHandlers.ClickDispatcher(view -> clicks[0]++);
    ClickHandlers.ClickDispatcher.handleClick(dispatcher, null);
    // idleFor advances the main looper clock. At 499 ms the second click is dropped, and at 500 ms
    // the third passes, so the window ends at exactly 500 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
    ClickHandlers.ClickDispatcher.handleClick(dispatcher, null);
    assertEquals(1, clicks[0]);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    ClickHandlers.ClickDispatcher.handleClick(dispatcher, null);
    assertEquals(2, clicks[0]);
  }

  @Test
  public void weekViewLetsTheAppBarTakeAMoveUpButNotDown() {
    openDetail();
    // In week view, a press at y 40 followed by a move up to 0 is taken by the app bar, while a
    // move down from 10 to 60 is not. The press itself is never taken.
    behavior.setWeekView(true);
    assertFalse(intercept(MotionEvent.ACTION_DOWN, 40));
    assertTrue(intercept(MotionEvent.ACTION_MOVE, 0));

    assertFalse(intercept(MotionEvent.ACTION_DOWN, 10));
    assertFalse(intercept(MotionEvent.ACTION_MOVE, 60));

    // With week view off, the same upward move is left to the children.
    behavior.setWeekView(false);
    assertFalse(intercept(MotionEvent.ACTION_DOWN, 40));
    assertFalse(intercept(MotionEvent.ACTION_MOVE, 0));
  }

  @Test
  public void interceptAllConsumesTheEventAndClosesTheScreen() {
    openDetail();
    // With intercept-all on, even a press is consumed and the screen is expected to finish.
    behavior.setInterceptAll(true);
    assertTrue(intercept(MotionEvent.ACTION_DOWN, 10));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void pressStopsALeftoverFling() throws Exception {
    openDetail();
    long down = SystemClock.uptimeMillis();
    // A fast upward drag from y 40 to 0 over 20 ms is expected to leave a fling running after
    // release.
    behavior.onTouchEvent(parent, appBar, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 40, 0));
    behavior.onTouchEvent(parent, appBar, MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 10, 20, 0));
    behavior.onTouchEvent(parent, appBar, MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 10, 0, 0));
    // flingRunnable is a private field of HeaderBehavior, two classes above AppBarLayout.Behavior,
    // so it is read by reflection.
    Field fling = AppBarLayout.Behavior.class.getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
    fling.setAccessible(true);
    assertNotNull(fling.get(behavior));

    // A new press is expected to cancel the running fling and clear the field.
    intercept(MotionEvent.ACTION_DOWN, 10);
    assertNull(fling.get(behavior));
  }
}
