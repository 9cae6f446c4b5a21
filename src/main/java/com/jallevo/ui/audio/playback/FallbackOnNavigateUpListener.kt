/*
 * Up fallback that navigates up on the upstream controller and returns false when there is none.
 */
package com.jallevo.ui.audio.playback

import androidx.navigation.NavController

internal class FallbackOnNavigateUpListener(
    private val upstreamNavController: NavController?,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return upstreamNavController?.navigateUp() ?: false
    }
}
