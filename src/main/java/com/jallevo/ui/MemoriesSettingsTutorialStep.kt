/*
 * Defines the memories settings tutorial balloon with its key, title and subtitle, and shows it
 * aligned below its anchor when a balloon window is available.
 */
package com.jallevo.ui

import com.jallevo.ui.memories.R
import com.skydoves.balloon.compose.BalloonWindow

object MemoriesSettingsTutorialStep : BalloonTutorialStep(
    key = "memories_settings_tutorial_step",
    titleResource = R.string.title_memories_settings_tutorial,
    subtitleResource = R.string.label_memories_settings_tutorial,
) {

    override fun show(): Boolean {
        // The let returns true whenever showAlignBottom runs, so false means balloonWindow was
        // null.
        return balloonWindow?.showAlignBottom()?.let {
            return true
        } ?: false
    }
}
