/*
 * Runs the Rx helpers through Flowable.create with a buffering strategy and a TestSubscriber, then
 * checks what each source emits, completes with or fails with. The transformer test subscribes on
 * real schedulers and pumps the main looper until a value arrives. It records both the thread that
 * produced the value and the thread that received it. The last test checks that one error consumer
 * only logs while the other also shows a toast.
 */
package app.calendar.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class RxHelpersTest extends AppTest {
  /**
   * The subscriber is attached at once, so values and terminal events can be asserted as soon as
   * this returns.
   */
  private static TestSubscriber<Object> run(FlowableOnSubscribe<Object> source) {
    return Flowable.create(source, BackpressureStrategy.BUFFER).test();
  }

  @Test
  public void sourceSubscriberEmitsEachValueAndCompletesOnTheFlag() {
    // The flag sent with each value marks the last one: true completes the stream, false leaves it
    // open.
    run(new SourceSubscriber(callback -> {
      callback.accept("a", false);
      callback.accept("b", true);
    })).assertValues("a", "b").assertComplete();
    run(new SourceSubscriber(callback -> callback.accept("a", false)))
        .assertValues("a").assertNotComplete();
  }

  @Test
  public void altPairTurnsAFalseFlagIntoAnError() {
    run(new SourceSubscriberAlt(callback -> callback.accept("ok", true))).assertValues("ok").assertComplete();
    // In the alt variant the flag means success: false emits nothing and fails with an error whose
    // message contains the value.
    run(new SourceSubscriberAlt(callback -> callback.accept("bad", false)))
        .assertNoValues().assertError(error -> ((Throwable) error).getMessage().contains("bad"));
  }

  @Test
  public void pauseAndCycleMethodsReturn() {
    // These calls are only checked to return; the constructors take null here.
    EmitterValueCallbackAlt callback = new EmitterValueCallbackAlt(null);
    callback.pauseA();
    callback.pauseB();
    MainThreadTransformer.INSTANCE.pauseA();
    MainThreadTransformer.INSTANCE.pauseB();
    ListConsumer consumer = new ListConsumer(null);
    consumer.cycleIn();
    consumer.cycleOut();
  }

  @Test
  public void objectSubscribeEmitsItsValueAndCompletesEmptyForNull() {
    run(new ObjectSubscribe(7)).assertValues(7).assertComplete();
    // A null value must complete the stream empty, since RxJava does not allow null items.
    run(new ObjectSubscribe(null)).assertNoValues().assertComplete();
  }

  @Test
  public void namedSubscriberEmitsTheAssetTextOrFails() {
    run(new NamedSubscriber(GoodDayScreen.TYPES_ASSET))
        .assertValue(text -> ((String) text).contains("\"热门\"")).assertComplete();
    run(new NamedSubscriber("missing.json")).assertError(IOException.class);
  }

  @Test
  public void transformersMoveWorkOffTheMainThreadAndBack() {
    // Clears any scheduler hooks so that the real io and computation schedulers run the work.
    RxJavaPlugins.reset();
    Thread main = Looper.getMainLooper().getThread();
    for (FlowableTransformer transformer : new FlowableTransformer[] {
        IoToMainTransformer.INSTANCE, ComputationToMainTransformer.INSTANCE}) {
      List<Thread> threads = new ArrayList<>();
      // fromCallable yields the thread that ran the work, and the subscriber then adds its own
      // thread, so the list holds the producer, then the consumer.
      Flowable.fromCallable(Thread::currentThread).compose(transformer)
          .subscribe(worker -> {
            threads.add((Thread) worker);
            threads.add(Thread.currentThread());
          }, error -> { });
      // Pumps the main looper for at most 5 s; if nothing arrives, threads.get(0) throws.
      long deadline = System.currentTimeMillis() + 5000;
      while (threads.isEmpty() && System.currentTimeMillis() < deadline) {
        idle();
      }
      assertNotEquals(main, threads.get(0));
      assertEquals(main, threads.get(1));
    }
    List<Object> seen = new ArrayList<>();
    Flowable.just(1).compose(MainThreadTransformer.INSTANCE).subscribe(seen::add);
    // Delivery is expected to be posted to the main looper, so nothing arrives before idle() even
    // though the source is synchronous.
    assertTrue(seen.isEmpty());
    idle();
    assertEquals(1, seen.get(0));
  }

  @Test
  public void errorConsumersLogAndReport() throws Throwable {
    // Baseline count, so that only toasts shown by the two calls below are counted.
    int toasts = ShadowToast.shownToastCount();
    ErrorLogger.INSTANCE.accept(new IllegalStateException("logged"));
    // ErrorLogger should log at ERROR level under the RxFlowHelper tag with the throwable
    // attached, and show no toast.
    ShadowLog.LogItem logged = ShadowLog.getLogsForTag("RxFlowHelper").get(0);
    assertEquals(Log.ERROR, logged.type);
    assertEquals("logged", logged.throwable.getMessage());
    assertEquals(toasts, ShadowToast.shownToastCount());

    ErrorReporter.INSTANCE.accept(new IllegalStateException("reported"));
    assertEquals(toasts + 1, ShadowToast.shownToastCount());
    assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
  }
}
