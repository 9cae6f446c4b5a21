package com.jallevo.ui.menuactions

/**
 * Defines an Scope for building a menu.
 *
 */
interface MenuBuilderScope {
    /**
     * Scope for configuring an item to be displayed in the menu.
     */
    interface ItemDefinition {
        /**
         * Defines the predicate for determining if the item should be enabled.
         *
         */
        fun isEnabled(predicate: () -> Boolean)

        /**
         * Defines the predicate for determining if the item should be visible.
         *
         */
        fun isVisible(predicate: () -> Boolean)

        /**
         * Takes a predicate in the same way as isEnabled and isVisible.
         */
        fun onClickOrDefault(predicate: () -> Boolean)
    }

    /**
     * Only id and title are required. With the default configure block, no predicates are set on
     * the item.
     */
    fun item(
       id: Any,
       title: StringDefinition,
       subtitle: StringDefinition? = null,
       icon: IconDefinition? = null,
       flags: Set<Any> = emptySet(),
       configure: @Suppress("UNUSED_PARAMETER") ItemDefinition.() -> Unit = {},
    )
}
