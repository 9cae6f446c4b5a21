package com.jallevo.payments.ui

import com.jallevo.autoupload.settings.AutoUploadPromptStep
import com.jallevo.initialsync.InitialSyncStep
import com.jallevo.navigation.StateKey
import com.jallevo.utils.StateRegistry
import com.jallevo.settings.ScreenFlags
import com.jallevo.utils.Observable.Companion.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A [StateKey] for the initial loading step that displays the 'go premium' prompt.
 *
 * The step is marked as completed once the prompt's screen flag is set.
 */
object GoPremiumStep : StateKey<Boolean> {
    const val SCREEN_FLAG = "Go Premium Prompt"
    override val defaultValue: Boolean = false
    /**
     * Position among the loading steps. Its dependencies are added by the Updater.
     */
    override val order: Int = 1

    class Updater(
        private val screenFlags: ScreenFlags,
    ) : (CoroutineScope, StateRegistry<Boolean>) -> Unit {

        override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
            // This step depends on the initial sync and auto upload prompt steps.
            registry.addDependencies(GoPremiumStep, listOf(InitialSyncStep, AutoUploadPromptStep))
            scope.launch {
                // Returns at once if the flag is already set, otherwise suspends until it is.
                screenFlags.asFlow()
                    .first { it.get(SCREEN_FLAG) }
                // The step completes only once the flag is set, either here or by the fragment.
                // The default of false means not completed.
                registry[GoPremiumStep] = true
            }
        }
    }

}
