/*
 * load emits the tapped day, builds its record on the io scheduler, and gives it to
 * DayDetailScreen.showRecord on the main thread; failures reach reportError. record asks the lunar
 * library for the day's lists and texts and stores one entry per AlmanacDetail in an EnumMap.
 */
package app.calendar.almanac;

import app.common.data.remote.model.RecordResult;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

/**
 * Loads one day's almanac, a text for each AlmanacDetail.
 */
public class RecordPresenter {
  private final DayDetailScreen screen;

  public RecordPresenter(DayDetailScreen screen) {
    this.screen = screen;
  }

  public void load(long day) {
    // The map runs upstream of compose, so the lunar lookups happen on the io scheduler.
    Flowable.create(new ObjectSubscribe(day), BackpressureStrategy.BUFFER)
        .map(value -> record((Long) value))
        .compose(IoToMainTransformer.INSTANCE)
        .subscribe(new RecordConsumer(this), RecordErrorConsumer.INSTANCE);
  }

  static RecordResult record(long day) {
    Lunar lunar = Solar.fromDate(new Date(day)).getLunar();
    // EnumMap iterates in declaration order, so the order of the puts below does not set the
    // dialog's line order.
    Map<AlmanacDetail, String> details = new EnumMap<>(AlmanacDetail.class);
    details.put(AlmanacDetail.suitableAvoid,
        "宜 " + String.join(" ", lunar.getDayYi()) + " 忌 " + String.join(" ", lunar.getDayJi()));
    details.put(AlmanacDetail.wx, lunar.getDayNaYin());
    // The clash description, a space, then 煞 joined to the sha text.
    details.put(AlmanacDetail.collide, lunar.getDayChongDesc() + " 煞" + lunar.getDaySha());
    details.put(AlmanacDetail.luckyGodSuitable, String.join(" ", lunar.getDayJiShen()));
    details.put(AlmanacDetail.fetusGodOccupy, lunar.getDayPositionTai());
    details.put(AlmanacDetail.luckyGodavoid, String.join(" ", lunar.getDayXiongSha()));
    details.put(AlmanacDetail.jc12God, lunar.getZhiXing());
    details.put(AlmanacDetail.penZU, lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
    // The mansion name with 宿 appended, then its luck.
    details.put(AlmanacDetail.star28, lunar.getXiu() + "宿 " + lunar.getXiuLuck());
    return new RecordResult(day, details);
  }

  public static void onRecordLoaded(RecordPresenter presenter, RecordResult result) {
    presenter.screen.showRecord(result);
  }

  public static void onRecordError(Throwable error) {
    RxFlowHelper.reportError(error);
  }
}
