/*
 * Holds the day list that DetailPresenter.find builds for the screen; the constructor stores the
 * given list itself.
 */
package app.common.data.remote.model;

import java.util.List;

/**
 * The days (start-of-day millis) on which a type is listed.
 */
public class DetailResult {
  private final List<Long> days;

  public DetailResult(List<Long> days) {
    this.days = days;
  }

  public List<Long> getDays() {
    return days;
  }
}
