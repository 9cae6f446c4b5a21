package com.jallevo.tasks

import android.app.DownloadManager
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import com.jallevo.graph.qualifier.Global
import com.jallevo.task.FileTasks
import com.jallevo.task.TaskCleanupAction
import com.jallevo.task.TaskRecord
import com.jallevo.task.TaskState
import com.jallevo.utils.FileUtils
import com.jallevo.utils.MimeType

/**
 * A [TaskCleanupAction] implementation which makes completed download output files known to the system.
 *
 * On SDK >= Q (29) devices the file is passed to the [MediaScannerConnection] for scanning,
 * on older devices it is registered as a completed download in the system [DownloadManager],
 * marked as scannable by the media scanner.
 */
class MediaScanNotifierDownloadTaskCleanupAction(
    @Global private val context: Context
) : TaskCleanupAction {

    /**
     * Lazy, so the system service is only looked up on the pre-Q path that uses it.
     */
    private val downloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override suspend fun invoke(record: TaskRecord) {
        // Only completed downloads are announced; every other record passes through untouched.
        if (record.type != "download" || record.state != TaskState.Completed) {
            return
        }

        var outputFile = record.executionState.data.getOrNull(FileTasks.OutputFile)
        if (outputFile != null) {
            val fileName = record.parameters[FileTasks.FileName]
            val filePath = outputFile.absolutePath
            // A blank name has no extension to derive a type from, so the unknown type is used.
            val mimeType = if (fileName.isBlank()) {
                MimeType.Unknown
            } else {
                MimeType.forFileExtension(FileUtils.getFileNameExtension(fileName))
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The callback is null, so the scan result is never awaited or checked.
                MediaScannerConnection.scanFile(
                    context,
                    /* paths = */ arrayOf(filePath),
                    /* mimeTypes = */ arrayOf(mimeType.contentType),
                    /* callback = */ null
                )
            } else {
                // Register the file with the system download manager, marked as
                // scannable by the media scanner.
                val description = context.applicationInfo.loadLabel(context.packageManager)
                // The length is read from the file at this moment.
                downloadManager.addCompletedDownload(
                    // The download manager refuses a blank title, so the file's own name stands in.
                    /* title = */ fileName.ifBlank { outputFile.name },
                    /* description = */ description.toString(),
                    /* isMediaScannerScannable = */ true,
                    /* mimeType = */ mimeType.contentType,
                    /* path = */ filePath,
                    /* length = */ outputFile.length(),
                    /* showNotification = */ true
                )

            }
        }
    }
}
