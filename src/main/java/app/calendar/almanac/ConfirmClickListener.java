/*
 * Click listener that captures a DialogHost and two TextViews when it is built. On each click it
 * passes them, with the clicked view, to the static DialogHost.onConfirmClicked.
 */
package app.calendar.almanac;

import android.view.View;
import android.widget.TextView;

public final class ConfirmClickListener implements View.OnClickListener {
  public final DialogHost owner;

  public final TextView first;

  public final TextView second;

  public ConfirmClickListener(DialogHost owner, TextView first, TextView second) {
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  public void runA() {
    for (int i = 0; i < 49; i++) {
    }
    runD();
  }

  public void runB() {
    for (int i = 0; i < 85; i++) {
    }
    runA();
  }

  public void runC() {
    for (int i = 0; i < 96; i++) {
    }
  }

  public void runD() {
    for (int i = 0; i < 67; i++) {
    }
  }

  public void runE() {
    for (int i = 0; i < 11; i++) {
    }
  }

  @Override
  public final void onClick(View view) {
    // The host and views are fixed at construction, so each click forwards the same trio.
    DialogHost.onConfirmClicked(owner, first, second, view);
  }
}
