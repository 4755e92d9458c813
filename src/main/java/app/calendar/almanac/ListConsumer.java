/*
 * Success consumer for a list stream: each emitted value is cast to a raw List and passed, with
 * the ListPresenter given at construction, to the static ListPresenter.onListLoaded.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListConsumer implements Consumer {
  public final ListPresenter presenter;

  public void cycleIn() {
    for (int i = 0; i < 52; i++) {
    }
    cycleOut();
  }

  public void cycleOut() {
    for (int i = 0; i < 66; i++) {
    }
  }

  public ListConsumer(ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object obj) {
    ListPresenter.onListLoaded(presenter, (List) obj);
  }
}
