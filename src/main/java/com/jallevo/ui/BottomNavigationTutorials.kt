/*
 * Extensions that map each BottomNavigationTutorial to its flag key and its title and subtitle
 * strings.
 */
package com.jallevo.ui

import com.jallevo.pcloud.R

/**
 * Delegates to Keys so the enum-to-key mapping stays in one place.
 */
fun BottomNavigationTutorial.getScreenFlagKey(): String = BottomNavigationTutorial.Keys.INSTANCE.get(this)

/**
 * This when has no else branch, so a new BottomNavigationTutorial constant fails to compile here
 * and in the subtitle lookup until it has strings.
 */
internal val BottomNavigationTutorial.titleResId: Int
    get() = when (this) {
        BottomNavigationTutorial.BottomNavigationCustomization -> R.string.nav_tutorial_bottom_bar_customize_title
    }

internal fun BottomNavigationTutorial.getSupportTextResId(): Int = when (this) {
    BottomNavigationTutorial.BottomNavigationCustomization -> R.string.nav_tutorial_bottom_bar_customize_subtitle
}
