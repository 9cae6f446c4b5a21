/*
 * Describes one menu action by an id, a title and an optional description, icon and flags.
 */
package com.jallevo.ui.menuactions

data class ActionMenuItem(
        val id: Any,
        val title: StringDefinition,
        val description: StringDefinition? = null,
        val icon: IconDefinition? = null,
        val flags: Set<Any> = emptySet()){

    companion object
}
