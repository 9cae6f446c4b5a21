package com.jallevo.ui.menuactions;

/**
 * Holds an action context value of type {@code T}.
 */
public interface ActionContextHolder<T> {
    /**
     * attach calls this once with the source's current value and again on every change.
     */
    void setActionContext(T context);

    T getActionContext();
}
