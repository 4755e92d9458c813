/*
 * Reads the type and start date from the launching Intent, shows the type as the title and turns
 * on the bar's toggle, then asks DetailPresenter for the matching days, which come back to
 * showDays on the main thread. Each row and its schedule button carry the row's day millis as a
 * view tag, which the static click handlers read back. A row tap loads that day's almanac through
 * RecordPresenter, which returns to showRecord. The toggle reloads the list from the same date
 * with the 宜 or the 忌 list.
 */
package app.calendar.almanac;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.data.remote.model.RecordResult;

import com.calendar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zhy.adapter.recyclerview.CommonAdapter;

import holder.ItemHolder;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The days on which a type is suitable (宜) or to be avoided (忌), from a given date on.
 */
public class DayDetailScreen extends AppCompatActivity {
  private String type;
  private long date;
  private DetailPresenter presenter;
  private RecyclerView dayList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_day_detail);
    // These extra keys must match the ones the caller puts; without a date extra, the search
    // starts from now.
    type = getIntent().getStringExtra("good_day_detail");
    date = getIntent().getLongExtra("good_day_date", System.currentTimeMillis());
    DialogHost titleBar = findViewById(R.id.titleBar);
    titleBar.setTitle(type);
    // Setting the listener shows the toggle with its first text selected, which matches the true
    // passed to load below.
    titleBar.setToggleListener(new ToggleForwarder(this));
    dayList = findViewById(R.id.rv_days);
    dayList.setLayoutManager(new LinearLayoutManager(this));
    presenter = new DetailPresenter(this);
    presenter.load(type, date, true);
  }

  void showDays(List<Long> days) {
    // Each load replaces the adapter, so a toggle rebuilds the whole list.
    dayList.setAdapter(new CommonAdapter<Long>(this, R.layout.item_good_day_detail, days) {
      @Override
      public void bind(ItemHolder holder, Long day, int position) {
        // day is a start-of-day instant from DetailPresenter.find, so toYmd gives the row's
        // calendar date in the default time zone.
        Solar solar = Solar.fromDate(new Date(day));
        Lunar lunar = solar.getLunar();
        ((TextView) holder.getView(R.id.tv_date)).setText(solar.toYmd());
        ((TextView) holder.getView(R.id.tv_week)).setText("星期" + solar.getWeekInChinese());
        ((TextView) holder.getView(R.id.tv_lunar))
            .setText(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        View schedule = holder.getView(R.id.btn_schedule);
        // The tags carry the row's day to the click handlers, which otherwise get only the screen
        // and the clicked view.
        schedule.setTag(day);
        schedule.setOnClickListener(new ScheduleClickListener(DayDetailScreen.this));
        holder.itemView.setTag(day);
        holder.itemView.setOnClickListener(new EntryClickListener(DayDetailScreen.this));
      }
    });
  }

  void showRecord(RecordResult record) {
    StringBuilder lines = new StringBuilder();
    // RecordPresenter fills an EnumMap, so entries come in AlmanacDetail's declaration order, and
    // that order sets the dialog's line order.
    for (Map.Entry<AlmanacDetail, String> detail : record.getDetails().entrySet()) {
      // A newline goes only between entries: nine details give nine lines with no trailing break.
      if (lines.length() > 0) {
        lines.append('\n');
      }
      // Each line is the detail's full name, a full-width colon, then its text, e.g. "五行："
      // followed by the value.
      lines.append(detail.getKey().getFullName()).append('：').append(detail.getValue());
    }
    new AlertDialog.Builder(this)
        .setTitle(Solar.fromDate(new Date(record.getDay())).toYmd())
        .setMessage(lines)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  /** Shows the almanac of the day that the tapped row holds. */
  public static void onEntryClicked(DayDetailScreen screen, View view) {
    // The cast relies on the Long tag that showDays sets on every row view.
    new RecordPresenter(screen).load((Long) view.getTag());
  }

  /** Opens the system calendar's new-event screen for the type on the row's day. */
  public static void onScheduleClicked(DayDetailScreen screen, View view) {
    Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, screen.type)
        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (long) (Long) view.getTag());
    screen.startActivity(intent);
  }

  /** true lists the days whose 宜 list holds the type, false those whose 忌 list does. */
  public static void onToggleChanged(DayDetailScreen screen, boolean isOn) {
    // Keeps the original type and date; only the choice between the 宜 and 忌 lists changes.
    screen.presenter.load(screen.type, screen.date, isOn);
  }
}
