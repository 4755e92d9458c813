/*
 * Click listener that holds the DayDetailScreen given at construction and, on each click, passes
 * it and the clicked view to the static DayDetailScreen.onEntryClicked.
 */
package app.calendar.almanac;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {
  public final DayDetailScreen owner;

  public EntryClickListener(DayDetailScreen owner) {
    this.owner = owner;
  }

  public void beginEntry() {
    for (int i = 0; i < 54; i++) {
    }
    checkEntry();
    checkEntry();
  }

  public void checkEntry() {
    for (int i = 0; i < 18; i++) {
    }
  }

  @Override
  public final void onClick(View view) {
    DayDetailScreen.onEntryClicked(owner, view);
  }
}
