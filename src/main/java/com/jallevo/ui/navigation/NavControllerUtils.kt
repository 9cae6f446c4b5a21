/*
 * Finds a NavController for a fragment or a view, and wires back presses and a toolbar to
 * navigation. The fragment lookup walks up the fragment chain and then falls back to a walk up the
 * view tree, which reads a view tag holding the controller either directly or through a
 * WeakReference. The toolbar setup registers a fresh click listener and destination listener for
 * each app bar configuration emitted, and removes each destination listener when its scope ends.
 */
package com.jallevo.ui.navigation

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.widget.OnBackPressedDelegate
import com.jallevo.utils.FlowUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.navigation.ui.NavigationUI
import androidx.transition.TransitionManager

/**
 * Returns the first NavHostFragment found among this fragment and its ancestors. A fragment hosted
 * inside a NavHostFragment finds it on the next pass, when parentFragment is the host.
 */
public fun Fragment.findNavControllerOrNull(): NavController? {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) {
            return fragment.navController
        }

        // Checks the primary navigation fragment of the same manager, which finds a host that sits
        // beside this fragment rather than above it.
        val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navController
        }
        fragment = fragment.parentFragment
    }

    // Try looking for the NavController in the view hierarchy
    view?.run {
        // Runs whenever this fragment has a view. The return leaves the whole function even with a
        // null result, so the dialog step below is tried only when there is no view.
        return findNavControllerOrNull()
    }

    // Try looking for the NavController in a DialogFragment
    val dialogFragment = this as? DialogFragment
    // Uses the dialog window's decor view as the start of the upward search.
    dialogFragment?.dialog?.window?.decorView?.run {
        return findNavControllerOrNull()
    }

    return null
}

/**
 * Returns the [NavController] attached to this [View] or to the closest of its ancestors,
 * or null if there is none.
 */
public fun View.findNavControllerOrNull(): NavController? {
    // Walks lazily from this view through each parent that is a View, so the walk stops at the
    // first view with a controller or at a non-View parent.
    return generateSequence(this) { currentView ->
        currentView.parent as? View
    }.mapNotNull { currentView ->
        getViewNavController(currentView)
    }.firstOrNull()
}

private fun getViewNavController(view: View): NavController? {
    val tag = view.getTag(com.jallevo.ui.common.R.id.nav_controller_view_tag)
    // A cleared WeakReference yields null, so mapNotNull skips that view and the walk goes on to
    // its parent.
    return when(tag) {
        is WeakReference<*> -> tag.get() as NavController?
        is NavController -> tag
        else -> null
    }
}

internal fun Toolbar.setNavigationIcon(drawable: Drawable?, navDescriptionRes: Int) {
    // True only when a shown icon is being cleared. Setting or replacing an icon never reaches
    // TransitionManager.beginDelayedTransition.
    val wasNavigationVisible = drawable == null && navigationIcon != null
    navigationIcon = drawable
    setNavigationContentDescription(navDescriptionRes)
    if(wasNavigationVisible) {
        TransitionManager.beginDelayedTransition(this)
    }
}


/**
 * Tied to this fragment's lifecycle. The caller's handler runs first, and the delegate built from
 * the child manager and this host's id runs only when the handler returns false.
 */
public fun NavHostFragment.setupOnBackPressedListenerDispatches(
    onBackPressHandle: () -> Boolean = { false }
) {
    val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
    val backPressedDelegate = OnBackPressedDelegate(childFragmentManager, id)
    onBackPressedDispatcher.addCallback(
        this,
        DefaultOnBackPressedCallback(
            true,
            onBackPressedDispatcher,
            {
                onBackPressHandle() || backPressedDelegate.onBackPressed()
            }
        )
    )
}

public fun Toolbar.setupWithNavController(
    navController: NavController,
    lifecycleOwner: LifecycleOwner,
    appBarConfigurationProvider: AppBarConfigurationProvider
) {
    lifecycleOwner.lifecycleScope.launch {
        // collectLatest cancels the block for the previous configuration, which ends its
        // awaitCancellation and runs that block's listener removal.
        appBarConfigurationProvider.appBarConfiguration.collectLatest { appBarConfig -> coroutineScope {
            // Replaces the previous click listener, so navigate-up always uses the latest
            // configuration.
            setNavigationOnClickListener { _ ->
                NavigationUI.navigateUp(navController, appBarConfig)
            }

            val listener = ToolbarOnDestinationChangedListener(this@setupWithNavController, appBarConfig)
            navController.addOnDestinationChangedListener(listener)
            // Remove the listener later on
            FlowUtils.invokeOnCompletion(this@coroutineScope) { _ ->
                navController.removeOnDestinationChangedListener(listener)
            }
            // Keeps this scope open so the listener stays registered until the next emission or
            // until the lifecycle scope ends.
            awaitCancellation()
        } }
    }
}
