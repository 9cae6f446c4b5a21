package com.jallevo.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.component.UIComponent
import com.jallevo.initialloading.InitialLoadingSteps
import com.jallevo.initialloading.awaitIsActive
import com.jallevo.ui.ScreenFlags
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Resolves `pendingStep` once [OnboardingGateStep] is active in the initial loading steps,
 * fast-forwarding past every step that has no screen content by flagging it as done.
 */
class OnboardingViewModel(
    private val screenFlags: ScreenFlags,
    private val stepResolver: OnboardingStepResolver,
    @InitialLoadingSteps private val initialLoadingSteps: StateRegistry<Boolean>,
    @OnboardingSteps val screenContents: Map<String, (() -> Unit) -> UIComponent>
) : ViewModel() {

    private val _pendingStep = MutableStateFlow<OnboardingStep?>(null)
    val pendingStep: StateFlow<OnboardingStep?> = _pendingStep.asStateFlow()

    /**
     * Launched when the view model is created, so `pendingStep` is resolved only once; later steps
     * appear only if something sets the value again.
     */
    private val resolveStepJob = viewModelScope.launch {
        // Nothing is resolved until the gate step is active, so `pendingStep` stays null until
        // then.
        initialLoadingSteps.awaitIsActive(OnboardingGateStep)
        var step = stepResolver.currentStep()
        // Steps without a screen are marked complete and skipped.
        while (step != null && step.id !in screenContents) {
            // The loop ends only if `currentStep()` returns a different step, or null, once this
            // flag is set.
            screenFlags[step.id] = true
            step = stepResolver.currentStep()
        }
        // Null here means no step needs a screen.
        _pendingStep.value = step
    }

    /** Suspends until the initial `pendingStep` resolution settles. */
    internal suspend fun awaitResolved() {
        // Returns at once if resolution already finished or `viewModelScope` was cancelled.
        resolveStepJob.join()
    }

    fun markStepComplete(step: OnboardingStep) {
        screenFlags[step.id] = true
        // Clears the pending step without resolving the next one.
        _pendingStep.value = null
    }

    fun stepScreenContent(stepId: String): ((() -> Unit) -> UIComponent)? {
        return screenContents[stepId]
    }
}
