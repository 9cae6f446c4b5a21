package com.jallevo.ui

import com.jallevo.ui.home.R

public object GetStartedTutorialStep : BalloonTutorialStep(
    id = "get_started_tutorial_step",
    title = R.string.label_get_started,
    description = R.string.description_get_started,
) {
    /**
     * Reports false when balloonWindow is null, so the step does not count as shown.
     */
    override fun show(): Boolean {
        return balloonWindow?.showAlignTop() != null
    }
}
