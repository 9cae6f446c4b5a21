/*
 * Lets a transformation read the upstream state and set the enabled and visible flags of items by
 * id.
 */
package com.jallevo.ui.menuactions;

public interface ActionMenuStateTransformationScope<T extends ActionMenuState> {
    T getUpstream();

    void isEnabled(Object itemId, boolean enabled);

    void isVisible(Object itemId, boolean visible);
}
