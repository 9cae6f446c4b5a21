/*
 * State key that becomes true once the home tutorial screens are flagged: Updater launches a
 * coroutine that suspends in awaitAll on the listed keys, then writes true into the registry.
 */
package com.jallevo.ui

import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object HomeScreenTutorialsStep : StateKey<Boolean> {
    override val id: String = "HomeScreenTutorialsStep"
    override val order: Int = Int.MAX_VALUE - 1
    override val defaultValue: Boolean = false

    /**
     * Both steps' keys as strings, the form that awaitAll takes.
     */
    internal val ScreenFlagKeys = listOf(
            HomeCustomizationTutorialStep.key.toString(),
            GetStartedTutorialStep.key.toString()
    )

    class Updater(private val screenFlags: ScreenFlags) : (CoroutineScope, StateRegistry<Boolean>) -> Unit {
        override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
            scope.launch {
                screenFlags.awaitAll(ScreenFlagKeys)
                registry.set(HomeScreenTutorialsStep, true)
            }
        }
    }
}
