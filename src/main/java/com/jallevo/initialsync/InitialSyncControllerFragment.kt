/*
 * Runs the initial-sync step of a loading sequence shared through the activity-scoped loading view
 * model. On a first run or upgrade, it waits until that step is current with all dependencies met,
 * then launches the redirect intent for a result and marks the step done when it returns.
 * Otherwise it marks the step done at once. A saved boolean flag records whether the sync screen
 * is showing, so the intent is launched only once across recreation.
 */
package com.jallevo.initialsync

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.allDependenciesMet
import com.jallevo.initialloading.isCurrent
import com.jallevo.utils.FragmentUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class InitialSyncControllerFragment : Fragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(InitialSyncViewModel::class.java)
    }

    /**
     * Scoped to the activity, so step state is shared with other fragments of the same activity,
     * unlike the fragment-scoped viewModel above.
     */
    private val loadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(InitialLoadingViewModel::class.java)
    }

    private val redirectIntent by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_REDIRECT_INTENT, Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_REDIRECT_INTENT)
            }
        }
    }

    private val showingSync: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The result itself is ignored; any return, including cancellation, completes the step.
     */
    private val initialSyncLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showingSync.compareAndSet(expect = true, update = false)

            // Mark the initial sync step as done.
            loadingViewModel.set(InitialSyncStep, true)
        }

    private val initialSyncStepTick by lazy {
        // Each loading-state emission becomes a bare tick for re-checking the step; onStart adds
        // one tick so the check also runs before the first emission.
        loadingViewModel.observe().map { /* tick*/ }.onStart { emit(Unit) }
    }

    private suspend fun awaitInitialSyncToBeCurrent() {
        // 1. Wait for initial sync step to be current.
        // 2. Wait for ALL deps to be met.
        initialSyncStepTick.first { loadingViewModel.isCurrent(InitialSyncStep)
                && loadingViewModel.allDependenciesMet(InitialSyncStep) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so nothing is showing yet.
        showingSync.value = savedInstanceState?.getBoolean(KEY_SHOWING_SYNC) ?: false
        lifecycleScope.launch {
            // showingSync is combined only to re-run the block whenever the flag changes; its
            // value is discarded. collectLatest cancels a pending wait when newer input arrives.
            combine(
                viewModel.diffStateFlow
                    .distinctUntilChanged(),
                showingSync
            ) { state, _ -> state }.collectLatest { state ->
                if (state.firstRun() || state.isUpgrading()) {
                    awaitInitialSyncToBeCurrent()
                    redirectIntent?.let {
                        // Only the caller that flips the flag from false to true launches, which
                        // prevents a second launch after recreation.
                        if (showingSync.compareAndSet(false, true)) {
                            initialSyncLauncher.launch(it)
                        }
                    }
                }
                // Marks the step done without showing anything, but only if it is not already set.
                if (!state.firstRun() && !state.isUpgrading() && !loadingViewModel.get(InitialSyncStep)) {
                    loadingViewModel.set(InitialSyncStep, true)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SHOWING_SYNC, showingSync.value)
    }

    companion object {
        private const val KEY_SHOWING_SYNC = "showingSync"
        private const val ARG_REDIRECT_INTENT = "redirectIntent"

        @JvmName("newInstance\$pcloud_ui_release")
        internal fun newInstance(intent: Intent? = null): InitialSyncControllerFragment {
            return InitialSyncControllerFragment().also {
                // A null intent is stored too, which leaves redirectIntent null, so nothing is
                // launched.
                FragmentUtils.ensureArguments(it).putParcelable(ARG_REDIRECT_INTENT, intent)
            }
        }
    }
}
