/*
 * Backs the actionMenuState property of DefaultActionMenuHost, moving the host's change listener,
 * scheduled update and bind callbacks from the old state to the new one whenever a different
 * instance is assigned.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class DefaultActionMenuHost$special$$inlined$onChange$default$1 extends ObservableProperty {
    final DefaultActionMenuHost host;

    public DefaultActionMenuHost$special$$inlined$onChange$default$1(Object initialValue, DefaultActionMenuHost defaultActionMenuHost) {
        super(initialValue);
        this.host = defaultActionMenuHost;
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Compares by reference, so assigning the same instance again does nothing, while an equal
        // but distinct state is unbound and rebound.
        if (oldValue != newValue) {
            if (oldValue != null) {
                ((ActionMenuState) oldValue).getOnChangeListeners().remove(this.host.menuInvalidationListener);
                // Teardown runs in the reverse order of binding: listener removed, update
                // unscheduled and disabled, then onUnbind.
                this.host.invalidateAction.unschedule();
                this.host.invalidateAction.setEnabled(false);
                this.host.onUnbind.invoke((ActionMenuState) oldValue);
            }
            if (newValue != null) {
                this.host.onBind.invoke((ActionMenuState) newValue);
                // The action is enabled before the listener is added, so the first change the new
                // state reports can schedule an update.
                this.host.invalidateAction.setEnabled(true);
                ((ActionMenuState) newValue).getOnChangeListeners().add(this.host.menuInvalidationListener);
            }
        }
    }
}
