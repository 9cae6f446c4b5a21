/*
 * Describes one menu group by value; every property defaults to null or empty.
 */
package com.jallevo.ui.menuactions

data class Group(
    val id: Any? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val flags: Set<Any> = emptySet()
)
