package com.jallevo.compose;

/**
 * Holds the item a menu was opened for, or null while no menu is shown.
 */
public interface MenuTargetHolder<T> {
    T getTarget();

    void setTarget(T target);
}
