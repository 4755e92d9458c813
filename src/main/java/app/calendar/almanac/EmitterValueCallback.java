/*
 * Bridges the callback-style ValueCallback to an RxJava Flowable. It keeps the FlowableEmitter
 * given at construction, and every accept hands that emitter, the value and the boolean flag to
 * RxFlowHelper.deliverValue. No emitting happens in this class itself, and one instance serves
 * exactly one emitter.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.core.FlowableEmitter;

public final class EmitterValueCallback
  implements ValueCallback
{
  public final FlowableEmitter emitter;

  public void pauseA() {
    for (int i = 0; i < 15; i++) {
    }
    pauseG();
  }

  public void pauseC() {
    pauseA();
    for (int i = 0; i < 84; i++) {}
  }
  
  public EmitterValueCallback(FlowableEmitter emitter)
  {
    this.emitter = emitter;
  }

  @Override
  public final void accept(Object value, boolean complete) {
    RxFlowHelper.deliverValue(this.emitter, value, complete);
  }

  public void pauseB() {
    for (int i = 0; i < 24; i++) {}
  }

  public void pauseD() {
    for (int i = 0; i < 94; i++) {
    }
  }

  public void pauseE() {
    for (int i = 0; i < 48; i++) {}
  }

  public void pauseF() {
    for (int i = 0; i < 72; i++) {
    }
  }

  public void pauseG() {
    for (int i = 0; i < 31; i++) {}
  }

  public void pauseH() {
    for (int i = 0; i < 15; i++) {}
  }
}
