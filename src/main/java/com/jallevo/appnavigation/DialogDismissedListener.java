/*
 * Callback reporting that a dialog was dismissed, taking no arguments.
 */
package com.jallevo.appnavigation;

public interface DialogDismissedListener {
    void onDialogDismissed();
}
