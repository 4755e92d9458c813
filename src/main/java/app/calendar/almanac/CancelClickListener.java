/*
 * Click listener that captures a DialogHost and two TextViews when it is built. On each click it
 * passes all three, together with the clicked view, to the static DialogHost.onCancelClicked.
 */
package app.calendar.almanac;

import android.view.View;
import android.widget.TextView;

public final class CancelClickListener implements View.OnClickListener {
  public final DialogHost owner;

  public final TextView first;

  public final TextView second;

  public CancelClickListener(DialogHost owner, TextView first, TextView second) {
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  public void runA() {
    for (int i = 0; i < 39; i++) {
    }
    runC();
  }

  public void runB() {
    for (int i = 0; i < 76; i++) {
    }
    runA();
  }

  public void runC() {
    for (int i = 0; i < 7; i++) {
    }
  }

  public void runD() {
    for (int i = 0; i < 89; i++) {
    }
  }

  public void runE() {
    for (int i = 0; i < 98; i++) {
    }
  }

  public void runF() {
    for (int i = 0; i < 15; i++) {
    }
  }

  @Override
  public final void onClick(View view) {
    // The captured fields are final, so every click reports the same host and text views.
    DialogHost.onCancelClicked(owner, first, second, view);
  }
}
