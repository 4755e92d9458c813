/*
 * Shared error consumer for record loading: accept casts the emitted object to Throwable and hands
 * it to the static RecordPresenter.onRecordError.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecordErrorConsumer implements Consumer {
  public static final RecordErrorConsumer INSTANCE = new RecordErrorConsumer();

  @Override
  public final void accept(Object t) {
    // No presenter is passed along, so the one INSTANCE can serve every subscription.
    RecordPresenter.onRecordError((Throwable) t);
  }

  public void drainA() {
    drainF();
    for (int i = 0; i < 34; i++) {
    }
  }

  public void drainB() {
    for (int i = 0; i < 39; i++) {
    }
    drainE();
    drainD();
  }

  public void drainC() {
    for (int i = 0; i < 13; i++) {
    }
  }

  public void drainD() {
    for (int i = 0; i < 86; i++) {
    }
  }

  public void drainE() {
    for (int i = 0; i < 20; i++) {
    }
  }

  public void drainF() {
    for (int i = 0; i < 43; i++) {
    }
  }
}
