/*
 * Returns the PlayingItemMenuActionsControllerFragment from the host's child fragment manager. It
 * first adds one under a fixed tag if none is present. The host must be an
 * AudioSectionNavigationFragment.
 */
package com.jallevo.ui.audio.playback

import androidx.lifecycle.LifecycleOwner

class PlayingItemMenuActionsControllerCaching(
    private val host: LifecycleOwner
) : Function0<PlayingItemMenuActionsControllerFragment?> {

    override fun invoke(): PlayingItemMenuActionsControllerFragment {
        val childFragmentManager = (host as AudioSectionNavigationFragment).childFragmentManager
        var fragment =
            childFragmentManager.findFragmentByTag("PlayingItemMenuActionControllerFragment")
        // commitNow adds the fragment synchronously, so the next lookup by tag finds it and no
        // second copy is added.
        if (fragment == null) {
            fragment = PlayingItemMenuActionsControllerFragment()
            childFragmentManager.beginTransaction()
                .add(fragment, "PlayingItemMenuActionControllerFragment")
                .commitNow()
        }
        return fragment as PlayingItemMenuActionsControllerFragment
    }
}
