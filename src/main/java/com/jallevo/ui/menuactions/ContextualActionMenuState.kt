/*
 * Declares a menu state tied to an action context, with a factory that runs a builder lambda
 * against a default scope and wraps what it collected (items, item states, groups, group ranges)
 * in a DefaultContextualActionMenuState using the given dispatcher.
 */
package com.jallevo.ui.menuactions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface ContextualActionMenuState<T> : ActionMenuState, ObservableActionContextHolder<T> {

    companion object {

        operator fun <T> invoke(
            actionContext: T,
            resolveSharedResources: Boolean = true,
            // The state's listeners update views: it is recomputed on the main thread.
            dispatcher: CoroutineDispatcher = Dispatchers.Main,
            builder: GroupableContextualMenuBuilderScope<T>.() -> Unit,
        ): ContextualActionMenuState<T> {
            val defaultBuilder = DefaultGroupableContextualMenuBuilderScope<T>(resolveSharedResources)
            // The builder runs before the scope's collections are read, so every item and group it
            // declares is included.
            builder(defaultBuilder)
            return DefaultContextualActionMenuState(
                actionContext,
                defaultBuilder.itemsBuilderScope.items,
                defaultBuilder.itemsBuilderScope.itemStates,
                defaultBuilder.groupsBuilderScope.groups,
                defaultBuilder.groupsBuilderScope.groupRanges,
                dispatcher,
            )
        }
    }
}
