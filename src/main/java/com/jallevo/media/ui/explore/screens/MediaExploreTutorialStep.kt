/*
 * Declares a tutorial step with a fixed key, title and subtitle, whose show method reports whether
 * the balloon was shown below its anchor.
 */
package com.jallevo.media.ui.explore.screens

import com.jallevo.ui.BalloonTutorialStep
import com.jallevo.ui.media.R

object MediaExploreTutorialStep :
    BalloonTutorialStep(
        key = "media_explore_tutorial_step",
        titleResource = R.string.label_places,
        subtitleResource = R.string.label_media_explore_tutorial_subtitle) {

    override fun show() : Boolean {
        // The result is false whenever balloonWindow is null, so callers can tell that nothing was
        // shown.
        return balloonWindow?.showAlignBottom() != null
    }

}
