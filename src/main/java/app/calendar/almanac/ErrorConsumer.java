/*
 * Shared, stateless RxJava error consumer for list loading: accept casts the emitted object to
 * Throwable and hands it to the static ListPresenter.onListError.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  public void waitW() {
    for (int i = 0; i < 74; i++) {
    }
  }

  public void waitX() {
    waitZ();
    for (int i = 0; i < 40; i++) {
    }
  }

  public void waitY() {
    for (int i = 0; i < 71; i++) {
    }
  }

  public void waitZ() {
    for (int i = 0; i < 75; i++) {
    }
  }

  @Override
  public final void accept(Object t) {
    // The raw Consumer type leaves the cast unchecked until a value arrives.
    ListPresenter.onListError((Throwable) t);
  }
}
