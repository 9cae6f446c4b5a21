/*
 * Keeps a list of FileActionListener objects and forwards each action result to all of them in
 * registration order.
 */
package com.jallevo.ui.menuactions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultActionResultListenerHolder implements ActionResultListenerHolder {

    public static final int $stable = 8;

    /**
     * Duplicates are allowed: a listener registered twice is called twice per dispatch, and
     * unregister removes one copy at a time.
     */
    private final List<FileActionListener> listeners = new ArrayList();

    @Override
    public void dispatch(String actionName, ActionResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Listeners must not register or unregister from inside onActionResult, as this loop walks
        // the ArrayList directly.
        for (FileActionListener fileActionListener : this.listeners) {
            fileActionListener.onActionResult(actionName, result);
        }
    }

    @Override
    public void register(FileActionListener fileActionListener) {
        Intrinsics.checkNotNullParameter(fileActionListener, "listener");
        this.listeners.add(fileActionListener);
    }

    @Override
    public void unregister(FileActionListener fileActionListener) {
        Intrinsics.checkNotNullParameter(fileActionListener, "listener");
        this.listeners.remove(fileActionListener);
    }
}
