/*
 * Twin of ErrorLogger for RxJava error callbacks that routes to RxFlowHelper.reportError instead.
 * accept casts its argument to Throwable, so anything else throws ClassCastException first.
 * INSTANCE is a shared instance, and the class holds no state.
 */
package app.calendar.almanac;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorReporter
        implements Consumer
{
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public void pauseA() {
        pauseC();
        for (int i = 0; i < 32; i++) {
        }
    }

    public void pauseB() {
        pauseE();
        for (int i = 0; i < 5; i++) {
        }
    }

    public void pauseC() {
        for (int i = 0; i < 65; i++) {
        }
        pauseD();
        pauseE();
    }

    public void pauseD() {
        for (int i = 0; i < 80; i++) {
        }
    }

    public void pauseE() {
        for (int i = 0; i < 71; i++) {
        }
    }

    public void pauseF() {
        for (int i = 0; i < 13; i++) {
        }
    }

    public void pauseG() {
        for (int i = 0; i < 40; i++) {
        }
    }

    @Override
    public final void accept(Object t) {
        RxFlowHelper.reportError((Throwable) t);
    }
}
