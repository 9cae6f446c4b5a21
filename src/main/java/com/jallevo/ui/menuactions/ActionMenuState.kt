/*
 * Describes a menu's items, lets callers query and click them by id, and holds listeners for
 * content changes and click results. The companion invoke builds a ContextualActionMenuState with
 * Unit as its context from a GroupableMenuBuilderScope block.
 */
package com.jallevo.ui.menuactions

import com.jallevo.utils.ListenerHolder

public interface ActionMenuState {
    public val items: List<ActionMenuItem>
    public val onChangeListeners: ListenerHolder<(ActionMenuState) -> Unit>
    public val onItemClickHandledListeners: ListenerHolder<(ActionMenuItem, Boolean) -> Unit>

    public fun isEnabled(item: Any): Boolean

    public fun isVisible(item: Any): Boolean

    public operator fun contains(id: Any): Boolean

    public operator fun get(id: Any): ActionMenuItem?

    public fun handleItemClick(itemId: Any): Boolean

    public fun invalidate()

    public companion object {
        public operator fun invoke(
            builder: GroupableMenuBuilderScope.() -> Unit
        ): ActionMenuState {
            return ContextualActionMenuState(Unit) {
                builder()
            }
        }
    }
}
