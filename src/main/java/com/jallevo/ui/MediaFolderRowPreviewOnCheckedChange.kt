/*
 * Accepts a checked state and does nothing with it, so toggling changes no state.
 */
package com.jallevo.ui

internal object MediaFolderRowPreviewOnCheckedChange : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {}
}
