/*
 * Helpers for the menu builder DSL: onClick wraps a plain action in a handler that returns true,
 * and group runs its builder block between beginGroup and endGroup.
 */
package com.jallevo.ui.menuactions

fun MenuBuilderScope.ItemDefinition.onClick(action: () -> Unit) {
    onClickOrDefault {
        action()
        true
    }
}

fun <T> ContextualMenuBuilderScope.ItemDefinition<T>.onClick(action: (T) -> Unit) {
    onClickOrDefault {
        action(it)
        true
    }
}

inline fun <M> M.group(
    id: Any? = null,
    title: String? = null,
    subtitle: String? = null,
    flags: Set<Any> = emptySet(),
    crossinline builder: M.() -> Unit
) where M : MenuBuilderScope, M : GroupsBuilderScope {

    beginGroup(id, title, subtitle, flags)
    builder()
    // If builder throws, this line is not reached and the group stays open.
    endGroup()
}
