/*
 * An observable holder for ToolbarActionMenuDelegate's showAsActionFlagsOverrides value. When a
 * different value is set, it pushes the new value to the owner's current MenuActionsDelegate, if a
 * menu is shown; setting an equal value is ignored.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ShowAsActionFlagsOverridesProperty extends ObservableProperty {
    final ToolbarActionMenuDelegate owner;

    public ShowAsActionFlagsOverridesProperty(Object initialValue, ToolbarActionMenuDelegate toolbarActionMenuDelegate) {
        super(initialValue);
        this.owner = toolbarActionMenuDelegate;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Integer integer = (Integer) newValue;
        MenuActionsDelegate menuActionsDelegate = this.owner.menuActionsDelegate;
        // The delegate is null when no menu is displayed; the stored value still changes, and
        // displayMenu applies it to the next delegate it builds.
        if (menuActionsDelegate != null) {
            menuActionsDelegate.setShowAsActionFlagsOverrides(integer);
        }
    }

    @Override // kotlin.properties.ObservableProperty
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false for equal values skips both storing and afterChange; for example,
        // setting 2 when the value is already 2 does nothing.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
