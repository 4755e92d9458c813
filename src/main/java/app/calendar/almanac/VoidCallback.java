/*
 * Single-method callback with no arguments and no result, run only for its side effect.
 */
package app.calendar.almanac;

public interface VoidCallback {
  void run();
}
