/*
 * Private ComponentKey implementation that only returns its stored id and customizable flag.
 */
package com.jallevo.component

private data class DefaultComponentKey(
    private val id: String,
    private val customizable: Boolean,
) : ComponentKey {
    override fun getId(): String = id

    override fun getCustomizable(): Boolean = customizable
}
