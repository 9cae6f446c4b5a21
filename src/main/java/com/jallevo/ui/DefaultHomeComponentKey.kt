package com.jallevo.ui

/**
 * The HomeComponentKey that HomeComponentKeyKt.HomeComponentKey(id, customizable) builds, as
 * component.DefaultComponentKey does for ComponentKey: data-class equality compares id and
 * customizable.
 */
internal data class DefaultHomeComponentKey(
    private val id: String,
    private val customizable: Boolean,
) : HomeComponentKey {
    override fun getId(): String = id

    override fun getCustomizable(): Boolean = customizable
}
