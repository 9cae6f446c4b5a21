package com.jallevo.ui.menuactions;

import java.util.Collection;

/**
 * Defines a set of {@link MenuAction} implementations that should be displayed for an object of
 * type <b>T</b>
 */
public interface MenuActionsProvider<T> {

    /**
     * Creates and returns the set of {@link MenuAction}s that should be active for {@code target}
     *
     * @param target The target object instance for which actions should be returned
     * @return the arranged set of {@link MenuAction} implementations for the given target
     */
    Collection<MenuAction> getMenuActions(final T target);
}
