/*
 * Runs as a started Android service that copies a shared link into a chosen cloud folder and
 * reports progress, success or failure through status bar notifications. Each ACTION_SAVE_LINK
 * start becomes a LinkCopyRequest, shows a foreground progress notification and asks LinksManager
 * to copy the link on an IO thread, with results handled on the main thread. On success it waits
 * until the new folder can be loaded or its creation event arrives, then posts a notification that
 * opens it. On failure it posts an error notification, often with a retry action that restarts
 * this service with the same request. The runningOperations counter and compositeSubscription are
 * shared by all requests, and the service stops itself once the counter drops to zero.
 */
package com.jallevo.ui.files.links

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.RemoteFolder
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.Injectable
import com.jallevo.links.model.LinksManager
import com.jallevo.networking.api.ApiException
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.R
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.ThemeUtils
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import rx.Observable
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import androidx.core.app.NotificationCompat

class SaveSharedLinkService: Service(), Injectable {

    /**
     * Copies started but not yet settled. startCopyingLink increments it and stopIfNotRunning
     * decrements it; it is only touched from main-thread callbacks.
     */
    private var runningOperations = 0

    /**
     * Resolved only when the first copy calls get().
     */
    internal lateinit var managerProvider: dagger.Lazy<LinksManager>
    internal lateinit var statusBarNotifier: StatusBarNotifier
    internal lateinit var accountFilesLoader: CloudEntryLoader<CloudEntry>
    internal lateinit var subscriptionManager: SubscriptionManager
    /**
     * Holds every copy and folder-wait subscription so onDestroy can cancel work still in flight.
     */
    private val compositeSubscription = CompositeSubscription()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before any onStartCommand, so the lateinit fields are set before
        // startCopyingLink reads them.
        DependencyInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeSubscription.unsubscribe()
    }

    /**
     * When the system ends the foreground time allowance, the progress notification is dropped and
     * one operation is counted as finished.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopIfNotRunning()
    }

    /**
     * START_REDELIVER_INTENT makes the system resend the intent if the process dies mid-copy. An
     * unknown action throws instead of being ignored.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when(intent.action) {
            ACTION_SAVE_LINK -> {
                startCopyingLink(intent)
                return START_REDELIVER_INTENT
            }
            else -> {
                throw IllegalStateException("Started with an unknown action '${intent.action}.")
            }
        }
    }

    /**
     * Shared styling for the progress, error and success notifications so they group together.
     */
    private fun createNotificationBuilder(): NotificationCompat.Builder {
        return statusBarNotifier.createBuilder("Background Operations")
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setGroup(NOTIFICATION_GROUP_ID)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
    }

    private fun handleCopyFailure(request: LinkCopyRequest, error: Throwable) {
        // Errors 7001-7006 describe a link that cannot be saved, so no retry is offered for them.
        val (errorMessage, canRetry) = when (error) {
            is ApiException -> {
                // 4008 and any unlisted code still offer a retry; only 7001 to 7006 do not.
                when(error.errorCode) {
                    4008 -> R.string.error_4008 to true
                    7001 -> R.string.error_2027 to false
                    7002 -> R.string.error_7002 to false
                    7003 -> R.string.error_7003 to false
                    7004 -> R.string.error_7004 to false
                    7005 -> R.string.error_7005 to false
                    7006 -> R.string.error_7006 to false
                    else -> R.string.error_saving_link to true
                }
            }
            else -> {
                when {
                    PCloudIOUtils.isNetworkError(error) -> R.string.error_no_inet to true
                    else -> R.string.error_saving_link to true
                }
            }
        }
        val statusBarNotBuilder = createNotificationBuilder()
                .setContentTitle(getString(R.string.error_saving_link_header))
                .setContentText(getString(errorMessage))
                .setShowWhen(true)
                .setTicker(getString(R.string.error_saving_link))
        if (canRetry) {
            // The retry intent carries the request's operationId, so extractRequest reuses it and
            // the retry's notifications replace this one instead of adding another.
            val intent = Intent(this, SaveSharedLinkService::class.java)
                    .setAction(ACTION_SAVE_LINK)
                    .putExtra(EXTRA_PUBLINK_CODE, request.linkCode)
                    .putExtra(EXTRA_OPERATION_ID, request.operationId)
                    .putExtra(EXTRA_DESTINATION_FOLDER_ID, request.folderId)
                    .putExtra(EXTRA_DESTINATION_FOLDER_NAME, request.folderName)
            // The operationId request code keeps a distinct PendingIntent per operation, and
            // FLAG_UPDATE_CURRENT refreshes its extras when the same operation fails again.
            val pendingIntent = PendingIntent.getService(this, request.operationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            statusBarNotBuilder.addAction(NotificationCompat.Action(0, getString(R.string.action_retry), pendingIntent))
        }
        // Posted under operationId, not the fixed foreground id, so it survives stopForeground.
        statusBarNotifier.addNotification(request.operationId, statusBarNotBuilder.build())
    }

    private fun handleCopySuccess(request: LinkCopyRequest, folder: RemoteFolder) {
        // Two sources race: loading the folder directly, and the first folder-create diff event
        // whose metadata id matches.
        val loadFolderStream = accountFilesLoader.loadEntry(folder.id)
        // Emits once the copied folder's creation event arrives.
        val waitForFolderStream = subscriptionManager.monitor(DiffChannel::class.java)
                .filter { pcDiffEntry -> pcDiffEntry.eventType == EventType.FOLDER_CREATE }
                .cast(FileOperationDiffEntry::class.java)
                .takeFirst { fileOpDiffEntry -> fileOpDiffEntry.metadata.id == folder.id }
                .map { it.metadata }
        // take(1) keeps whichever source emits first, so the success notification is shown at most
        // once. Completion or an error then releases this operation through stopIfNotRunning; an
        // error shows no notification.
        compositeSubscription.add(Observable.merge(loadFolderStream, waitForFolderStream)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(::stopIfNotRunning)
                .subscribe({ showSuccessNotification(request, folder) }) { err -> stopIfNotRunning() })
    }

    private fun showProgressNotification(request: LinkCopyRequest) {
        val notification = createNotificationBuilder()
                .setContentTitle(getString(R.string.label_save_to_pcloud))
                .setContentText(getString(R.string.label_saving_link_summary, request.folderName))
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setProgress(0, 0, true)
                .setShowWhen(false)
                .setTicker(getString(R.string.label_saving_link_summary, request.folderName))
                .build()
        // Every request uses the same fixed id, so concurrent copies share a single progress
        // notification.
        startForeground(R.id.notification_id_save_shared_link, notification)
    }

    private fun showSuccessNotification(request: LinkCopyRequest, folder: RemoteFolder) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is launched from outside any
        // activity.
        val openFolderIntent = FileNavigationContract.createIntent(this, FileNavigationContract.Request.OpenFolder(folder.folderId, intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK))
        val folderPendingIntent = PendingIntent.getActivity(this, request.operationId, openFolderIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        statusBarNotifier.addNotification(request.operationId, createNotificationBuilder()
                .setContentTitle(getString(R.string.label_save_to_pcloud))
                .setContentText(getString(R.string.label_link_saved))
                .setTicker(getString(R.string.label_link_saved))
                .setContentIntent(folderPendingIntent)
                .setShowWhen(true)
                .setAutoCancel(true)
                .build()
        )
    }

    private fun startCopyingLink(intent: Intent) {
        val request = extractRequest(intent)
        showProgressNotification(request)
        // doOnNext removes the shared progress notification only while at most one copy is
        // counted. With runningOperations at 2 it stays for the other copy; at 1 it goes.
        val disposable = managerProvider.get().copySharedLink(request.linkCode, request.folderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { if (runningOperations <= 1) stopForeground(STOP_FOREGROUND_REMOVE) }
                .subscribe({ folder ->
                    handleCopySuccess(request, folder!!)
                }, { throwable ->
                    handleCopyFailure(request, throwable)
                    // Failures settle here; successes settle later, inside handleCopySuccess.
                    stopIfNotRunning()
                })
        compositeSubscription.add(disposable)
        // Incrementing after subscribe is still in time, because results are delivered through the
        // main thread, which is busy running this method.
        runningOperations++
    }

    private fun extractRequest(intent: Intent): LinkCopyRequest {
        // Link code and folder name are required; a missing extra throws a NullPointerException.
        val code = intent.getStringExtra(EXTRA_PUBLINK_CODE)!!
        val folderName = intent.getStringExtra(EXTRA_DESTINATION_FOLDER_NAME)!!
        // The -1 default stands for an absent id, and any negative id is rejected.
        val folderId: Long = intent.getLongExtra(EXTRA_DESTINATION_FOLDER_ID, -1L)

        if(folderId < 0)
            throw IllegalStateException("Missing destinationFolderId")

        // createIntent sets no operation id, so a first attempt uses the current time in whole
        // seconds. For example, 12_345_678 ms gives 12_345. Retries reuse the id stored in their
        // intent.
        val operationId = intent.getIntExtra(EXTRA_OPERATION_ID,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt())
        return LinkCopyRequest(code, operationId, folderId, folderName)
    }
    /**
     * Counts one operation as settled, and calls stopSelf once none remain. A count at or below
     * zero also stops the service.
     */
    private fun stopIfNotRunning() {
        runningOperations--
        if(runningOperations <= 0) {
            stopSelf()
        }
    }

    companion object {
        /**
         * These keys are private, so intents come only from createIntent or the retry action in
         * handleCopyFailure.
         */
        private const val ACTION_SAVE_LINK = "SaveDownloadLinkService.ACTION_SAVE_LINK"
        private const val EXTRA_PUBLINK_CODE = "SaveDownloadLinkService.EXTRA_PUBLINK_CODE"
        private const val EXTRA_DESTINATION_FOLDER_ID = "SaveDownloadLinkService.EXTRA_DESTINATION_FOLDER_ID"
        private const val EXTRA_DESTINATION_FOLDER_NAME = "SaveDownloadLinkService.EXTRA_DESTINATION_FOLDER_NAME"
        private const val EXTRA_OPERATION_ID = "SaveDownloadLinkService.EXTRA_OPERATION_ID"

        private const val NOTIFICATION_GROUP_ID = "SaveDownloadLinkService.NOTIFICATION_GROUP_ID"

        @JvmStatic
        fun createIntent(context: Context, linkCode: String, folderId: Long, destinationFolderName: String): Intent {
            return Intent(context, SaveSharedLinkService::class.java)
                    .setAction(ACTION_SAVE_LINK)
                    .putExtra(EXTRA_PUBLINK_CODE, linkCode)
                    .putExtra(EXTRA_DESTINATION_FOLDER_ID, folderId)
                    .putExtra(EXTRA_DESTINATION_FOLDER_NAME, destinationFolderName)
        }
    }
    /**
     * Immutable snapshot of one request. Its operationId serves as both the notification id and
     * the PendingIntent request code.
     */
    data class LinkCopyRequest(val linkCode: String,
                               val operationId: Int,
                               val folderId: Long,
                               val folderName: String)
}
