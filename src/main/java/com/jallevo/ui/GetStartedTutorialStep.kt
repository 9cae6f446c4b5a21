/*
 * Get-started balloon tutorial step; show() calls showAlignTop and returns false when
 * balloonWindow is null.
 */
package com.jallevo.ui

import com.jallevo.ui.home.R

public object GetStartedTutorialStep : BalloonTutorialStep(
    key = "get_started_tutorial_step",
    titleResource = R.string.label_get_started,
    subtitleResource = R.string.description_get_started,
) {
    override fun show(): Boolean {
        return balloonWindow?.showAlignTop() != null
    }
}
