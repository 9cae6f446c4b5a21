/*
 * Decides whether a media-store content Uri can be uploaded and, if it can, returns a flow that
 * starts the upload. handle returns null to decline, and does the owner lookup on the IO
 * dispatcher before any flow exists. Collecting the flow reads the name and dates on IO, emits one
 * starting ProgressData with 0 and -1, and then hands an upload request to the task collector.
 */
package com.jallevo.file

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.task.TaskCollector
import com.jallevo.tasks.ContentTasks
import com.jallevo.utils.ContentResolverUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import javax.inject.Provider

@UserScope
class MediaStoreUriUploadActionHandler(
    @Global private val context: Context,
    taskCollector: Provider<TaskCollector>,
) : UploadActionHandler {
    /**
     * Resolved from the provider on the first submit, not when the handler is constructed.
     */
    private val taskCollector by lazy { taskCollector.get() }

    override suspend fun handle(target: Any?, targetFolder: RemoteFolder, filename: String?): Flow<ProgressData>? {
        if (target !is Uri || target.authority != MediaStore.AUTHORITY) {
            return null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only upload media entries owned by this app or by no app at all
            val ownerPackage = withContext(Dispatchers.IO) { ContentResolverUtils.readOwnerPackage(context, target) }
            // A null owner counts as unowned and passes, and below Q no owner check runs at all.
            if (ownerPackage != null && ownerPackage != context.packageName) {
                return null
            }
        }
        return flow<ProgressData> {
            // The uploadName!! below throws if no filename was passed and none can be read from
            // the Uri.
            val uploadName = filename ?: ContentResolverUtils.readFileNameFromUri(context, target)
            val initialStatus = ProgressData(target, uploadName, 0, -1)
            emit(initialStatus)
            val modifiedDate = ContentResolverUtils.readLastModifiedDateFromUri(context, target)
            val createdDate = ContentResolverUtils.readCreationDateFromUri(context, target)
            // The flow emits nothing after submitting, so collectors see only the starting status.
            taskCollector.submit(
                ContentTasks.createContentUriUploadRequest(
                    uploadName!!,
                    target,
                    targetFolder,
                    modifiedDate,
                    createdDate
                )
            )
        }.flowOn(Dispatchers.IO)
    }

}
