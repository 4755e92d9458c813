/*
 * Finds the launcher activity through the package manager rather than by class name, so the
 * printout follows whatever the manifest declares. After setup it waits for the first RecyclerView
 * to get an adapter. It then walks the activity window, followed by the window of each shown
 * dialog fragment, and prints every visible text that is not empty.
 */
package app.calendar.almanac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric and
 * prints the texts that the screen shows, top to bottom (a tall screen, so that the whole list fits).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class StartApp {
  @Test
  public void start() throws Exception {
    // A MAIN/LAUNCHER intent limited to this package; get(0) takes the first match and throws if
    // none is declared.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(launch, 0).get(0);
    // asSubclass throws ClassCastException if the resolved class is not an Activity.
    Class<? extends Activity> launcher =
        Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    // Idles the main looper while the list found after setup still has no adapter, for at most 10
    // s.
    long deadline = System.currentTimeMillis() + 10_000;
    RecyclerView list = findList(activity.getWindow().getDecorView());
    while ((list == null || list.getAdapter() == null) && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    // One more pass runs anything posted during the last round before the texts are printed.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + launcher.getSimpleName());
    print(activity.getWindow().getDecorView());
    // Dialogs have their own windows outside the activity's decor view, so each one is printed on
    // its own. The cast assumes the launcher is a FragmentActivity.
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
        System.out.println("== dialog " + fragment.getClass().getSimpleName());
        print(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
      }
    }
  }

  /**
   * Depth-first search in child order; returns the first RecyclerView found, or null.
   */
  private static RecyclerView findList(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void print(View view) {
    // A view that is not VISIBLE is skipped along with its whole subtree, since its children
    // cannot show either.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Buttons and other TextView subclasses print too; empty texts are skipped.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
