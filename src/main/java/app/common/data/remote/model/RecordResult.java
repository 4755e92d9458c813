/*
 * Carries one day from RecordPresenter.record to DayDetailScreen.showRecord. getDetails returns
 * the map it was built with, so line order follows that map's iteration order: declaration order
 * for the EnumMap that record builds.
 */
package app.common.data.remote.model;

import app.calendar.almanac.AlmanacDetail;

import java.util.Map;

/**
 * One day's almanac: the day (start-of-day millis) and its text for each AlmanacDetail.
 */
public class RecordResult {
  private final long day;
  private final Map<AlmanacDetail, String> details;

  public RecordResult(long day, Map<AlmanacDetail, String> details) {
    this.day = day;
    this.details = details;
  }

  public long getDay() {
    return day;
  }

  public Map<AlmanacDetail, String> getDetails() {
    return details;
  }
}
