/*
 * load wraps find in a Flowable, runs it through IoToMainTransformer, and hands the result to the
 * screen's showDays; errors go to reportError through DetailErrorConsumer. find walks forward one
 * day at a time from the start date's local midnight and checks each day's 宜 or 忌 list from the
 * lunar library.
 */
package app.calendar.almanac;

import app.common.data.remote.model.DetailResult;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Finds the days, over the 90 days from a date, whose 宜 or 忌 list holds a type.
 */
public class DetailPresenter {
  static final int DAYS = 90;

  private final DayDetailScreen screen;

  public DetailPresenter(DayDetailScreen screen) {
    this.screen = screen;
  }

  public void load(final String type, final long from, final boolean suitable) {
    // find's result is passed to the callback with true; BUFFER keeps the value until the
    // subscriber requests it.
    Flowable.create(new SourceSubscriber(callback -> callback.accept(find(type, from, suitable), true)),
            BackpressureStrategy.BUFFER)
        .compose(IoToMainTransformer.INSTANCE)
        .subscribe(new DetailConsumer(this), DetailErrorConsumer.INSTANCE);
  }

  static DetailResult find(String type, long from, boolean suitable) {
    Calendar day = Calendar.getInstance();
    day.setTimeInMillis(from);
    // Truncates to 00:00:00.000 in the default time zone, so every listed value is a start-of-day
    // instant; e.g. 2027-01-01 15:30 becomes 2027-01-01 00:00.
    day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    day.set(Calendar.MILLISECOND, 0);
    List<Long> days = new ArrayList<>();
    // 90 days counting the start day: from 2027-01-01 this covers January 1 to March 31 (31 + 28 +
    // 31).
    for (int i = 0; i < DAYS; i++) {
      Lunar lunar = Solar.fromCalendar(day).getLunar();
      // Entries must match exactly, so a type found in no day's list gives an empty result, not an
      // error.
      if ((suitable ? lunar.getDayYi() : lunar.getDayJi()).contains(type)) {
        days.add(day.getTimeInMillis());
      }
      // Calendar.add carries over month and year ends and keeps the time at local midnight.
      day.add(Calendar.DAY_OF_MONTH, 1);
    }
    return new DetailResult(days);
  }

  public static void onDetailLoaded(DetailPresenter presenter, DetailResult result) {
    presenter.screen.showDays(result.getDays());
  }

  public static void onDetailError(Throwable error) {
    RxFlowHelper.reportError(error);
  }
}
