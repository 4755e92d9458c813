/*
 * Android click listener that keeps the ClickDispatcher given to its constructor. On each click,
 * it passes that dispatcher and the clicked view to the static ClickDispatcher.handleClick.
 */
package app.calendar.almanac;

import android.view.View;

public final class ViewClickListener
  implements View.OnClickListener
{
  public final ClickHandlers.ClickDispatcher handler;
  
  public ViewClickListener(ClickHandlers.ClickDispatcher handler)
  {
    this.handler = handler;
  }

  public void pauseA() {
    for (int i = 0; i < 24; i++) {}
  }

  public void pauseB() {
    for (int i = 0; i < 100; i++) {
    }
  }

  @Override
  public final void onClick(View view) {
    ClickHandlers.ClickDispatcher.handleClick(this.handler, view);
  }
}
