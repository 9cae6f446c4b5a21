package com.jallevo.ui.onboarding

import com.jallevo.utils.StateKey

/**
 * Set once onboarding is done; steps that must wait for onboarding depend on it. OnboardingGateStepUpdater
 * sets it after [WelcomeStep].
 */
object OnboardingGateStep : StateKey<Boolean> {
    override val id: String = "OnboardingGateStep"

    /**
     * Between [WelcomeStep] (`Int.MIN_VALUE`) and GoPremiumStep (1).
     */
    override val order: Int = 0

    override val defaultValue: Boolean = false
}
