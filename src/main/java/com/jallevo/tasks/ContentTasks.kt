package com.jallevo.tasks

import android.net.Uri
import com.jallevo.file.RemoteFolder
import com.jallevo.task.Data
import com.jallevo.task.FileTasks
import com.jallevo.task.KeyImpl
import com.jallevo.task.MutableData
import com.jallevo.task.OverQuota
import com.jallevo.task.Constraint
import com.jallevo.task.RequiresCrypto
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.TaskRequest
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ContentTasks {

    /**
     * Task type name for creating a file upload request from a source content Uri.
     */
    const val TYPE_UPLOAD = "uploadUri"

    /**
     * A task data key mapping to the source [Uri] for an upload request.
     */
    object SourceUri : Data.Key<Uri> by KeyImpl("sourceUri", UriSerializer)

    /**
     * A task data key mapping to a parent [Uri].
     */
    object ParentUri : Data.Key<Uri> by KeyImpl("parentUri", UriSerializer)

    /**
     * A task data key mapping to an output [Uri].
     */
    object OutputUri : Data.Key<Uri> by KeyImpl("outputUri", UriSerializer)

    /**
     * Creates a [TaskRequest] to upload a content from the provided [sourceUri] to the provided [destinationFolder].
     */
    fun createContentUriUploadRequest(
        sourceName: String,
        sourceUri: Uri,
        destinationFolder: RemoteFolder,
        dateModified: Date? = null,
        dateCreated: Date? = null
    ): TaskRequest {
        /**
         * Delegates with the folder's ID and its encryption flag, so both overloads build
         * identical requests.
         */
        return createContentUriUploadRequest(
            sourceName,
            sourceUri,
            destinationFolder.folderId,
            destinationFolder.isEncrypted,
            dateModified,
            dateCreated
        )
    }

    /**
     * Creates a [TaskRequest] to upload a content from the provided [sourceUri] to the provided [destinationFolderId].
     */
    fun createContentUriUploadRequest(
        sourceName: String,
        sourceUri: Uri,
        destinationFolderId: Long,
        encrypted: Boolean,
        dateModified: Date? = null,
        dateCreated: Date? = null
    ): TaskRequest {
        val parameters = MutableData().apply {
            this[FileTasks.DestinationFolderId] = destinationFolderId
            this[FileTasks.Encrypted] = encrypted
            this[FileTasks.FileName] = sourceName
            this[SourceUri] = sourceUri
            // Each date is stored only when given. A null date leaves its key unset rather than
            // storing null.
            dateModified?.let {
                this[FileTasks.DateModified] = it
            }
            dateCreated?.let {
                this[FileTasks.DateCreated] = it
            }
        }
        // Every content upload requires network access and carries OverQuota. RequiresCrypto is
        // added only when the destination is encrypted, so plain uploads never wait on it.
        return TaskRequest(
            type = TYPE_UPLOAD,
            parameters = parameters,
            constraints = mutableSetOf<Constraint>().apply {
                add(RequiresNetwork.any)
                add(OverQuota.INSTANCE)
                if (encrypted) {
                    add(RequiresCrypto.INSTANCE)
                }
            }
        )
    }

    /**
     * Writes a Uri as a single string primitive and reads it back with Uri.parse. This lets Uri
     * values sit in task parameters that are serialized.
     */
    internal object UriSerializer : KSerializer<Uri> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("UriToString", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): Uri {
            // The result is only as valid as the stored string. Uri.parse does not check that it
            // is a well-formed Uri.
            return Uri.parse(decoder.decodeString())
        }

        override fun serialize(encoder: Encoder, value: Uri) {
            encoder.encodeString(value.toString())
        }
    }
}
