/*
 * Uploads, in the background, a file that was edited through a content provider, using
 * WorkManager. EditCompleteAction runs when an edit finishes without error: it clears any earlier
 * error notification for the file and enqueues one unique work request per file id. That request
 * carries EditedFileData flattened into WorkManager Data, which the worker reads back lazily. The
 * worker shows a progress notification and hashes the edited content with SHA-256, then either
 * deletes the local copy when the digest matches the one taken before editing or hands it to
 * FileOperationsManager.update. On a failure other than cancellation it posts an error
 * notification whose retry action sends the data as a Parcelable to
 * EditFileFailedBroadcastReceiver.
 */
package com.jallevo.content

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.net.toFile
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.RemoteFile
import com.jallevo.pcloud.R
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.hasScheduledUniqueWork
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import okio.ByteString
import okio.ByteString.Companion.toByteString
import okio.HashingSource
import okio.blackholeSink
import okio.buffer
import okio.source
import java.io.FileNotFoundException
import java.io.IOException
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Built by Dagger assisted injection. FileOperationsManager is wrapped in Lazy, so it is resolved
 * only on the upload path and not when unchanged content is simply deleted.
 */
internal class EditedFileWorker @AssistedInject constructor(
    private val fileOperationsManager: Lazy<FileOperationsManager>,
    private val statusBarNotifier: StatusBarNotifier,
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    @AssistedFactory
    fun interface Factory : AssistedWorkerFactory<EditedFileWorker>

    /**
     * Decoded from the worker's input data on first use, inside doWork, rather than while the
     * worker is constructed.
     */
    private val fileData by lazy {
        workerParams.editedFileData()
    }

    /**
     * The progress notification goes up before the edit is handled, and the finally block removes
     * it on every outcome. The error notification uses a different id, so it stays after the
     * progress one is removed.
     */
    override suspend fun doWork(): Result {
        return try {
            val fileHandlingNotification = createBaseNotificationBuilder()
                .setContentText(context.getString(R.string.loading_wait))
                .build()
            statusBarNotifier.addNotification(R.id.edited_file_handling_notification_id, fileHandlingNotification)

            handleFileEdit(fileData)
            Result.success()
        } catch (ex: Exception) {
            // Cancellation counts as success, so WorkManager records no failure and no error
            // notification appears. A later REPLACE enqueue for the same file stops a running
            // worker this way.
            if (ex is CancellationException) {
                Result.success()
            } else {
                postEditFailedNotification(fileData)
                Result.failure()
            }
        } finally {
            statusBarNotifier.removeAllNotifications(R.id.edited_file_handling_notification_id)
        }
    }

    private suspend fun handleFileEdit(data: EditedFileData) = coroutineScope {
        // runInterruptible lets a stop request interrupt the blocking read. All content streams
        // through HashingSource into a blackhole sink, so only the digest is kept, not the bytes.
        // A null stream from the resolver becomes FileNotFoundException and ends in the failure
        // branch.
        val newFileSha256 = runInterruptible(Dispatchers.IO) {
            val input = context.contentResolver.openInputStream(data.targetUri)
                ?: throw FileNotFoundException()
            input.use {
                HashingSource.sha256(it.source()).use { hashingSource ->
                    hashingSource.buffer().readAll(blackholeSink())
                    hashingSource.hash
                }
            }
        }

        // Unchanged content: discard the local copy instead of uploading it.
        if (data.initialSha256 == newFileSha256) {
            if (data.targetUri.scheme == ContentResolver.SCHEME_CONTENT) {
              context.contentResolver.delete(data.targetUri, null, null)
            } else data.targetUri.toFile().delete()
            return@coroutineScope
        }

        // Reached only when the new digest differs from the initial one. The upload reads the
        // edited bytes from targetUri.
        fileOperationsManager.get().update(
            fileId = data.parentFolderId,
            name = data.filename,
            source = data.targetUri,
            timestamp = data.fileHash
        )
    }

    /**
     * The retry PendingIntent carries the whole EditedFileData, and setPackage limits delivery to
     * this app. The request code is fixed, so an intent matching an existing PendingIntent has its
     * extras replaced by FLAG_UPDATE_CURRENT instead of creating a new one.
     */
    private fun postEditFailedNotification(data: EditedFileData) {
        val notification = createBaseNotificationBuilder()
            .setContentText(context.getString(R.string.error_saving_link_header))
            .addAction(
                NotificationCompat.Action(
                    0,
                    context.getString(R.string.action_retry),
                    PendingIntent.getBroadcast(
                        context,
                        123,// Request code
                        EditFileFailedBroadcastReceiver.createIntent(
                            context,
                            data,
                            data.fileId.toString(),
                            notificationId = R.id.edited_file_error_notification_id
                        ).setPackage(context.packageName),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ))
            ).build()

        // Tagged with the file id, so each file gets its own error notification.
        // EditCompleteAction removes it later by the same tag and id.
        statusBarNotifier.addNotification(data.fileId.toString(), R.id.edited_file_error_notification_id, notification)
    }

    /**
     * Common builder for the progress, error and foreground notifications, so all of them share
     * the channel, title, icon and color.
     */
    private fun createBaseNotificationBuilder(): NotificationCompat.Builder {
        return statusBarNotifier.createBuilder(
            "Background Operations")
            .setContentTitle(context.getString(com.jallevo.sync.R.string.app_name))
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
            .setSubText(null)
            .setAutoCancel(true)
            .setShowWhen(true)
    }

    /**
     * Needed because immediate requests are expedited. On Android versions that run expedited work
     * as a foreground service, WorkManager calls this and shows the same progress notification
     * under the same id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            R.id.edited_file_handling_notification_id,
            createBaseNotificationBuilder()
            .setContentText(context.getString(R.string.loading_wait))
            .build()
        )
    }

    /**
     * Returns true only when the edit ended without an IOException. On success, runBlocking holds
     * the calling thread until the old error notification is removed and WorkManager has accepted
     * the enqueue.
     */
    class EditCompleteAction(private val statusBarNotifier: StatusBarNotifier) : DocumentDescriptorProvider.EditCompleteAction {

        override fun invoke(
            context: Context,
            remoteFile: RemoteFile,
            editedDataUri: Uri,
            initialSha256: ByteString,
            e: IOException?
        ): Boolean {
            if (e == null) {
                val workManager = WorkManager.getInstance(context)
                runBlocking  {
                    statusBarNotifier.removeNotification(
                        remoteFile.fileId.toString(),
                        R.id.edited_file_error_notification_id
                    )
                    enqueueEditedFileWorker(
                        workManager = workManager,
                        file = remoteFile,
                        uri = editedDataUri,
                        initialSha256 = initialSha256
                    )
                }
            }
            return e == null
        }

    }


    companion object {

        private const val PARAM_FILE_ID = "FileId"

        private const val PARAM_PARENT_FOLDER_ID = "ParentFolderId"

        private const val PARAM_FILE_NAME = "FileName"

        private const val PARAM_FILE_URI = "FileUri"

        private const val PARAM_FILE_HASH = "FileHash"

        private const val PARAM_INITIAL_SHA = "InitialSha"

        private const val EDIT_FILE_WORK_ID = "EDIT_FILE_WORK"

        /**
         * For example, file id 42 gives "EDIT_FILE_WORK-[42]". Enqueue, lookup and cancel all
         * build the name here, so they always address the same unique work.
         */
        private fun editedFileWorkerName(id: Long): String = "$EDIT_FILE_WORK_ID-[$id]"

        /**
         * Copies the RemoteFile fields into EditedFileData and delegates to the Data-based
         * overload.
         */
        suspend fun enqueueEditedFileWorker(
            workManager: WorkManager,
            initialDelay: Duration = Duration.ZERO,
            file: RemoteFile,
            uri: Uri,
            initialSha256: ByteString
        ) = enqueueEditedFileWorker(
            workManager,
            initialDelay = initialDelay,
            EditedFileData(
                fileId = file.fileId,
                parentFolderId = file.parentFolderId,
                filename = file.name,
                fileHash = file.hash,
                targetUri = uri,
                initialSha256 = initialSha256
            )
        )

        internal suspend fun enqueueEditedFileWorker(
            workManager: WorkManager,
            initialDelay: Duration = Duration.ZERO,
            data: EditedFileData
        ) {
            val builder = OneTimeWorkRequestBuilder<EditedFileWorker>()
            val constrains = Constraints.Builder()
            // WorkManager rejects an initial delay on expedited requests. So delayed requests stay
            // ordinary, while immediate ones ask to be expedited and fall back to normal work once
            // the expedited quota runs out.
            if (initialDelay != Duration.ZERO) {
                builder.setInitialDelay(initialDelay.toMillis(), TimeUnit.MILLISECONDS)
            } else {
                builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            constrains.setRequiredNetworkType(NetworkType.CONNECTED)
            // WorkManager raises a backoff shorter than its 10-second minimum up to that minimum.
            builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS)
            builder.setConstraints(constrains.build())
            // These keys must match the ones editedFileData reads. The digest is stored as a byte
            // array, which keeps the payload well under WorkManager's Data size limit.
            val inputData = Data.Builder()
                .putLong(PARAM_FILE_ID, data.fileId)
                .putLong(PARAM_PARENT_FOLDER_ID, data.parentFolderId)
                .putString(PARAM_FILE_NAME, data.filename)
                .putString(PARAM_FILE_URI, data.targetUri.toString())
                .putLong(PARAM_FILE_HASH, data.fileHash)
                .putByteArray(PARAM_INITIAL_SHA, data.initialSha256.toByteArray())
                .build()
            builder.setInputData(inputData)
            val workRequest = builder.build()
            // REPLACE cancels any pending or running work for the same file, so a newer edit
            // replaces an older upload. The cancelled worker leaves through the
            // CancellationException branch.
            val operation = workManager.enqueueUniqueWork(
                editedFileWorkerName(data.fileId),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
            // Suspends until WorkManager has stored the request, so a hasScheduledEditedFileWorker
            // call made afterwards sees it.
            operation.await()
        }

        @JvmName("enqueueEditedFileWorkerOf")
        internal suspend fun WorkManager.enqueueEditedFileWorker(
            initialDelay: Duration = Duration.ZERO,
            editFileData: EditedFileData
        ) = enqueueEditedFileWorker(this, initialDelay, editFileData)

        /**
         * Checks by unique-work name, so only work enqueued for this file id counts.
         */
        suspend fun hasScheduledEditedFileWorker(workManager: WorkManager, fileId: Long): Boolean {
            return hasScheduledUniqueWork(workManager, editedFileWorkerName(fileId))
        }

        suspend fun removeEditedFileWorker(workManager: WorkManager, fileId: Long) {
            // Cancels pending or running work under the file's unique name; a running worker ends
            // as a successful cancellation.
            val operation = workManager.cancelUniqueWork(editedFileWorkerName(fileId))
            operation.await()
        }

        /**
         * Missing longs read as -1, which serves as the marker for an absent value. A missing id,
         * parent id, hash or digest, or a blank name, raises IllegalArgumentException that
         * includes the raw data for diagnosis.
         */
        private fun WorkerParameters.editedFileData(): EditedFileData {
            val inputData = inputData
            val fileId = inputData.getLong(PARAM_FILE_ID, -1L)
            val parentFolderId = inputData.getLong(PARAM_PARENT_FOLDER_ID, -1L)
            val fileName = inputData.getString(PARAM_FILE_NAME)
            val fileUri = Uri.parse(inputData.getString(PARAM_FILE_URI)!!)
            val fileHash = inputData.getLong(PARAM_FILE_HASH, -1L)
            val initialSha256 = inputData.getByteArray(PARAM_INITIAL_SHA)

            if (fileId == -1L
                || parentFolderId == -1L
                || fileName.isNullOrBlank()
                || fileHash == -1L
                || initialSha256 == null
            ) {
                throw IllegalArgumentException("Missing worker parameters input data - $inputData")
            }

            return EditedFileData(
                fileId = fileId,
                parentFolderId = parentFolderId,
                filename = fileName,
                targetUri = fileUri,
                fileHash = fileHash,
                initialSha256 = initialSha256.toByteString()
            )
        }

    }

    @Keep
    internal data class EditedFileData(
        val fileId: Long,
        val parentFolderId: Long,
        val filename: String,
        val fileHash: Long,
        @get:JvmName("getTargetUri")
        val targetUri: Uri,
        val initialSha256: ByteString
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them. Reordering either side
         * makes later fields read the wrong bytes. API 33 and later use the type-checked
         * readParcelable overload.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            (if (Build.VERSION.SDK_INT >= 33) {
                parcel.readParcelable(Uri::class.java.classLoader, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readParcelable<Uri>(Uri::class.java.classLoader)
            })!!,
            readByteString(parcel)
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(fileId)
            parcel.writeLong(parentFolderId)
            parcel.writeString(filename)
            parcel.writeLong(fileHash)
            parcel.writeParcelable(targetUri, flags)
            writeByteString(parcel, initialSha256)
        }

        companion object CREATOR : Parcelable.Creator<EditedFileData> {

            override fun createFromParcel(parcel: Parcel): EditedFileData = EditedFileData(parcel)

            override fun newArray(size: Int): Array<EditedFileData?> = arrayOfNulls(size)

            // Stored as a length prefix followed by the raw bytes.
            private fun readByteString(parcel: Parcel): ByteString {
                // The buffer must be sized from the prefix first, because readByteArray compares
                // the array length with the length stored alongside the bytes and throws if they
                // differ.
                val size = parcel.readInt()
                val bytes = ByteArray(size)
                parcel.readByteArray(bytes)
                return ByteString.of(*bytes)
            }

            private fun writeByteString(parcel: Parcel, byteString: ByteString) {
                // writeByteArray also stores its own length, so a 32-byte digest is written as an
                // int, then the array's length, then the 32 bytes.
                parcel.writeInt(byteString.size)
                parcel.writeByteArray(byteString.toByteArray())
            }
        }
    }
}
