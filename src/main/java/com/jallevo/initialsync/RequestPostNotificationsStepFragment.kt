/*
 * Runs the notification permission step of the initial loading sequence, which is tracked by the
 * activity-scoped InitialLoadingViewModel. On creation, the fragment marks the step done and
 * removes itself if no prompt is needed or the step is already done. Otherwise it waits until the
 * step's dependencies are met, and optionally until the step is current, then requests the
 * permission. When the result returns, it marks the step done and removes itself.
 */
package com.jallevo.initialsync

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.allDependenciesMet
import com.jallevo.initialloading.isCurrent
import com.jallevo.permissions.RequestPermissions
import com.jallevo.permissions.shouldAskForNotificationPermissions
import com.jallevo.utils.FragmentUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RequestPostNotificationsStepFragment : Fragment() {

    /**
     * Using the activity as the owner lets every step share one loading state, and the lazy value
     * is unsynchronized because only main-thread callbacks read it.
     */
    private val loadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())
            .get(InitialLoadingViewModel::class.java)
    }

    private val waitToBeCurrent by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_WAIT_TO_BE_CURRENT)
    }

    /**
     * The launcher is registered at construction, as result launchers must be. The step counts as
     * done whatever the user chose, because the permission is requested as not required.
     */
    private val permissionsCallback = registerForActivityResult(RequestPermissions) {
        loadingViewModel[RequestPostNotificationsStep] = true
        FragmentUtils.removeSelf(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no prompt is needed, the step is completed here so the check below removes the
        // fragment.
        if (!requireContext().shouldAskForNotificationPermissions()) {
            loadingViewModel[RequestPostNotificationsStep] = true
        }

        if (!loadingViewModel[RequestPostNotificationsStep]) {
            // Mapping to Unit and emitting once at start means the condition is checked against
            // the current state immediately and again on each change.
            lifecycleScope.launch {
                // Wait until this step may run, re-checking on every state change.
                loadingViewModel.observe()
                    .map { }
                    .onStart { emit(Unit) }
                    .first {
                        // When waitToBeCurrent is false, it is enough that the dependencies are
                        // met and the step is unfinished.
                        loadingViewModel.allDependenciesMet(RequestPostNotificationsStep)
                                && !loadingViewModel[RequestPostNotificationsStep] &&
                                (!waitToBeCurrent || loadingViewModel.isCurrent(
                                    RequestPostNotificationsStep
                                ))
                    }

                val request = RequestPermissions.PermissionsRequest()
                request.addPermission(Manifest.permission.POST_NOTIFICATIONS, required = false)
                permissionsCallback.launch(request)
            }
        } else {
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {

        private const val ARG_WAIT_TO_BE_CURRENT = "wait_to_be_Current"

        /**
         * The flag defaults to true, so the step waits to become current.
         */
        fun newInstance(waitToBeCurrent: Boolean = true): RequestPostNotificationsStepFragment {
            val fragment = RequestPostNotificationsStepFragment()
            FragmentUtils.ensureArguments(fragment).putBoolean(ARG_WAIT_TO_BE_CURRENT, waitToBeCurrent)
            return fragment
        }
    }
}
