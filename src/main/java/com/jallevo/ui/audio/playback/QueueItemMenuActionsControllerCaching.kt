/*
 * Returns the AudioQueueMenuActionsControllerFragment from the host's child fragment manager. It
 * first adds one under a fixed tag if none is present. The host must be an
 * AudioSectionNavigationFragment.
 */
package com.jallevo.ui.audio.playback

import androidx.lifecycle.LifecycleOwner

class QueueItemMenuActionsControllerCaching(
    private val host: LifecycleOwner
) : Function0<AudioQueueMenuActionsControllerFragment?> {

    override fun invoke(): AudioQueueMenuActionsControllerFragment {
        val childFragmentManager = (host as AudioSectionNavigationFragment).childFragmentManager
        var fragment =
            childFragmentManager.findFragmentByTag("QueueItemMenuActionControllerFragment")
        // The fragment is committed with commitNow before being returned, so repeated calls reuse
        // one tagged instance.
        if (fragment == null) {
            fragment = AudioQueueMenuActionsControllerFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(fragment, "QueueItemMenuActionControllerFragment")
                .commitNow()
        }
        return fragment as AudioQueueMenuActionsControllerFragment
    }
}
