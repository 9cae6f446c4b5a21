/*
 * Tutorial step under the home customization key whose show aligns its balloon to the bottom,
 * returning false when no balloon window exists.
 */
package com.jallevo.ui

import com.jallevo.ui.home.R

object HomeCustomizationTutorialStep : BalloonTutorialStep(
        "home_customization_tutorial_screen_key",
        R.string.title_customize_home_screen,
        R.string.description_customize_home_screen
) {

    override fun show(): Boolean {
        return balloonWindow?.run {
            showAlignBottom()
            true
        } ?: false
    }
}
