/*
 * Mutable receiver for configuring a menu header; its properties have the same names as the fields
 * of MenuHeaderConfiguration.
 */
package com.jallevo.ui.menuactions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

interface MenuHeaderConfigurationScope {
    var enabled: Boolean
    var title: CharSequence?
    var subtitle: CharSequence?
    var icon: Drawable?
    @get:ColorInt
    @setparam:ColorInt
    var iconTint: Int?
    fun headerAction(
        icon: Drawable?,
        @ColorInt
        iconTint: Int? = null,
        onActionClick: () -> Unit
    )
}
