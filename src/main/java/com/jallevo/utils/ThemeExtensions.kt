package com.jallevo.utils

import android.content.Context
import androidx.annotation.AttrRes

/**
 * The extension form of ThemeUtils.resolveColorAttribute: the colour that the theme's attribute
 * resolves to.
 */
fun Context.resolveColorAttribute(@AttrRes attribute: Int): Int = ThemeUtils.resolveColorAttribute(this, attribute)
