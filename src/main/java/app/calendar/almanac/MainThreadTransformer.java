/*
 * Only moves delivery to the Android main thread, through RxFlowHelper.toMainThread; unlike the io
 * and computation transformers, it leaves the subscription on the caller's thread.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;

import org.reactivestreams.Publisher;

/**
 * Stateless singleton transformer. The whole upstream goes to RxFlowHelper.toMainThread, with
 * element types unchecked because the types are raw.
 */
public final class MainThreadTransformer
  implements FlowableTransformer
{
  public static final MainThreadTransformer INSTANCE = new MainThreadTransformer();

  public void pauseA() {
    pauseC();
    for (int i = 0; i < 74; i++) {
    }
    pauseB();
  }

  public void pauseB() {
    for (int i = 0; i < 7; i++) {
    }
    pauseC();
  }

  @Override
  public final Publisher apply(Flowable upstream) {
    return RxFlowHelper.toMainThread(upstream);
  }

  public void pauseC() {
    for (int i = 0; i < 62; i++) {
    }
  }
}
