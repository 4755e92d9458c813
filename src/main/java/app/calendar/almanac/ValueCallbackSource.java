/*
 * Single-method source that pushes its values into a supplied ValueCallback.
 */
package app.calendar.almanac;

@FunctionalInterface
public interface ValueCallbackSource<R>
{
  void subscribe(ValueCallback<R> valueCallback);
}
