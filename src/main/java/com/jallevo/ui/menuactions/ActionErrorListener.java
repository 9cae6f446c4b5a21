/*
 * Callback that receives an action id and the Throwable that action failed with.
 */
package com.jallevo.ui.menuactions;

public interface ActionErrorListener {
    void onActionError(String actionId, Throwable error);
}
