/*
 * Single-method callback that receives an int position from its caller.
 */
package app.calendar.almanac;

public interface IndexCallback {
  void onIndex(int pos);
}
