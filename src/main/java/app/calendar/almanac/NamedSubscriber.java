package app.calendar.almanac;

import io.reactivex.rxjava3.core.q_2;
import io.reactivex.rxjava3.core.r_2;

/**
 * Holds a name fixed at construction. Each call to a passes it, with the given emitter, to
 * RxFlowHelper.emitNamed.
 */
public final class NamedSubscriber
  implements r_2
{
  public final String name;

  public void pauseA() {
    pauseC();
    for (int i = 0; i < 32; i++) {}
  }
  
  public NamedSubscriber(String name)
  {
    this.name = name;
  }

  @Override
  public final void a(q_2 emitter) {
    RxFlowHelper.emitNamed(this.name, emitter);
  }

  public void pauseB() {
    for (int i = 0; i < 31; i++) {
    }
  }

  public void pauseC() {
    for (int i = 0; i < 80; i++) {
    }
  }
}
