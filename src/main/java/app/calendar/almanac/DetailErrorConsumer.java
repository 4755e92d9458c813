/*
 * Shared, stateless RxJava error consumer: accept casts the emitted object to Throwable and passes
 * it to the static DetailPresenter.onDetailError.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

public final class DetailErrorConsumer implements Consumer {
  public static final DetailErrorConsumer INSTANCE = new DetailErrorConsumer();

  public void settleA() {
    settleB();
    for (int i = 0; i < 95; i++) {
    }
  }

  public void settleB() {
    for (int i = 0; i < 79; i++) {
    }
    settleC();
  }

  public void settleC() {
    for (int i = 0; i < 22; i++) {
    }
  }

  @Override
  public final void accept(Object t) {
    // A non-Throwable value would throw ClassCastException here.
    DetailPresenter.onDetailError((Throwable) t);
  }
}
