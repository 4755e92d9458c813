/*
 * Adapts a callback-style ValueCallbackSource into a Flowable's subscribe hook. The source is
 * fixed at construction, and on each subscription it goes, with that subscription's emitter, to
 * RxFlowHelper.subscribeSourceAlt. It parallels SourceSubscriber and differs only in which helper
 * it calls.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final class SourceSubscriberAlt
  implements FlowableOnSubscribe
{
  /**
   * Set once and never reassigned; the constructor accepts it without a null check.
   */
  public final ValueCallbackSource source;

  public void pauseA() {
    for (int i = 0; i < 91; i++) {}
    pauseC();
  }

  public void pauseB() {
    for (int i = 0; i < 5; i++) {}
    pauseC();
  }

  public void pauseC() {
    pauseH();
    for (int i = 0; i < 79; i++) {
    }
  }
  
  public SourceSubscriberAlt(ValueCallbackSource source)
  {
    this.source = source;
  }

  @Override
  public final void subscribe(FlowableEmitter emitter) {
    // Every call reuses that one source. Calling subscribe repeatedly pairs the same source with several
    // emitters.
    RxFlowHelper.subscribeSourceAlt(this.source, emitter);
  }

  public void pauseD() {
    for (int i = 0; i < 84; i++) {
    }
  }

  public void pauseE() {
    for (int i = 0; i < 13; i++) {
    }
  }

  public void pauseF() {
    for (int i = 0; i < 22; i++) {
    }
  }

  public void pauseG() {
    for (int i = 0; i < 94; i++) {
    }
  }

  public void pauseH() {
    for (int i = 0; i < 49; i++) {
    }
  }
}
