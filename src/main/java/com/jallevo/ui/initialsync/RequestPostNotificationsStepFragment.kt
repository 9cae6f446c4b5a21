/*
 * Runs the notification-permission step of the initial loading flow inside a fragment. In
 * onCreate, if shouldAskForNotificationPermissions says no prompt is needed, the step is set to
 * true on the activity-scoped InitialLoadingViewModel. If the step is still unset, the fragment
 * waits on that model's state until the step's dependencies are met (and, optionally, the step is
 * current), then requests POST_NOTIFICATIONS. The result callback sets the step and removes the
 * fragment.
 */
package com.jallevo.ui.initialsync

import android.Manifest
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.allDependenciesMet
import com.jallevo.initialloading.isCurrent
import com.jallevo.ui.permissions.RequestPermissions
import com.jallevo.ui.permissions.shouldAskForNotificationPermissions
import com.jallevo.ui.initialsync.RequestPostNotificationsStep.INSTANCE as RequestPostNotificationsStep
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RequestPostNotificationsStepFragment : Fragment() {

    // Shared with the hosting activity so all initial loading steps see the same state.
    private val loadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())
            .get(InitialLoadingViewModel::class.java)
    }

    /**
     * Read lazily because the arguments exist only once newInstance has attached them; newInstance
     * defaults this flag to true.
     */
    private val waitToBeCurrent by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_WAIT_TO_BE_CURRENT)
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts. The result is
     * ignored, so a grant and a denial both set the step.
     */
    private val permissionsCallback = registerForActivityResult(RequestPermissions) { _ ->
        loadingViewModel.set(RequestPostNotificationsStep, true)
        FragmentUtils.removeSelf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val shouldRequestPushPermissions = shouldAskForNotificationPermissions(context)
        if (!shouldRequestPushPermissions) {
            loadingViewModel.set(RequestPostNotificationsStep, true)
        }
        // Runs after the check above, so a step that needs no prompt goes straight to the else
        // branch and removes the fragment.
        if (!loadingViewModel[RequestPostNotificationsStep]) {
            lifecycleScope.launch {
                // Wait until this step is ready to run before asking for the permission.
                loadingViewModel.observe()
                    .map { }
                    .onStart { emit(Unit) }
                    .first {
                        // The onStart emission makes this test run once right away, so a state
                        // that is already satisfied does not wait for the next change. The
                        // step-unset test keeps a second prompt from being launched.
                        loadingViewModel.allDependenciesMet(RequestPostNotificationsStep)
                                && !loadingViewModel[RequestPostNotificationsStep]
                                && (!waitToBeCurrent || loadingViewModel.isCurrent(RequestPostNotificationsStep))
                    }
                permissionsCallback.launch(RequestPermissions.PermissionsRequest().apply {
                    addPermission(Manifest.permission.POST_NOTIFICATIONS, showDenialMessage = false)
                })
            }
        } else {
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {

        private const val ARG_WAIT_TO_BE_CURRENT = "wait_to_be_Current"

        fun newInstance(waitToBeCurrent: Boolean = true): RequestPostNotificationsStepFragment {
            return RequestPostNotificationsStepFragment().apply {
                FragmentUtils.ensureArguments(this).putBoolean(ARG_WAIT_TO_BE_CURRENT, waitToBeCurrent)
            }
        }
    }
}
