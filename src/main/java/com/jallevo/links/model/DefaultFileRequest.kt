package com.jallevo.links.model

import com.jallevo.file.Metadata
import com.jallevo.networking.serialization.ParameterValue
import java.util.Date

/**
 * The default implementation of FileRequest
 *
 * @property code the code of the file request
 * @property created the date of the creation of the file request
 * @property modified the date of modification of the file request
 * @property message the message of the file request
 * @property id the id of the file request
 * @property link the link of the file request
 * @property expirationDate the expiration date of the file request if any
 * @property uploadedFilesSize the size of the uploaded files
 * @property uploadSizeLimit the upload size limit of the file request, null if there is none
 * @property uploadedFilesCount the number of uploaded files
 * @property metadata the metadata of the file request
 */
internal data class DefaultFileRequest(
    @ParameterValue("code")
    override val code: String,
    @ParameterValue("created")
    override val created: Date,
    @ParameterValue("modified")
    override val modified: Date,
    @ParameterValue("comment")
    override val message: String,
    @ParameterValue("uploadlinkid")
    override val id: Long,
    @ParameterValue("link")
    override val link: String,
    @ParameterValue("expires")
    override val expirationDate: Date?,
    @ParameterValue("space")
    override val uploadedFilesSize: Long,
    @ParameterValue("maxspace")
    override val uploadSizeLimit: Long?,
    @ParameterValue("files")
    override val uploadedFilesCount: Long,
    @ParameterValue("metadata")
    override val metadata: Metadata,
) : FileRequest {

    /**
     * The set is built on first access. A null expiration date or size limit adds no option, so if
     * both are null the set is empty.
     */
    override val options: Set<FileRequest.Options> by lazy {
        buildSet {
            expirationDate?.let { date ->
                add(FileRequest.Options.Expiration.ExpireAfter(date))
            }

            // A limit becomes NoMoreThan with the same value, e.g. maxspace 1048576 gives
            // NoMoreThan(1048576).
            uploadSizeLimit?.let { sizeLimit ->
                add(FileRequest.Options.UploadSizeLimit.NoMoreThan(sizeLimit))
            }
        }
    }

    companion object {
        /**
         * This stays fixed so serialized instances remain readable by this class.
         */
        private const val serialVersionUID = -3753458461296359282
    }
}
