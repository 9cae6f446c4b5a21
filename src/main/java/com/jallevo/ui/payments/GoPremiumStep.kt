/*
 * Declares the Go Premium boolean state key, which defaults to false. Its updater registers the
 * key's dependencies on InitialSyncStep and OnboardingGateStep, then sets the key to true once the
 * SCREEN_FLAG screen flag is awaited.
 */
package com.jallevo.ui.payments

import com.jallevo.ui.ScreenFlags
import com.jallevo.ui.await
import com.jallevo.ui.initialsync.InitialSyncStep
import com.jallevo.ui.onboarding.OnboardingGateStep
import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public object GoPremiumStep : StateKey<Boolean> {

    public override val id: String = "GoPremiumStep"

    public override val defaultValue: Boolean = false

    public override val order: Int = 1

    public const val SCREEN_FLAG: String = "Go Premium Prompt"

    public class Updater(
        private val screenFlags: ScreenFlags
    ) : (CoroutineScope, StateRegistry<Boolean>) -> Unit {

        override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
            registry.addDependencies(GoPremiumStep, listOf(InitialSyncStep.INSTANCE, OnboardingGateStep))

            scope.launch {
                // Suspends inside the caller's scope, so cancelling that scope stops the key from
                // ever being set here.
                screenFlags.await(SCREEN_FLAG)
                registry.set(GoPremiumStep, true)
            }
        }
    }
}
