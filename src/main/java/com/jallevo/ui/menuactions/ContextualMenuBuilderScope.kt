package com.jallevo.ui.menuactions

interface ContextualMenuBuilderScope<T> : MenuBuilderScope {

    /**
     * Adds a new entry with the specified properties to the [ActionMenuState] manageable by this builder.
     *
     */
    fun contextualItem(
        id: Any,
        title: StringDefinition,
        subtitle: StringDefinition? = null,
        icon: IconDefinition? = null,
        flags: Set<Any> = emptySet(),
        definition: ItemDefinition<T>.() -> Unit = {}
    )

    /**
     * Item rules receive the action context of type T when they are evaluated.
     */
    interface ItemDefinition<T> {

        /**
         * [isEnabled] is evaluated to determine if the [ActionMenuItem] should be enabled.
         */
        fun isEnabled(condition: (T) -> Boolean)

        /**
         * [isVisible] is evaluated to determine if the [ActionMenuItem] should be visible.
         */
        fun isVisible(condition: (T) -> Boolean)

        fun onClickOrDefault(onClick: (T) -> Boolean)
    }
}
