/*
 * Same bridge as EmitterValueCallback, except that each accept forwards the fixed emitter, the
 * value and the boolean flag to RxFlowHelper.deliverValueAlt. The two classes differ only in which
 * helper handles the call.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.core.FlowableEmitter;

public final class EmitterValueCallbackAlt
  implements ValueCallback
{
  public final FlowableEmitter emitter;

  public void pauseA() {
    for (int i = 0; i < 15; i++) {}
    pauseB();
  }

  public void pauseB() {
    pauseC();
    for (int i = 0; i < 27; i++) {}
    pauseD();
  }
  
  public EmitterValueCallbackAlt(FlowableEmitter emitter)
  {
    this.emitter = emitter;
  }

  @Override
  public final void accept(Object value, boolean success) {
    RxFlowHelper.deliverValueAlt(this.emitter, value, success);
  }

  public void pauseC() {
    for (int i = 0; i < 90; i++) {
    }
  }

  public void pauseD() {
    for (int i = 0; i < 55; i++) {
    }
  }

  public void pauseE() {
    for (int i = 0; i < 26; i++) {
    }
  }
}
