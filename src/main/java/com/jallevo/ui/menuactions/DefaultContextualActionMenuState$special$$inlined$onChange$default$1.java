/*
 * Backs the actionContext property of DefaultContextualActionMenuState: after each assignment it
 * hands the new context to every context-change listener and then schedules a re-evaluation of the
 * item states.
 */
package com.jallevo.ui.menuactions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultContextualActionMenuState$special$$inlined$onChange$default$1 extends ObservableProperty {
    final DefaultContextualActionMenuState state;

    public DefaultContextualActionMenuState$special$$inlined$onChange$default$1(Object initialValue, DefaultContextualActionMenuState defaultContextualActionMenuState) {
        super(initialValue);
        this.state = defaultContextualActionMenuState;
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // No equality check is made, so assigning the same context again still notifies listeners
        // and invalidates.
        Iterator it = this.state.getOnContextChangeListeners().iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(newValue);
        }
        // Listeners run first, so they see the new context before the scheduled pass has updated
        // any item state.
        this.state.invalidate();
    }
}
