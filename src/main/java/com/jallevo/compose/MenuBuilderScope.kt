/*
 * Scope for adding menu items, each with a predicate that defaults to true.
 */
package com.jallevo.compose

interface MenuBuilderScope<T, R : Any> {
    fun item(
        value: T,
        predicate: (R) -> Boolean = { true },
    ) : Unit
}
