/*
 * Shows the onboarding step the view model reports as pending and removes this fragment once that
 * step completes or when no step is pending after resolution. While no step is pending, nothing is
 * drawn.
 */
package com.jallevo.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallevo.ui.ComposeViewFragment
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.FragmentUtils

class OnboardingControllerFragment : ComposeViewFragment() {

    @Composable
    override fun content() {
        val viewModel: OnboardingViewModel = viewModel(factory = LocalViewModelProviderFactory.current)

        val pendingStep by viewModel.pendingStep.collectAsState()
        // Runs once, and reads the flow's current value after resolution, not the collected state.
        LaunchedEffect(Unit) {
            viewModel.awaitResolved()
            if (viewModel.pendingStep.value == null) {
                // Dismiss the controller immediately if there is no step to show.
                FragmentUtils.removeSelf(this@OnboardingControllerFragment)
            }
        }
        val step = pendingStep ?: return
        // Rebuilds the component only when the step changes; requireNotNull throws if the step id
        // has no screen content.
        val stepComponent = remember(step) {
            val content = requireNotNull(viewModel.stepScreenContent(step.id))
            content {
                viewModel.markStepComplete(step)
                FragmentUtils.removeSelf(this@OnboardingControllerFragment)
            }
        }
        stepComponent.content()
    }

    companion object {
        const val TAG = "OnboardingControllerFragment.TAG"

        fun newInstance(): OnboardingControllerFragment = OnboardingControllerFragment()
    }
}
