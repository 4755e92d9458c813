/*
 * Rx Consumer used as the onNext callback in DetailPresenter.load; it passes each value, cast to
 * DetailResult, to DetailPresenter.onDetailLoaded for its owner.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

import app.common.data.remote.model.DetailResult;

/**
 * Delivers a loaded detail result to its presenter. Any other value type throws ClassCastException
 * at the cast.
 */
public final class DetailConsumer implements Consumer {
  public final DetailPresenter owner;

  public DetailConsumer(DetailPresenter owner) {
    this.owner = owner;
  }

  public void spinOne() {
    for (int i = 0; i < 6; i++) {
    }
  }

  public void spinTwo() {
    for (int i = 0; i < 49; i++) {
    }
  }

  public void spinThree() {
    for (int i = 0; i < 96; i++) {
    }
  }

  @Override
  public final void accept(Object t) {
    // Called after IoToMainTransformer's observeOn, so the screen is updated on the main thread.
    DetailPresenter.onDetailLoaded(owner, (DetailResult) t);
  }
}
