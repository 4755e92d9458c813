/*
 * Checks the overlay-permission dialog on GoodDayScreen. Its button starts the overlay settings
 * for this package, closes the dialog, starts the guide screen after 500 ms of main-looper time,
 * and keeps the dialog from showing on a later launch. After recreation exactly one dialog is
 * restored, and its button still works.
 */
package app.calendar.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.calendar.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AuthorityDialogTest extends AppTest {
  private static AuthorityDialogFragment dialogOf(GoodDayScreen screen) {
    return (AuthorityDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("authority");
  }

  @Test
  public void buttonOpensOverlaySettingsThenTheGuideAndTheDialogStaysAway() {
    GoodDayScreen screen = Robolectric.buildActivity(GoodDayScreen.class).setup().get();
    // Runs the pending main-looper work, including the dialog's showing, before the fragment is
    // looked up.
    idle();
    AuthorityDialogFragment dialog = dialogOf(screen);
    assertTrue(dialog.getDialog().isShowing());

    dialog.binding.getRoot().findViewById(R.id.dialog_notice_authority_next).performClick();
    Intent settings = shadowOf(screen).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    idle();
    // After idle the fragment is gone, and no other Activity has been started yet.
    assertNull(dialogOf(screen));
    assertNull(shadowOf(screen).getNextStartedActivity());

    // The guide starts after a delay; moving the looper clock forward 500 ms lets it run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(AuthorityGuideActivity.class.getName(),
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

    // A new screen reads the saved flag and so shows no dialog.
    GoodDayScreen again = Robolectric.buildActivity(GoodDayScreen.class).setup().get();
    idle();
    assertNull(dialogOf(again));
  }

  @Test
  public void aShowingDialogComesBackOnceAfterRecreationAndItsButtonWorks() {
    ActivityController<GoodDayScreen> controller = Robolectric.buildActivity(GoodDayScreen.class).setup();
    idle();
    controller.recreate();
    idle();
    GoodDayScreen screen = controller.get();
    // A single fragment means the restored dialog was not joined by a new one, because of the
    // savedInstanceState check in onCreate.
    assertEquals(1, screen.getSupportFragmentManager().getFragments().size());

    dialogOf(screen).binding.getRoot().findViewById(R.id.dialog_notice_authority_next).performClick();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
  }
}
