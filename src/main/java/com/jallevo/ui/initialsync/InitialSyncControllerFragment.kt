/*
 * Decides whether the initial sync screen must be shown and reports the initial sync step as done
 * to the activity-wide loading view model. On a first run or upgrade, the coroutine in onCreate
 * waits until that step is current and its dependencies are met. It then launches the redirect
 * intent for a result, and the result callback marks the step done. Any other state marks the step
 * done at once. The showingSync flag blocks a second launch and is kept across fragment recreation
 * through the saved state.
 */
package com.jallevo.ui.initialsync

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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class InitialSyncControllerFragment : Fragment() {
    private val viewModel: InitialSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(InitialSyncViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the step flags it holds are shared with other users of that
     * activity's instance and outlive this fragment.
     */
    private val loadingViewModel: InitialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(InitialLoadingViewModel::class.java)
    }

    /**
     * Null when newInstance got no intent; then a first run or upgrade never launches anything and
     * never marks the step done.
     */
    private val redirectIntent: Intent? by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_REDIRECT_INTENT, Intent::class.java)
        } else {
            arguments.getParcelable<Intent>(ARG_REDIRECT_INTENT)
        }
    }

    /**
     * True while the launched sync screen is showing; onCreate restores it so a recreated fragment
     * does not launch again.
     */
    private val showingSync: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Registered at construction because result launchers must exist before the fragment is
     * started. Any result, cancel included, clears the flag and completes the step.
     */
    val initialSyncLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showingSync.compareAndSet(expect = true, update = false)
        loadingViewModel[InitialSyncStep.INSTANCE] = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showingSync.value = savedInstanceState?.getBoolean(KEY_SHOWING_SYNC) ?: false
        // Mapping to Unit plus the onStart emission makes the check run once immediately and again
        // on every loading change.
        val initialSyncIsCurrent = loadingViewModel.observe()
            .map { }
            .onStart { emit(Unit) }
            .filter {
                loadingViewModel.isCurrent(InitialSyncStep.INSTANCE) &&
                        loadingViewModel.allDependenciesMet(InitialSyncStep.INSTANCE)
            }
        lifecycleScope.launch {
            // Combining with showingSync reruns the decision whenever the flag flips, and
            // collectLatest drops a pending wait when a newer state arrives.
            combine(viewModel.diffStateFlow.filterNotNull(), showingSync) { state, showing ->
                state
            }.collectLatest { state ->
                when {
                    state.firstRun() || state.isUpgrading() -> {
                        // Wait until the initial sync step is the current one before launching it.
                        initialSyncIsCurrent.first()
                        // compareAndSet claims the launch atomically, so repeated emissions while
                        // sync is showing skip it.
                        if (redirectIntent != null
                            && showingSync.compareAndSet(expect = false, update = true)
                        ) {
                            initialSyncLauncher.launch(redirectIntent)
                        }
                    }
                    else -> {
                        // No sync is needed here, and the read first avoids rewriting a step
                        // already marked done.
                        if (!loadingViewModel[InitialSyncStep.INSTANCE]) {
                            loadingViewModel[InitialSyncStep.INSTANCE] = true
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SHOWING_SYNC, showingSync.value)
    }

    companion object {
        private const val ARG_REDIRECT_INTENT = "redirectIntent"
        private const val KEY_SHOWING_SYNC = "showingSync"

        @JvmName("newInstance\$initialsync_release")
        internal fun newInstance(redirectIntent: Intent? = null): InitialSyncControllerFragment =
            InitialSyncControllerFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putParcelable(ARG_REDIRECT_INTENT, redirectIntent)
                }
            }
    }
}
