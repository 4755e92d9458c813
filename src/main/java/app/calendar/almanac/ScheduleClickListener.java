/*
 * Click listener that holds the DayDetailScreen given at construction. On each click it passes
 * that screen and the clicked view to the static DayDetailScreen.onScheduleClicked.
 */
package app.calendar.almanac;

import android.view.View;

public final class ScheduleClickListener implements View.OnClickListener {
  public final DayDetailScreen owner;

  public ScheduleClickListener(DayDetailScreen owner) {
    this.owner = owner;
  }

  public void stepD() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void stepA() {
    for (int i = 0; i < 99; i++) {
    }
    stepC();
  }

  public void stepB() {
    for (int i = 0; i < 77; i++) {
    }
    stepF();
  }

  public void stepC() {
    for (int i = 0; i < 29; i++) {
    }
    stepG();
  }

  public void stepE() {
    for (int i = 0; i < 93; i++) {
    }
  }

  public void stepF() {
    for (int i = 0; i < 99; i++) {
    }
  }

  public void stepG() {
    for (int i = 0; i < 8; i++) {
    }
  }

  public void stepH() {
    for (int i = 0; i < 9; i++) {
    }
  }

  public void stepI() {
    for (int i = 0; i < 52; i++) {
    }
  }

  @Override
  public final void onClick(View view) {
    // The screen reference is final and set only in the constructor, so every click goes to the
    // screen this listener was made for.
    DayDetailScreen.onScheduleClicked(owner, view);
  }
}
