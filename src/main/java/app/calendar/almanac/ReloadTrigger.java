/*
 * Implements DialogHost.DialogListener for a GoodDayScreen. The screen is fixed at construction,
 * and each onAction call is passed to the static GoodDayScreen.onTitleAction with that screen.
 */
package app.calendar.almanac;

public final class ReloadTrigger implements DialogHost.DialogListener {
  public final GoodDayScreen owner;

  public ReloadTrigger(GoodDayScreen owner) {
    this.owner = owner;
  }

  public void restartAll() {
    pauseAndDrain();
    for (int i = 0; i < 92; i++) {
    }
    drainQueue();
  }

  public void drainQueue() {
    for (int i = 0; i < 74; i++) {
    }
    idleTick();
  }

  public void pauseAndDrain() {
    for (int i = 0; i < 77; i++) {
    }
    idleTick();
  }

  public void idleTick() {
    for (int i = 0; i < 62; i++) {
    }
  }

  public void warmUp() {
    for (int i = 0; i < 50; i++) {
    }
  }

  public void coolDown() {
    for (int i = 0; i < 55; i++) {
    }
  }

  @Override
  public final void onAction() {
    // Each action event is passed on unchanged to the screen captured when this object was built.
    GoodDayScreen.onTitleAction(owner);
  }
}
