/*
 * Pairs a numeric error code with a Runnable for the UI; the factories build a Runnable that shows
 * the message as a toast through the application.
 */
package com.jallevo.clients;

import androidx.annotation.StringRes;

import com.jallevo.BaseApplication;

public class ErrorEvent {

    private Runnable runOnUi;

    private int errorCode;

    public ErrorEvent(Runnable runOnUi, int errorCode) {
        this.runOnUi = runOnUi;
        this.errorCode = errorCode;
    }

    public static ErrorEvent withToastRunnable(final String errorMessage, int errorCode) {
        // Running it is left to the receiver; nothing here picks the thread.
        Runnable runOnUi = new Runnable() {
            public void run() {
                BaseApplication.toast(errorMessage);
            }
        };

        return new ErrorEvent(runOnUi, errorCode);
    }

    public static ErrorEvent withToastRunnable(@StringRes int errorMessageResId, int errorCode) {
        // The resource is resolved to text now, via the application instance, not when the
        // Runnable runs.
        return withToastRunnable(BaseApplication.getInstance().getString(errorMessageResId), errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Runnable getRunOnUi() {
        return runOnUi;
    }

    public interface Listener extends EventDriver.EventListener<ErrorEvent> {
        void onEvent(ErrorEvent event);
    }
}
