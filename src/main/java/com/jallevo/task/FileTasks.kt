/*
 * Builds download and upload TaskRequests, whose parameters are written into a MutableData under
 * the typed keys declared below. The caller's constraints are combined through withAll with a
 * fixed set for each kind of task. Each key object delegates to a KeyImpl that holds a string name
 * and a serializer. FileSerializer stores a File as its path string.
 */
package com.jallevo.task

import com.jallevo.file.RemoteFile
import com.jallevo.file.RemoteFolder
import com.jallevo.utils.withAll
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.io.File
import java.util.Date

object FileTasks {
    const val TYPE_DOWNLOAD = "download"

    const val TYPE_UPLOAD = "upload"

    const val TYPE_UPDATE = "update"

    /**
     * The JvmName sets the JVM name of this getter to the given string.
     */
    @get:JvmName("getDOWNLOAD_TASK_CONSTRAINTS\$files")
    internal val DOWNLOAD_TASK_CONSTRAINTS: Set<Constraint> = setOf(
        RequiresNetwork.any,
        RequiresStoragePermissions.INSTANCE)

    @get:JvmName("getUPLOAD_TASK_CONSTRAINTS\$files")
    internal val UPLOAD_TASK_CONSTRAINTS: Set<Constraint> = setOf(
        RequiresNetwork.any,
        OverQuota.INSTANCE)

    /**
     * The caller supplies the task type here, while upload requests always use TYPE_UPLOAD.
     */
    fun createDownloadTaskRequest(type: String,
                                  remoteFile: RemoteFile,
                                  destinationUri: File,
                                  taskConstraints: Set<Constraint> = emptySet()): TaskRequest {

        // Names shorter than 127 characters are kept whole; longer ones are cut to their first 127
        // characters, so a 200-character name becomes 127 characters, and a name of exactly 127
        // characters comes through unchanged.
        val name = remoteFile.name.takeIf { it.length < 127 } ?: remoteFile.name.substring(0, 127)
        return TaskRequest(type,
                MutableData().apply {
                    set(FileId, remoteFile.fileId)
                    set(FileHash, remoteFile.hash)
                    set(Encrypted, remoteFile.isEncrypted)
                    set(FileName, name)
                    set(TargetFolder, destinationUri)
                },
                constraints = taskConstraints.withAll(DOWNLOAD_TASK_CONSTRAINTS))
    }

    fun createUploadTaskRequest(destinationFolder: RemoteFolder,
                                fileHash: Long,
                                sourceName: String,
                                source: File,
                                dateModified: Date? = null,
                                dateCreated: Date? = null,
                                taskConstraints: Set<Constraint> = emptySet(),
                                relativePath: String? = null
                                ): TaskRequest {
        return TaskRequest(TYPE_UPLOAD,
                parameters = MutableData().apply {
                    set(DestinationFolderId, destinationFolder.folderId)
                    set(FileHash, fileHash)
                    set(Encrypted, destinationFolder.isEncrypted)
                    set(FileName, sourceName)
                    set(SourceFile, source)

                    // The optional values are written only when they are non-null, so a missing
                    // value leaves its key unset rather than storing null.
                    relativePath?.apply { set(RelativePath, this) }
                    dateModified?.apply { set(DateModified, this) }
                    dateCreated?.apply { set(DateCreated, this) }
                },
                      constraints = taskConstraints.withAll(UPLOAD_TASK_CONSTRAINTS))
    }

    /**
     * The string passed to KeyImpl is the key's name inside Data, for example "fileId".
     */
    object FileId: Data.Key<Long> by KeyImpl("fileId", Long.serializer())

    object FileHash: Data.Key<Long> by KeyImpl("fileHash", Long.serializer())

    object DestinationFolderId: Data.Key<Long> by KeyImpl("folderId", Long.serializer())

    object Encrypted: Data.Key<Boolean> by KeyImpl("encrypted", Boolean.serializer())

    /**
     * FileName takes its key from Tasks.Name.INSTANCE, so it is the same key as the generic task
     * name.
     */
    object FileName: Data.Key<String> by Tasks.Name.INSTANCE

    object UploadId: Data.Key<Long> by KeyImpl("uploadId", Long.serializer())

    object TargetFolder: Data.Key<File> by KeyImpl("targetFolder", FileSerializer)

    object OutputFile: Data.Key<File> by KeyImpl("output", FileSerializer)

    object SourceFile: Data.Key<File> by KeyImpl("source", FileSerializer)

    /**
     * The nullable serializer lets this key, like the two date keys below, hold null.
     */
    object RelativePath: Data.Key<String?> by KeyImpl("relative_path", String.serializer().nullable)

    object DateModified: Data.Key<Date?> by KeyImpl("dateModified", DateAsLongSerializer.INSTANCE.nullable)

    object DateCreated: Data.Key<Date?> by KeyImpl("dateCreated", DateAsLongSerializer.INSTANCE.nullable)

    /**
     * A File is written as its path string and read back as File(path), so a relative path stays
     * relative after decoding.
     */
    object FileSerializer: KSerializer<File> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FileToString", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: File) {
            return value.path.let { encoder.encodeString(it) }
        }

        override fun deserialize(decoder: Decoder): File {
            return decoder.decodeString().let { File(it) }
        }

    }
}
