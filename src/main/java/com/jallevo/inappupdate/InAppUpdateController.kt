package com.jallevo.inappupdate

import android.app.Activity
import android.content.Context

interface InAppUpdateController {
    /**
     * Starts the Play update flow when the installed version needs an update: immediate when it
     * is mandatory, flexible when it is optional.
     */
    suspend fun startInAppUpdateFlow(activity: Activity)

    /**
     * Installs a flexible update that has finished downloading; the app restarts.
     */
    suspend fun requestCompleteUpdate()

    companion object {
        // Lets callers write InAppUpdateController(...) and get the default implementation.
        operator fun invoke(
            context: Context,
            versionCode: Int,
            inAppUpdateConfig: InAppUpdateConfig,
            logUnexpectedErrors: Boolean = true,
            onDownloadComplete: () -> Unit = {}
        ): InAppUpdateController {
            return DefaultInAppUpdateController(context, versionCode, inAppUpdateConfig, logUnexpectedErrors, onDownloadComplete)
        }
    }
}
