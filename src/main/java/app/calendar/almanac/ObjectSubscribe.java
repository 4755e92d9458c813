package app.calendar.almanac;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/**
 * Carries one value fixed at construction, which may be null. Every call to subscribe hands that same
 * value and the given emitter to RxFlowHelper.emitObject.
 */
public final class ObjectSubscribe
  implements FlowableOnSubscribe
{
  public final Object value;
  
  public ObjectSubscribe(Object value)
  {
    this.value = value;
  }

  @Override
  public final void subscribe(FlowableEmitter emitter) {
    RxFlowHelper.emitObject(this.value, emitter);
  }

  public void pauseA() {
    for (int i = 0; i < 24; i++) {}
  }

  public void pauseB() {
    for (int i = 0; i < 71; i++) {
    }
  }

  public void pauseC() {
    for (int i = 0; i < 19; i++) {
    }
  }

  public void pauseD() {
    for (int i = 0; i < 80; i++) {
    }
  }

  public void pauseE() {
    for (int i = 0; i < 45; i++) {
    }
  }

  public void pauseF() {
    for (int i = 0; i < 22; i++) {}
  }

  public void pauseG() {
    for (int i = 0; i < 8; i++) {
    }
  }
}
