/*
 * Creates the upload worker for one local media item when the task type is "upload_media", and
 * returns null for any other type. The worker opens the item through the content resolver as a
 * stream and takes its dates from the entry or from the file. It picks a remote folder from the
 * current auto-upload configuration and then records the local-to-remote mapping in the
 * uploaded-media cache. The auto-upload manager is only needed while choosing the folder.
 */
package com.jallevo.autoupload

import android.content.Context
import android.os.CancellationSignal
import android.os.OperationCanceledException
import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaEntry.Companion.uri
import com.jallevo.autoupload.scan.UploadedMediaCache
import com.jallevo.content.upload.UploadChannel
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.folderId
import com.jallevo.file.loadOrNull
import com.jallevo.graph.qualifier.Global
import com.jallevo.task.Data
import com.jallevo.task.FileTasks
import com.jallevo.task.MaxUnacknowledgedUploadChunks
import com.jallevo.task.PipelinedUploadWriter
import com.jallevo.task.TaskWorker
import com.jallevo.task.UploadChunkSize
import com.jallevo.task.UploadCommitStrategy
import com.jallevo.task.UploadTaskWorker
import com.jallevo.utils.ContentResolverUtils
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.FileInputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmSuppressWildcards
internal class MediaUploadTaskWorkerFactory(
    @Global private val context: Context,
    private val mediaCache: Provider<UploadedMediaCache>,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    private val fileOperationsManager: Provider<FileOperationsManager>,
    private val uploadChannelFactory: suspend (Data, Long) -> UploadChannel,
    private val uploadCommitStrategy: UploadCommitStrategy,
    private val autoUploadFolderProvider: AutoUploadMediaProvider,
    autoUploadManager: Provider<DefaultAutoUploadManager>
) : TaskWorker.Factory {
    /**
     * Resolved from the provider on first access, which happens inside targetFolder, and reused
     * after that.
     */
    private val autoUploadManager: DefaultAutoUploadManager by lazy { autoUploadManager.get() }

    override fun create(type: String, parameters: Data): TaskWorker? {
         // Entry dates are in seconds and are converted to milliseconds, so a dateModified of 1000
         // becomes Date(1000000). A null date falls back to reading the date from the uri.
         return when (type) {
             "upload_media" -> UploadTaskWorker(
                 sourceKey = MediaUploadTasks.TargetEntry,
                 sourceFactory = { entry ->
                     val cancellationSignal = CancellationSignal()
                     suspendCancellableCoroutine {
                         // Cancelling the coroutine cancels the signal. That aborts an
                         // openFileDescriptor call still in progress, which then throws
                         // OperationCanceledException.
                         it.invokeOnCancellation { cancellationSignal.cancel() }
                         try {
                             // A null descriptor becomes an IOException, so the source never
                             // resumes with a null stream.
                             val descriptor = context.contentResolver.openFileDescriptor(
                                 entry.uri,
                                 "r",
                                 cancellationSignal
                             ) ?: throw IOException("Failed to open descriptor.")

                             // The stream owns the descriptor; it is only closed here if the stream can't be created.
                             val result = try {
                                 // Subclassing the stream ties the descriptor's lifetime to the
                                 // stream. Whoever closes the stream also releases the descriptor.
                                 object : FileInputStream(descriptor.fileDescriptor) {
                                     override fun close() {
                                         try {
                                             super.close()
                                         } finally {
                                             // Done in finally so the descriptor is released even
                                             // if closing the stream throws.
                                             descriptor.close()
                                         }
                                     }
                                 }
                             } catch (e: Throwable) {
                                 // The stream was never created, so nothing else will close the
                                 // descriptor. It is closed here before the original error is
                                 // rethrown.
                                 descriptor.closeOrAddSupressedTo(e)
                                 throw e
                             }
                             // If the coroutine is already cancelled when the result arrives, the
                             // handler closes the stream, and with it the descriptor.
                             it.resume(result) { _, _, _ -> result.close() }
                         } catch (ex: OperationCanceledException) {
                             // Cancellation during the open cancels the continuation instead of
                             // passing the exception to the caller.
                             it.cancel()
                         }
                     }
                 },
                 writer = PipelinedUploadWriter(
                     maxPendingWrites = PropertyProvider.get(RuntimeProperties, MaxUnacknowledgedUploadChunks),
                     writeChunkSize = PropertyProvider.get(RuntimeProperties, UploadChunkSize)
                 ),
                 dateModifiedExtractor = { entry -> entry.dateModified?.run { Date(TimeUnit.SECONDS.toMillis(toLong())) } ?: ContentResolverUtils.readLastModifiedDateFromUri(context, entry.uri) },
                 dateCreatedExtractor = { entry -> entry.dateCreated?.run { Date(TimeUnit.SECONDS.toMillis(toLong())) } ?: ContentResolverUtils.readCreationDateFromUri(context, entry.uri) },
                 uploadChannelFactory = uploadChannelFactory,
                 targetFolder = { taskParams ->
                     val destinationFolder = taskParams.get(FileTasks.DestinationFolderId).toLong()
                     val mediaEntry: MediaEntry = taskParams.get(MediaUploadTasks.TargetEntry)
                     when(autoUploadManager.autoUploadConfiguration.value.folderOrganizationMode) {
                         // Every item goes directly into the configured destination folder.
                         FolderOrganizationMode.Flat -> destinationFolder
                         FolderOrganizationMode.ReplicateLocalFolders -> {
                             // A null relative path means no local folder to mirror, so the item
                             // falls back to the destination folder.
                             val folderPath = autoUploadFolderProvider.getRelativePath(mediaEntry)
                             val emptyPath = folderPath == null
                             if(emptyPath) {
                                 destinationFolder
                             } else {
                                 // The path is resolved under the destination first. Its folder id
                                 // is used only if it loads as a folder. Otherwise the folder path
                                 // is created with the SKIP error strategy. For example, if
                                 // "DCIM/Camera" does not exist remotely, resolve returns null and
                                 // createFolder(destinationFolder, "DCIM/Camera", SKIP) supplies
                                 // the id.
                                 val pathData = cloudEntryLoader.resolve(destinationFolder, folderPath!!)
                                 val resolvedId = pathData?.folderId?.let { folderId ->
                                     cloudEntryLoader.loadOrNull(CloudEntryUtils.getFolderAsId(folderId.toLong()) )
                                 }?.asFolder()?.folderId ?: fileOperationsManager.get().createFolder(destinationFolder, folderPath, FileOperationErrorStrategy.SKIP).folderId
                                 resolvedId
                             }
                         }
                     }
                 },
                 outputExtractor = { mediaFile, remoteFile ->
                     mediaCache.get().edit().use {
                         // Stores the media id and its local folder id against the remote file id
                         // and hash. The use block closes the editor even if the update throws.
                         it.update(mediaFile.id,  mediaFile.mediaFolderId.toLong(),  remoteFile.fileId, remoteFile.hash)
                     }
                     Data.Empty
                 },
                 commitUpload = uploadCommitStrategy
             )
            else -> null
        }
    }

}
