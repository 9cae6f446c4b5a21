package com.jallevo.ui.menuactions;

import unnamed.gq4;
import unnamed.ky4;
import unnamed.o27;

/**
 * Override flags property whose changes are forwarded to the owner's current delegate, if there is
 * one.
 */
public final class ShowAsActionFlagsOverridesProperty extends o27 {
    final ToolbarActionMenuDelegate owner;

    public ShowAsActionFlagsOverridesProperty(Object obj, ToolbarActionMenuDelegate toolbarActionMenuDelegate) {
        super(obj);
        this.owner = toolbarActionMenuDelegate;
    }

    @Override // unnamed.o27
    public void afterChange(ky4 property, Object oldValue, Object newValue) {
        gq4.g(property, "property");
        Integer integer = (Integer) newValue;
        // With no menu shown, the new value is only stored, and the next displayMenu picks it up.
        MenuActionsDelegate menuActionsDelegate = this.owner.menuActionsDelegate;
        if (menuActionsDelegate != null) {
            menuActionsDelegate.setShowAsActionFlagsOverrides(integer);
        }
    }

    @Override // unnamed.o27
    public boolean beforeChange(ky4 property, Object oldValue, Object newValue) {
        gq4.g(property, "property");
        return !gq4.b(oldValue, newValue);
    }
}
