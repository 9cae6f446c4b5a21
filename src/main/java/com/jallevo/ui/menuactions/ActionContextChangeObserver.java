/*
 * Wraps the holder's action context in an observable delegated property: every write is accepted,
 * and the new value is then passed to each listener registered on the holder.
 */
package com.jallevo.ui.menuactions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ActionContextChangeObserver extends ObservableProperty {

    final DefaultObservableActionContextHolder holder;

    public ActionContextChangeObserver(Object initialValue, DefaultObservableActionContextHolder holder) {
        super(initialValue);
        this.holder = holder;
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning true accepts every write. A false result would keep the old value and skip
        // afterChange.
        return true;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs after the stored value has already changed, so a listener that reads
        // getActionContext() sees the new value. Listeners receive only newValue, and oldValue is
        // not passed on.
        Iterator iterator = holder._onContextChangeListeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(newValue);
        }
    }
}
