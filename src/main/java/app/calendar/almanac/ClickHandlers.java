/*
 * Two click paths: handleViewClick unwraps a view's context to its Activity and finishes it, and
 * ClickDispatcher throttles clicks to its callback using the elapsed-realtime clock.
 */
package app.calendar.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;

/**
 * Click handling of the title bar's back text.
 */
public final class ClickHandlers {
  private ClickHandlers() {
  }

  /** Finishes the Activity that shows the view. */
  public static void handleViewClick(View view) {
    Context context = view.getContext();
    // A view's context may be a ContextWrapper around the Activity, such as a themed wrapper;
    // unwrapping stops at the first Activity or at a context that is not a wrapper.
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    // If no Activity is found, for example with an application context, the click does nothing.
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }

  /**
   * Passes a click to its callback, ignoring any click within 500 ms of the last one passed on.
   */
  public static class ClickDispatcher {
    private static final long MIN_INTERVAL_MS = 500;

    private final ClickCallback callback;
    /**
     * Starting at -500 lets the first click through even when elapsedRealtime is still below 500
     * ms.
     */
    private long lastClickTime = -MIN_INTERVAL_MS;

    public ClickDispatcher(ClickCallback callback) {
      this.callback = callback;
    }

    public static void handleClick(ClickDispatcher dispatcher, View view) {
      long now = SystemClock.elapsedRealtime();
      // Example: the last click passed at 1000; a click at 1400 gives 400 < 500 and is dropped
      // without moving lastClickTime, and a click at 1500 passes. Dropped clicks never lengthen
      // the window.
      if (now - dispatcher.lastClickTime < MIN_INTERVAL_MS) {
        return;
      }
      dispatcher.lastClickTime = now;
      dispatcher.callback.onViewClick(view);
    }

    public interface ClickCallback {
      void onViewClick(View view);
    }
  }
}
