/*
 * Runs Play in-app updates for one installed version code. startInAppUpdateFlow picks IMMEDIATE or
 * FLEXIBLE from the config, then, under a mutex, asks Play for update info and launches the update
 * flow. Meanwhile a listener registered at construction feeds install progress into the same
 * volatile state field. That state gates each start call, which does work only when the state is
 * None. requestCompleteUpdate goes straight to Play, without the mutex or any state check.
 */
package com.jallevo.inappupdate

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.await
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestCompleteUpdate
import com.jallevo.tracking.EventsLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultInAppUpdateController(
    context: Context,
    private val versionCode: Int,
    private val inAppUpdateConfig: InAppUpdateConfig,
    private val logUnexpectedErrors: Boolean = true,
    private val onDownloadComplete: () -> Unit = {}
) : InAppUpdateController {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    private val operationsMutex: Mutex = Mutex()

    /**
     * Kept per instance: None lets the next resume ask Play again.
     */
    @Volatile
    private var state: InAppUpdateState = InAppUpdateState.None

    // The listener runs outside the mutex, so @Volatile is what makes its writes visible to the
    // coroutine. FAILED and CANCELED reset the state to None so that a later start can try again.
    private val installStateListener = InstallStateUpdatedListener { installState ->
        state = when (installState.installStatus()) {
            // also() runs onDownloadComplete before the assignment, so the callback still sees the
            // previous state.
            InstallStatus.DOWNLOADED -> InAppUpdateState.Downloaded.also { onDownloadComplete() }
            InstallStatus.FAILED, InstallStatus.CANCELED -> InAppUpdateState.None
            else -> InAppUpdateState.InProgress
        }
    }

    init {
        appUpdateManager.registerListener(installStateListener)
    }

    override suspend fun startInAppUpdateFlow(activity: Activity) {
        // Mandatory wins over optional, since a version can be both at the mandatory bound.
        val updateType = when {
            InAppUpdateConfigKt.updateMandatory(inAppUpdateConfig, versionCode) -> AppUpdateType.IMMEDIATE
            InAppUpdateConfigKt.updateOptional(inAppUpdateConfig, versionCode) -> AppUpdateType.FLEXIBLE
            else -> return
        }
        operationsMutex.withLock {
            // The lock makes check-then-set atomic among start calls. A caller that arrives during
            // a check or a flow waits for the lock and then returns here.
            if (state != InAppUpdateState.None) {
                return
            }
            state = InAppUpdateState.Checking
            try {
                val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
                when {
                    // A download that finished earlier is reported without starting a new flow.
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        state = InAppUpdateState.Downloaded
                        onDownloadComplete()
                    }
                    (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                            appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) &&
                            appUpdateInfo.isUpdateTypeAllowed(updateType) -> {
                        state = InAppUpdateState.Available(appUpdateInfo.availableVersionCode(), appUpdateInfo.totalBytesToDownload())
                        // await() suspends with the lock held until Play reports the flow's result
                        // code, so the state below is set before any waiting start call checks it.
                        val resultCode = appUpdateManager.startUpdateFlow(
                            appUpdateInfo,
                            activity,
                            AppUpdateOptions.defaultOptions(updateType)
                        ).await()
                        // A declined optional update is not offered again by this instance; a
                        // declined mandatory one is offered again on the next resume.
                        state = when {
                            resultCode == Activity.RESULT_OK -> InAppUpdateState.InProgress
                            updateType == AppUpdateType.IMMEDIATE -> InAppUpdateState.None
                            else -> InAppUpdateState.NotAvailable
                        }
                    }
                    else -> state = InAppUpdateState.NotAvailable
                }
            } catch (e: CancellationException) {
                // This catch must come before the Exception one, since CancellationException is
                // itself an Exception. Resetting to None before rethrowing lets a later start try
                // again.
                state = InAppUpdateState.None
                throw e
            } catch (e: Exception) {
                // Error is not None, so later start calls on this instance return early unless the
                // listener resets the state.
                state = InAppUpdateState.Error(e)
                if (logUnexpectedErrors) {
                    EventsLogger.default.logException(e, "Unexpected error while starting an in-app update.")
                }
            }
        }
    }

    override suspend fun requestCompleteUpdate() {
        appUpdateManager.requestCompleteUpdate()
    }
}
