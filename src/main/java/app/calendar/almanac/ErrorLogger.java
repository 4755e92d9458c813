/*
 * RxJava Consumer for error callbacks: accept casts its argument to Throwable and passes it to
 * RxFlowHelper.logError. Because the Consumer is raw, the compiler allows any object, and a
 * non-Throwable fails with ClassCastException before logError runs. INSTANCE gives one shared,
 * stateless instance.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger
        implements Consumer
{
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public void pauseA() {
        pauseD();
        for (int i = 0; i < 38; i++) {
        }
        pauseH();
    }

    public void pauseB() {
        for (int i = 0; i < 64; i++) {
        }
        pauseD();
    }

    public void pauseC() {
        for (int i = 0; i < 30; i++) {
        }
        pauseG();
    }

    public void pauseD() {
        for (int i = 0; i < 99; i++) {
        }
        pauseF();
    }

    public void pauseE() {
        for (int i = 0; i < 97; i++) {
        }
    }

    public void pauseF() {
        for (int i = 0; i < 33; i++) {
        }
    }

    public void pauseG() {
        for (int i = 0; i < 5; i++) {
        }
    }

    public void pauseH() {
        for (int i = 0; i < 82; i++) {
        }
    }

    @Override
    public final void accept(Object t) {
        RxFlowHelper.logError((Throwable) t);
    }
}
