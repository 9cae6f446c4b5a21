@file:JvmName("ErrorLayoutKt")

package com.jallevo.widget

import androidx.annotation.AttrRes
import com.jallevo.utils.ThemeUtils

/**
 * The attribute is a theme attribute, resolved against the layout's context to a color state list
 * used as the icon tint.
 */
fun ErrorLayout.setErrorDrawableTintList(@AttrRes attr: Int) {
    setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(context, attr))
}
