/*
 * Builds the task request that uploads one media entry under the auto-upload constraints.
 * createMediaUploadTaskRequest fills a Data bag with the destination folder, file name, an
 * unencrypted flag, the optional dates and relative path, and the entry itself. It then wraps that
 * bag with the type tag and AUTO_UPLOAD_CONSTRAINTS. The entry is stored under TargetEntry, which
 * encodes it through MediaEntrySerializer and so through DefaultMediaEntry's generated serializer.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.media.DefaultMediaEntry
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.task.Constraint
import com.jallevo.task.Data
import com.jallevo.task.FileTasks.DateCreated
import com.jallevo.task.FileTasks.DateModified
import com.jallevo.task.FileTasks.DestinationFolderId
import com.jallevo.task.FileTasks.Encrypted
import com.jallevo.task.FileTasks.FileName
import com.jallevo.task.FileTasks.RelativePath
import com.jallevo.task.KeyImpl
import com.jallevo.task.OverQuota
import com.jallevo.task.RequiresMediaPermissions
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.TaskRequest
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MediaUploadTasks {
    /**
     * Every request from createMediaUploadTaskRequest carries this same set: network, quota, the
     * auto-upload metered-network rule and media permissions.
     */
    internal val AUTO_UPLOAD_CONSTRAINTS: Set<Constraint> = setOf(
        RequiresNetwork.any,
        OverQuota.INSTANCE,
        AutoUploadMeteredNetworkConstraint.INSTANCE,
        RequiresMediaPermissions.INSTANCE
    )

    const val TYPE_MEDIA_UPLOAD_TASK = "upload_media"

    fun createMediaUploadTaskRequest(
        mediaEntry: MediaEntry,
        dateModified: Date? = null,
        dateCreated: Date? = null,
        destinationFolderId: Long,
        relativePath: String? = null
    ): TaskRequest {
        var data: Data = Data {
            this[DestinationFolderId] = destinationFolderId
            this[FileName] = mediaEntry.name
            this[Encrypted] = false
            // A null date or relative path leaves its key unset rather than storing null.
            dateModified?.let {
                this[DateModified] = it
            }
            dateCreated?.let {
                this[DateCreated] = it
            }
            // The entry must be a DefaultMediaEntry by the time this Data is encoded, since
            // MediaEntrySerializer casts to that type.
            this[TargetEntry] = mediaEntry
            relativePath?.let {
                this[RelativePath] = it
            }
        }

        return TaskRequest(
            TYPE_MEDIA_UPLOAD_TASK,
            data,
            AUTO_UPLOAD_CONSTRAINTS
        )
    }

    object MediaEntrySerializer : KSerializer<MediaEntry> {
        /**
         * The descriptor and both directions reuse the generated serializer, so the encoded form
         * matches DefaultMediaEntry's exactly.
         */
        private val delegate: KSerializer<DefaultMediaEntry> = DefaultMediaEntry.serializer()

        override val descriptor: SerialDescriptor = delegate.descriptor

        override fun deserialize(decoder: Decoder): MediaEntry = delegate.deserialize(decoder)

        // Only the default entry implementation is serializable.
        override fun serialize(encoder: Encoder, value: MediaEntry) {
            delegate.serialize(encoder, value as DefaultMediaEntry)
        }
    }

    /**
     * Binds the key name "entry" to MediaEntrySerializer; the rest of the Data.Key behaviour is
     * delegated to KeyImpl.
     */
    object TargetEntry : Data.Key<MediaEntry> by KeyImpl("entry", MediaEntrySerializer)
}
