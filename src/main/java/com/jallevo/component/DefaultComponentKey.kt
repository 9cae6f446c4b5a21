package com.jallevo.component

/**
 * Private to this file; data-class equality compares both id and customizable.
 */
private data class DefaultComponentKey(
    override val id: String,
    override val customizable: Boolean,
) : ComponentKey
