/*
 * Sends the user to the system overlay-permission screen for this package and records in
 * CalendarPrefs that the dialog was answered.
 */
package app.calendar.almanac;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the overlay permission settings and remembers that the permission dialog was answered.
 */
public final class AuthorityHelper {
  private AuthorityHelper() {
  }

  public static void requestAuthority(Activity activity) {
    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:" + activity.getPackageName())));
    // The flag is saved whether or not the user grants the permission, and GoodDayScreen checks it
    // before showing the dialog again.
    CalendarPrefs.putBoolean(activity, CalendarPrefs.PERMISSION_DIALOG_IGNORE_KEY, true);
  }
}
