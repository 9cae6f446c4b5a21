/*
 * Waits until initial loading has passed HomeScreenTutorialsStep, then shows a tooltip balloon on
 * the activity's navigation bar that invites the user to customize navigation. Four inputs are
 * merged into one boolean state: whether the bar is visible, whether the customization tutorial
 * flag is set, whether the document scanner tutorial flag is set, and the current top-level
 * destination. The balloon is shown the first time that state stays true through a 300 ms
 * debounce. Pressing its action, or dismissing it while expanded, sets the customization flag,
 * which keeps the combined state false from then on.
 */
package com.jallevo.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.awaitCompleted
import com.jallevo.pcloud.R
import com.jallevo.ui.navigation.getTopLevelDestination
import com.jallevo.ui.settings.NavigationCustomizationActivity
import com.jallevo.utils.Observable.Companion.asFlow
import com.jallevo.utils.OnVisibilityChangedListener
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.createRichTooltipBalloon
import com.jallevo.utils.whileActive
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class BottomNavigationTutorialsFragment : Fragment() {

    /**
     * Scoped to this fragment; LazyThreadSafetyMode.NONE skips synchronization, so access must
     * stay on one thread.
     */
    private val screenFlags by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ScreenFlagsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this fragment reads the same loading progress as the activity's
     * other users.
     */
    private val initialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(InitialLoadingViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        whileActive(
            {
                // Runs in the fragment's lifecycleScope, so a pending wait or setup is cancelled
                // when the fragment is destroyed.
                lifecycleScope.launch {
                    initialLoadingViewModel.awaitCompleted(HomeScreenTutorialsStep)

                    setupBottomNavigationTutorials()
                }
            },
            {}
        )
    }

    /**
     * Both listeners set the same flag. A dismissal that is not expanded leaves the flag unset, so
     * a later setup can show the tooltip again.
     */
    private fun createBalloon(tutorial: BottomNavigationTutorial, activity: FragmentActivity): Balloon {
        return createRichTooltipBalloon(
            context = activity,
            lifecycleOwner = activity,
            title = activity.getText(tutorial.titleResId),
            supportText = activity.getText(tutorial.getSupportTextResId()),
            primaryActionText = activity.getText(R.string.action_customize_navigation),
            primaryActionClickListener = { balloon ->
                screenFlags.set(tutorial.getScreenFlagKey(), true)
                balloon.dismiss()
                val intent =
                    Intent(activity, NavigationCustomizationActivity::class.java)
                activity.startActivity(intent)
            },
            onTooltipDismissListener = { isExpanded ->
                if (isExpanded) {
                    screenFlags.set(tutorial.getScreenFlagKey(), true)
                }
            }
        )
    }

    private fun setupBottomNavigationTutorials() {
        val activity = requireActivity()

        // The cast is to a nullable type, so an empty content_frame makes checkNotNull throw
        // IllegalStateException.
        val navController = activity.supportFragmentManager
            .findFragmentById(R.id.content_frame)
            .let { fragment -> checkNotNull(fragment as NavHostFragment?).navController }

        val navigationView = activity.findViewById<View>(R.id.navigationBar)
        // Eager sharing with replay 1 keeps the latest top-level id ready for combine, even before
        // combine starts collecting.
        val currentDestination = navController.currentBackStackEntryFlow
            .map { backStackEntry -> backStackEntry.destination.getTopLevelDestination().id }
            .shareIn(lifecycleScope, SharingStarted.Eagerly, 1)

        val isNavigationBarVisible = callbackFlow {

            val listener = OnVisibilityChangedListener { changedView, _ ->
                trySend(changedView.isVisible)
            }

            ViewUtils.addOnVisibilityChangedListener(navigationView, listener)

            // Emits the current visibility at once, so combine does not wait for the first
            // visibility change.
            listener.onVisibilityChanged(navigationView, navigationView.visibility)

            // Unregisters the listener when collection ends, so the view does not keep a listener
            // for a finished flow.
            awaitClose {
                ViewUtils.removeOnVisibilityChangedListener(navigationView, listener)
            }

        }.buffer(1, BufferOverflow.DROP_OLDEST)
            .shareIn(lifecycleScope, SharingStarted.Eagerly, 1)

        val customizationTutorial = screenFlags.asFlow().map { flags ->
            flags[BottomNavigationTutorial.BottomNavigationCustomization.getScreenFlagKey()]
        }

        // The tooltip waits until the document scanner tutorial step has been recorded in the
        // screen flags.
        val isFeatureDiscoveryComplete = screenFlags.asFlow()
            .map { flags ->
                flags[DocumentScannerTutorialStep.key.toString()]
            }

        val showTutorial = combine(
            isNavigationBarVisible,
            customizationTutorial,
            isFeatureDiscoveryComplete,
            currentDestination
        ) { navVisible, customizationSeen, featureDiscoveryDone, topLevelDestination ->
            navVisible && !customizationSeen && featureDiscoveryDone && topLevelDestination != 0

        }.stateIn(
            scope = lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

        lifecycleScope.launch {
            // The value must stay unchanged for 300 ms, so a true that flips back within that
            // window is ignored. first stops collecting after the first true, so each setup shows
            // at most one balloon.
            showTutorial.debounce { 300L }
                .first { it }

            val balloon =
                createBalloon(BottomNavigationTutorial.BottomNavigationCustomization, activity)
            // A BottomNavigationView gets the balloon above it; any other navigation view gets it
            // below.
            if (navigationView is BottomNavigationView) {
                balloon.showAlignTop(navigationView)
            } else {
                balloon.showAlignBottom(navigationView)
            }
        }
    }
}
