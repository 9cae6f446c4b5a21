/*
 * Fans one long-click slot out to a list of listeners. Each listener is called in the order it was
 * added, and the click counts as consumed if any of them returns true.
 */
package com.jallevo.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class CompositeOnLongClickListener
implements View.OnLongClickListener {
    /**
     * This is a list, so the same listener can be added more than once and is then called once per
     * entry.
     */
    private final List<View.OnLongClickListener> listeners = new ArrayList<View.OnLongClickListener>();

    public final boolean add(View.OnLongClickListener onLongClickListener) {
        Intrinsics.checkNotNullParameter(onLongClickListener, "listener");
        return this.listeners.add(onLongClickListener);
    }

    @Override
    public boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Iterator<View.OnLongClickListener> iterator = this.listeners.iterator();
        boolean handled = false;
        while (iterator.hasNext()) {
            // There is no short-circuit: every listener runs even after an earlier one has
            // consumed the click, and an empty list yields false.
            handled |= iterator.next().onLongClick(view);
        }
        return handled;
    }

    /**
     * Removes only the first matching entry, and returns false if the listener is not present.
     */
    public final boolean remove(View.OnLongClickListener onLongClickListener) {
        Intrinsics.checkNotNullParameter(onLongClickListener, "listener");
        return this.listeners.remove(onLongClickListener);
    }
}
