/*
 * Keeps a Toolbar's title and navigation icon in step with NavController destination changes. A
 * top-level destination without an openable layout clears the icon. Every other destination shows
 * one reused DrawerArrowDrawable, with progress 0 for the drawer form and 1 for the up arrow. The
 * drawable is created and set directly on first use, and later changes animate its progress.
 */
package com.jallevo.ui.navigation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import com.jallevo.ui.common.R

internal class ToolbarOnDestinationChangedListener(
    val toolbar: Toolbar,
    val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {

    private var animator: ValueAnimator? = null
    private var arrowDrawable: DrawerArrowDrawable? = null

    private val openableLayout: Openable?
        get() = configuration.openableLayout

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,
    ) {
        // The title changes only when a label comes back, so a null result keeps the previous
        // title.
        val topLevel = destination.fillInLabel(toolbar.context, bundle)
        topLevel?.let { toolbar.title = it }

        // An empty top-level set makes every destination non-top-level, so the icon is always
        // shown.
        val isTopLevel =
            configuration.topLevelDestinations.isNotEmpty() && configuration.isTopLevelDestination(
                destination
            )
        // Returns before the drawable is touched, so no drawable is created on this path.
        if (openableLayout == null && isTopLevel) {
            toolbar.setNavigationIcon(null, 0)
            return
        }

        setActionBarUpIndicator(openableLayout != null && isTopLevel)
    }


    private fun setActionBarUpIndicator(showAsDrawerIndicator: Boolean) {
        var isAnimate = false
        // Only the first call sets the drawable's progress without animation; every later call
        // animates from the current state.
        if (arrowDrawable == null) {
            arrowDrawable = DrawerArrowDrawable(toolbar.context)
        } else {
            isAnimate = true
        }
        val drawable = arrowDrawable
        toolbar.setNavigationIcon(
            drawable,
            if (showAsDrawerIndicator) R.string.nav_app_bar_open_drawer_description else R.string.nav_app_bar_navigate_up_description
        )
        val endValue = if (showAsDrawerIndicator) 0f else 1f
        if (isAnimate) {
            // Starting from the current progress lets an interrupted transition continue smoothly
            // instead of jumping.
            val startValue: Float = drawable!!.progress
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(drawable, "progress", startValue, endValue)
            animator?.start()
        } else {
            drawable!!.setProgress(endValue)
        }
    }
}
