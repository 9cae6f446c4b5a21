/*
 * Stops an AppBarLayout from being dragged once its first layout pass completes. On that first
 * callback it unregisters itself, reads the layout's CoordinatorLayout behavior and installs a
 * drag callback that refuses drags.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.ui.NoDragCallback

class AppBarLayoutLayoutChangeListener(
    private val layout: AppBarLayout,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int,
        right: Int, bottom: Int, oldLeft: Int,
        oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // This is removed first, so the setup runs once per registration, no matter how many
        // layouts follow.
        v.removeOnLayoutChangeListener(this)
        // The behavior exists only when the layout sits inside a CoordinatorLayout; a behavior of
        // any other type throws IllegalStateException.
        val behavior = (layout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            it as? AppBarLayout.Behavior
                ?: throw IllegalStateException(
                    "Expected ${AppBarLayout.Behavior::class.java.simpleName}, but was ${layout.layoutParams.javaClass.simpleName}."
                )
        }
        // Keeps the app bar from being dragged by the user.
        behavior!!.setDragCallback(NoDragCallback.INSTANCE)
    }
}
