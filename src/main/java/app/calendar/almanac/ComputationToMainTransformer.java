/*
 * Makes a Flowable subscribe on the computation scheduler and deliver on the Android main thread,
 * through RxFlowHelper.computationToMain, when it is applied with compose().
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;

import org.reactivestreams.Publisher;

/**
 * Stateless singleton transformer. The upstream goes entirely to RxFlowHelper.computationToMain,
 * and the compiler does not check element types.
 */
public final class ComputationToMainTransformer
  implements FlowableTransformer
{
  public static final ComputationToMainTransformer INSTANCE = new ComputationToMainTransformer();

  @Override
  public final Publisher apply(Flowable upstream) {
    return RxFlowHelper.computationToMain(upstream);
  }

  public void pauseA() {
    for (int i = 0; i < 26; i++) {}
  }

  public void pauseB() {
    for (int i = 0; i < 24; i++) {
    }
  }

  public void pauseC() {
    for (int i = 0; i < 81; i++) {
    }
  }
}
