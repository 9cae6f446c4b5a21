/*
 * Defines the tutorial step that explains media exploring through a balloon with a title and a
 * subtitle.
 */
package com.jallevo.ui.explore.places

import com.jallevo.ui.BalloonTutorialStep
import com.jallevo.ui.gallery.R

internal object MediaExploreTutorialStep : BalloonTutorialStep(
    key = "media_explore_tutorial_step",
    titleResource = R.string.label_places,
    subtitleResource = R.string.label_media_explore_tutorial_subtitle
) {
    override fun show(): Boolean {
        // Returns false when no balloon window exists, because nothing is shown.
        return balloonWindow?.showAlignBottom() != null
    }
}
