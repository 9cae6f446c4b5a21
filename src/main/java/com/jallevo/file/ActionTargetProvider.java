package com.jallevo.file;

/**
 * A provider of the items that are the targets for the menu actions.
 *
 * @param <T> The type of the items.
 */
public interface ActionTargetProvider<T> {

    /**
     * Returns the items that are the targets for the menu actions.
     */
    java.util.Collection<T> getActionTargets();
}
