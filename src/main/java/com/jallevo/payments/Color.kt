/*
 * Keeps one color as two Int values, one for the light theme and one for the dark theme.
 */
package com.jallevo.payments

data class Color(
    val lightThemeColor: Int,
    val darkThemeColor: Int
)
