/*
 * Sets the onboarding gate step to true once the user gets past the first incomplete onboarding
 * step. Each call registers the gate's dependency on the welcome step. It then launches a
 * coroutine that resolves the current step, awaits the screen flag for that step's id, and sets
 * the gate.
 */
package com.jallevo.onboarding

import com.jallevo.ui.ScreenFlags
import com.jallevo.ui.await
import com.jallevo.ui.onboarding.OnboardingGateStep
import com.jallevo.ui.onboarding.OnboardingStepResolver
import com.jallevo.ui.onboarding.WelcomeStep
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingGateStepUpdater(
    private val screenFlags: ScreenFlags,
    private val stepResolver: OnboardingStepResolver
): (CoroutineScope, StateRegistry<Boolean>) -> Unit {

    override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
        // Registered synchronously, before the launched coroutine can set the gate.
        registry.addDependencies(OnboardingGateStep, listOf(WelcomeStep))
        scope.launch {
            val firstIncompleteStep = stepResolver.currentStep()
            // When no step is incomplete, the gate is set immediately without awaiting.
            if(firstIncompleteStep != null) {
                screenFlags.await(firstIncompleteStep.id)
            }
            registry.set(OnboardingGateStep, true)
        }
    }

}
