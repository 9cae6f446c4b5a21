/*
 * Kotlin observable property that holds the host's maximum number of visible primary actions. A
 * write of the value already stored is vetoed. A negative value makes afterChange throw
 * IllegalArgumentException. Any other new value makes the host re-bind its current menu state, so
 * the new limit takes effect at once.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class MaxVisiblePrimaryActionsObservable extends ObservableProperty<Object> {
    final PrimaryMenuActionsViewMenuHost host;

    public MaxVisiblePrimaryActionsObservable(Object initialValue, PrimaryMenuActionsViewMenuHost host) {
        super(initialValue);
        this.host = host;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        if(((Number)newValue).intValue() < 0) {
            throw new IllegalArgumentException("Must be a non-negative number.");
        } else {
            ActionMenuState actionMenuState = host.getActionMenuState();
            // With no state bound there is nothing to re-bind; the new limit is applied by the
            // next bindItemStates call.
            if(actionMenuState != null) {
                host.bindItemStates(actionMenuState);
            }

        }
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false vetoes the write, so setting the same count neither stores it again nor
        // re-binds.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
