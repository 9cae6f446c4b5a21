package com.jallevo.ui.onboarding

import com.jallevo.account.User
import com.jallevo.ui.ScreenFlags
import com.jallevo.user.UserManager
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Resolves which onboarding step should be presented next for the current user.
 *
 * Filters the [OnboardingSteps] set down to the steps that [OnboardingStep.appliesTo]
 * the current [User], ordered by [OnboardingStep.order] and then [OnboardingStep.id], and returns
 * the first one whose [ScreenFlags] entry is not set.
 */
class OnboardingStepResolver(
    private val screenFlags: ScreenFlags,
    private val userManager: UserManager,
    @OnboardingSteps private val allSteps: Set<@JvmSuppressWildcards OnboardingStep>,
) {

    /**
     * Returns the next onboarding step the user hasn't seen yet, or `null` if all applicable
     * steps have been marked complete.
     */
    suspend fun currentStep(): OnboardingStep? {
        // Suspends until the stream emits a non-null user. first() then stops collecting.
        val user = RxUtils.asFlow(userManager.userStream).filterNotNull().first()
        // A step counts as complete once its screen flag is set. Returns null when no step applies
        // or all are flagged.
        return user.stepsForCurrentAccount(allSteps).firstOrNull { step ->
            !screenFlags.get(step.id)
        }
    }

    companion object {
        internal fun User.stepsForCurrentAccount(
            allSteps: Set<OnboardingStep>
        ): List<OnboardingStep> =
            allSteps.filter { step -> step.appliesTo(this) }
                .sortedWith(compareBy(OnboardingStep::order, OnboardingStep::id))
    }
}
