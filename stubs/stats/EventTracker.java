/*
 * Stand-in for the analytics service, which is not rebuilt here: it only logs each event id.
 */
package stats;

import android.content.Context;
import android.util.Log;

public final class EventTracker {
  private EventTracker() {
  }

  public static void onEvent(Context context, int eventId) {
    Log.i("EventTracker", "event " + eventId);
  }
}
