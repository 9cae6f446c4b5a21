/*
 * Turns off dragging of an app bar once its layout has happened. On the first layout change the
 * listener removes itself and sets NoDragCallback on the app bar's AppBarLayout.Behavior.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.ui.NoDragCallback

internal class AppBarLayoutOnLayoutChangeListener(private val layout: AppBarLayout): View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes the listener fire only once, so later layouts do not set the
        // callback again.
        view.removeOnLayoutChangeListener(this)
        val behavior = (layout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            // Throws IllegalStateException when the coordinator behavior is of another type.
            checkNotNull(it as? AppBarLayout.Behavior) { "Expected ${AppBarLayout.Behavior::class.java.simpleName}, but was ${layout.layoutParams.javaClass.simpleName}." }
        }
        behavior!!.setDragCallback(NoDragCallback.INSTANCE)
    }
}
