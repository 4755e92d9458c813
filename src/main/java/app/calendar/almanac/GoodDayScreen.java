/*
 * On creation, sets the selected date to today and shows it as the title, loads the type groups
 * from an asset through ListPresenter, and on a fresh start shows the authority dialog unless the
 * user has already answered it. onTitleAction lets the user change the selected date with a date
 * picker. TypeRowAdapter receives this screen, and getSelectedDate exposes the date that type taps
 * search from.
 */
package app.calendar.almanac;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.R;

import entity.TypeGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The good-day finder: the type groups, and the date that a type tap looks from.
 */
public class GoodDayScreen extends AppCompatActivity {
  static final String TYPES_ASSET = "good_day_types.json";

  private DialogHost titleBar;
  private RecyclerView typeList;
  private long selectedDate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_good_day);
    titleBar = findViewById(R.id.titleBar);
    titleBar.setDialogListener(new ReloadTrigger(this));
    typeList = findViewById(R.id.rv_good_day);
    typeList.setLayoutManager(new LinearLayoutManager(this));
    Calendar today = Calendar.getInstance();
    // Passes today's date fields rather than the current instant, so the selected date is local
    // midnight, not the current time.
    setSelectedDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    new ListPresenter(this).load(TYPES_ASSET);
    // A null savedInstanceState means a fresh start. After recreation the fragment manager
    // restores a dialog that was showing, so showing another here would add a second one.
    if (savedInstanceState == null && !CalendarPrefs.getBoolean(this, CalendarPrefs.PERMISSION_DIALOG_IGNORE_KEY)) {
      new AuthorityDialogFragment(this).show(getSupportFragmentManager(), "authority");
    }
  }

  void showGroups(List<TypeGroup> groups) {
    typeList.setAdapter(new TypeRowAdapter(this, this, R.layout.item_good_day_group, groups));
  }

  private void setSelectedDate(int year, int month, int day) {
    Calendar date = Calendar.getInstance();
    // clear() zeroes the time fields, so the result is 00:00:00.000 local time on that day; months
    // are zero-based, 0 for January.
    date.clear();
    date.set(year, month, day);
    selectedDate = date.getTimeInMillis();
    // Title example: 2027-01-01 shows as 2027年1月1日.
    titleBar.setTitle(new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date.getTime()));
  }

  /** Opens a date picker on the selected date; the picked day becomes the selected date. */
  public static void onTitleAction(final GoodDayScreen screen) {
    Calendar date = Calendar.getInstance();
    date.setTimeInMillis(screen.selectedDate);
    // The picker opens on the currently selected day and a picked day replaces it; cancelling
    // leaves the date unchanged.
    new DatePickerDialog(screen, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        screen.setSelectedDate(year, month, dayOfMonth);
      }
    }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
  }

  public static long getSelectedDate(GoodDayScreen screen) {
    return screen.selectedDate;
  }
}
