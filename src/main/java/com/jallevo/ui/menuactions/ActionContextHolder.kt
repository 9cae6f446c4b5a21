package com.jallevo.ui.menuactions

/**
 * Holds an action context value of type [T].
 */
interface ActionContextHolder<T> {
    /**
     * attach sets this once with the source's current value and again on every change.
     */
    var actionContext: T?
}
