/*
 * Fragment lifecycle callback that replays the last recorded window insets onto each newly created
 * fragment view. Views created after insets were dispatched still receive them. Nothing is
 * dispatched while no insets are stored.
 */
package com.jallevo.ui.audio.playback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal class FragmentInsetsCallback(
    private val lastInsets: ObjectRef<WindowInsetsCompat>,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?,
    ) {
        lastInsets.element?.let {
            ViewCompat.dispatchApplyWindowInsets(v, it)
        }
    }
}
