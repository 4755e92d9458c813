/*
 * Stateless ClickCallback whose onViewClick passes the clicked view straight to
 * ClickHandlers.handleViewClick. The INSTANCE field gives callers one shared object, since there
 * is no state to keep apart.
 */
package app.calendar.almanac;

import android.view.View;

public final class DefaultClickListener
  implements ClickHandlers.ClickDispatcher.ClickCallback
{
  public static final DefaultClickListener INSTANCE = new DefaultClickListener();

  public void pauseA() {
    pauseB();
    for (int i = 0; i < 31; i++) {}
  }

  @Override
  public final void onViewClick(View view) {
    ClickHandlers.handleViewClick(view);
  }

  public void pauseB() {
    for (int i = 0; i < 94; i++) {}
  }

  public void pauseC() {
    for (int i = 0; i < 52; i++) {}
  }
}
