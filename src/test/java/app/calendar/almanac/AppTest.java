/*
 * Base for the Robolectric tests. Before each test the io scheduler becomes trampoline, so work
 * sent to io runs on the subscribing thread. After each test the Rx plugins and ARouter are reset.
 * idle() runs the main looper, so results posted by observeOn reach the screens.
 */
package app.calendar.almanac;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app's background work in place; results still reach the main looper, which idle() runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  @Before
  public void runInPlace() {
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
  }

  @After
  public void reset() {
    RxJavaPlugins.reset();
    // ARouter keeps the Application in statics, which outlive each test's Application.
    ARouter.openDebug();
    ARouter.getInstance().destroy();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
