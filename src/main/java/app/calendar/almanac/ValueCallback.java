/*
 * Callback receiving one value together with a caller-defined boolean flag.
 */
package app.calendar.almanac;

public interface ValueCallback<T>
{
  void accept(T value, boolean flag);
}
