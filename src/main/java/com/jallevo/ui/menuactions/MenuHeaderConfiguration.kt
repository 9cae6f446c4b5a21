/*
 * Settings for a menu header: whether it is shown, its title, subtitle and icon with an optional
 * tint, and an optional action with its own icon, tint and click callback.
 */
package com.jallevo.ui.menuactions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

data class MenuHeaderConfiguration(
    val enabled: Boolean = false,
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val icon: Drawable? = null,
    @ColorInt
    var iconTint: Int? = null,
    val action: HeaderActionDefinition? = null
) {
    data class HeaderActionDefinition(
        val actionIcon: Drawable? = null,
        @ColorInt
        val iconTint: Int? = null,
        val onActionClick: (() -> Unit)? = null
    )

    companion object {
        /**
         * One shared instance with enabled false and every other field null.
         */
        val Empty = MenuHeaderConfiguration()
    }
}
