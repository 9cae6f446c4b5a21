package com.jallevo.ui

/**
 * Represents a logical group identifier for UI elements.
 *
 * An [ElementGroup] is used to associate multiple UI elements with the same group,
 * identified by [id].
 */
data class ElementGroup(val id: Any) {

    /**
     * Predefined [ElementGroup] instances.
     */
    companion object {
        /**
         * Default, catch-all group for elements that do not explicitly belong to another group.
         */
        val Default: ElementGroup = ElementGroup(id = "default")
    }
}
