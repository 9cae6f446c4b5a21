package com.jallevo.ui.menuactions

/**
 * Sets [context] as the holder's action context (null clears it), in the call form that Compose
 * screens use for Kotlin holders (`controller.setActionContext(x)`, `controller::setActionContext`).
 */
fun <T> ActionContextHolder<T>.setActionContext(context: T?) {
    actionContext = context
}
