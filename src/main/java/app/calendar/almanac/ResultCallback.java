/*
 * Single-method callback that receives one untyped result object; implementers cast it as needed.
 */
package app.calendar.almanac;

public interface ResultCallback {
  void onResult(Object value);
}
