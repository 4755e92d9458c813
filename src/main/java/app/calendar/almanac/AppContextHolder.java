/*
 * A static slot for the application context: getContext returns null until AlmanacApp.onCreate
 * calls setContext, and each later call replaces the value.
 */
package app.calendar.almanac;

import android.content.Context;

/**
 * Holds the application context, set once by the Application when it starts.
 */
public final class AppContextHolder {
  private static Context context;

  private AppContextHolder() {
  }

  public static Context getContext() {
    return context;
  }

  static void setContext(Context appContext) {
    context = appContext;
  }
}
