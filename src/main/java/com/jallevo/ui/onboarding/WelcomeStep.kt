/*
 * Defines the welcome onboarding state key, with the lowest possible order and a default of false,
 * and an updater that sets that key to true in the registry once the screen flag with the same id
 * turns true.
 */
package com.jallevo.ui.onboarding

import com.jallevo.ui.ScreenFlags
import com.jallevo.utils.Observable.Companion.asFlow
import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object WelcomeStep : StateKey<Boolean> {
    override val id: String = "OnboardingWelcomeStep"

    override val order: Int = Int.MIN_VALUE

    override val defaultValue: Boolean = false

    class Updater(private val screenFlags: ScreenFlags): (CoroutineScope, StateRegistry<Boolean>) -> Unit {

        override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
            scope.launch {
                // Suspends until a flags snapshot reports this id as set; if that never happens,
                // the registry keeps the default false.
                screenFlags.asFlow().first {
                    it[id]
                }
                registry[WelcomeStep] = true
            }
        }
    }
}
