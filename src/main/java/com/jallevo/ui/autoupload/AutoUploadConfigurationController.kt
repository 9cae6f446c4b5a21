package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Edits the auto-upload configuration and reports the edit's progress.
 *
 * Kotlin form of AutoUploadConfigurationController.java, so that Kotlin classes can implement
 * the flows as properties.
 */
interface AutoUploadConfigurationController {

    val autoUploadConfiguration: StateFlow<AutoUploadConfiguration>

    val editState: StateFlow<State<AutoUploadConfiguration>>

    fun updateConfiguration(action: AutoUploadConfiguration.Builder.() -> Unit)

    fun refreshMediaFolders()

    /**
     * The default construction route, so callers need not name the concrete controller class:
     * `AutoUploadConfigurationController.Factory.invoke(scope, manager)` from Java.
     */
    companion object Factory {

        /**
         * Every call returns a new controller, so two calls never share state.
         */
        operator fun invoke(
            coroutineScope: CoroutineScope,
            autoUploadManager: AutoUploadManager
        ): AutoUploadConfigurationController =
            DefaultAutoUploadConfigurationController(coroutineScope, autoUploadManager)
    }
}
