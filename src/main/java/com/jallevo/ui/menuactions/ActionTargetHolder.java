/*
 * Exposes the collection of targets that actions operate on.
 */
package com.jallevo.ui.menuactions;

import java.util.Collection;

public interface ActionTargetHolder<T> {
    Collection<T> getActionTargets();
}
