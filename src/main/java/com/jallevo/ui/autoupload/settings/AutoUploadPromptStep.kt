/*
 * Declares the Boolean state key for the auto-upload prompt step, with order Int.MIN_VALUE, and an
 * updater that sets it once the screen flag turns true.
 */
package com.jallevo.ui.autoupload.settings

import com.jallevo.ui.ScreenFlags
import com.jallevo.utils.Observable
import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object AutoUploadPromptStep : StateKey<Boolean> {

    const val SCREEN_FLAG = "automatic_upload_splash"

    override val defaultValue = false

    override val id = "AutoUploadPromptStep"

    override val order = Int.MIN_VALUE

    /**
     * Suspends until SCREEN_FLAG first reads true and then marks the step complete. Nothing is set
     * if the scope is cancelled first.
     */
    class Updater(private val screenFlags: ScreenFlags) : (CoroutineScope, StateRegistry<Boolean>) -> Unit {
        override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
            scope.launch {
                with(Observable) { screenFlags.asFlow() }
                        .first { it[SCREEN_FLAG] }
                registry.set(AutoUploadPromptStep, true)
            }
        }
    }
}
