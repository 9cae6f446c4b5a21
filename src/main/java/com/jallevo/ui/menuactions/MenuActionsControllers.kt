package com.jallevo.ui.menuactions

import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Returns the menu actions controller fragment added under [tag], adding the one
 * [menuFragmentFactory] makes when there is none yet.
 *
 * The fragment goes to the child fragment manager of [host] when [host] is a fragment, else of the
 * fragment that holds this composition. It is added into the view with [containerId] when one is
 * given, else without a view. The fixed tag lets a controller restored after recreation be found
 * again instead of adding a second one. It is removed once [host] is destroyed, unless the fragment
 * manager has saved its state (a recreation, which restores it).
 */
@Composable
fun <T, F> rememberMenuActionsController(
    host: LifecycleOwner,
    tag: String,
    @IdRes containerId: Int = 0,
    menuFragmentFactory: () -> F,
): MenuActionsController<T> where F : Fragment, F : MenuActionsController<T> {
    val view = LocalView.current
    return remember(host, tag) {
        val fragmentManager = ((host as? Fragment) ?: view.findFragment<Fragment>()).childFragmentManager
        @Suppress("UNCHECKED_CAST")
        val controller = fragmentManager.findFragmentByTag(tag) as F?
            ?: menuFragmentFactory().also {
                val transaction = fragmentManager.beginTransaction()
                if (containerId != 0) transaction.add(containerId, it, tag) else transaction.add(it, tag)
                transaction.commit()
            }
        host.lifecycle.addObserver(RemoveOnDestroy(fragmentManager, controller))
        controller
    }
}

/**
 * The same as [rememberMenuActionsController] for a controller that lives as long as a navigation
 * [entry].
 */
@Composable
fun <T, F> rememberMenuActionsController(
    entry: NavBackStackEntry,
    tag: String,
    @IdRes containerId: Int = 0,
    menuFragmentFactory: () -> F,
): MenuActionsController<T> where F : Fragment, F : MenuActionsController<T> =
    rememberMenuActionsController(host = entry as LifecycleOwner, tag, containerId, menuFragmentFactory)

/**
 * A menu actions controller that lives as long as this navigation entry.
 */
@Composable
fun <T, F> NavBackStackEntry.rememberEntryActionsController(
    tag: String,
    @IdRes containerId: Int = 0,
    menuFragmentFactory: () -> F,
): MenuActionsController<T> where F : Fragment, F : MenuActionsController<T> =
    rememberMenuActionsController(entry = this, tag, containerId, menuFragmentFactory)

private class RemoveOnDestroy(
    private val fragmentManager: FragmentManager,
    private val fragment: Fragment,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed && fragment.isAdded) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }
}
