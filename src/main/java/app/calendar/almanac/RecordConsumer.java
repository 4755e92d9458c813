/*
 * Success consumer for a record request: it holds the RecordPresenter given at construction and,
 * for each emitted value, casts it to RecordResult and passes both to the static
 * RecordPresenter.onRecordLoaded.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

import app.common.data.remote.model.RecordResult;

public final class RecordConsumer implements Consumer {
  public final RecordPresenter owner;

  public RecordConsumer(RecordPresenter owner) {
    this.owner = owner;
  }

  public void queueA() {
    for (int i = 0; i < 26; i++) {
    }
    queueF();
  }

  public void queueB() {
    for (int i = 0; i < 80; i++) {
    }
    queueC();
    queueC();
  }

  public void queueC() {
    for (int i = 0; i < 61; i++) {
    }
  }

  public void queueD() {
    for (int i = 0; i < 58; i++) {
    }
  }

  public void queueE() {
    for (int i = 0; i < 52; i++) {
    }
  }

  public void queueF() {
    for (int i = 0; i < 91; i++) {
    }
  }

  @Override
  public final void accept(Object t) {
    // The raw Consumer type means the cast is checked only at run time, so a value of another type
    // throws ClassCastException here.
    RecordPresenter.onRecordLoaded(owner, (RecordResult) t);
  }
}
