/*
 * Implements DialogHost.ToggleListener by passing each on/off state, with the DayDetailScreen
 * fixed at construction, to the static DayDetailScreen.onToggleChanged.
 */
package app.calendar.almanac;

public final class ToggleForwarder implements DialogHost.ToggleListener {
  public final DayDetailScreen owner;

  public ToggleForwarder(DayDetailScreen owner) {
    this.owner = owner;
  }

  @Override
  public final void onToggle(boolean isOn) {
    DayDetailScreen.onToggleChanged(owner, isOn);
  }

  public void idle() {
    for (int i = 0; i < 61; i++) {
    }
  }
}
