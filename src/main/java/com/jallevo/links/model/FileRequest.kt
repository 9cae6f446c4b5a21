package com.jallevo.links.model

import com.jallevo.file.Metadata
import java.io.Serializable
import java.util.Date

/**
 * A file request is the object that represents the request for files created by a user.
 */
interface FileRequest: Serializable {
    /**
     * An unique identifier for the file request.
     */
    val id: Long

    /**
     * The global unique code for the file request.
     */
    val code: String

    /**
     * The link to file upload form.
     */
    val link: String

    /**
     * The date file request was created.
     */
    val created: Date

    /**
     * The date file request was last modified.
     */
    val modified: Date

    /**
     * The date file request expires.
     */
    val expirationDate: Date?

    /**
     * Options of file request.
     */
    val options: Set<Options>

    /**
     * Message associated with the file request.
     */
    val message: String

    /**
     * The max allowed upload size for files uploaded for the file request in bytes.
     * Can be `null`.
     */
    val uploadSizeLimit: Long?

    /**
     * The metadata for the folder in which the file request puts all uploaded files.
     */
    val metadata: Metadata

    /**
     * The total size of files uploaded for the file request.
     */
    val uploadedFilesSize: Long

    /**
     * The total count of files uploaded for the file request.
     */
    val uploadedFilesCount: Long


    /**
     * FileRequest options.
     */
    sealed class Options {

        /**
         * UploadSizeLimit option.
         *
         * @see UploadSizeLimit.Disabled
         * @see UploadSizeLimit.NoMoreThan
         */
        sealed class UploadSizeLimit: Options() {
            /**
             * Removes upload size limit.
             */
            object Disabled: UploadSizeLimit()

            /**
             * Sets upload size limit.
             *
             * @param maxBytes - max upload size in bytes
             */
            data class NoMoreThan(val maxBytes: Long): UploadSizeLimit() {
                /**
                 * A maxBytes of zero or below throws IllegalArgumentException at construction, so
                 * Disabled is the only way to express no limit.
                 */
                init {
                    require(maxBytes > 0) { "The maximum upload size must be a positive number." }
                }
            }

            // Two upload size limit options of the same class are considered equal unless a subclass overrides this.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UploadSizeLimit) return false
                // Only an UploadSizeLimit of the same class compares equal here.
                // NoMoreThan is a data class and generates its own equals on maxBytes, so this
                // body serves Disabled.
                return other.javaClass == javaClass
            }

            /**
             * Every instance using this equals returns the same hash, so objects this equals calls
             * equal also hash alike.
             */
            override fun hashCode(): Int = UploadSizeLimit::javaClass.hashCode()
        }

        /**
         *  Expiration option.
         *
         *  @see Expiration.Disabled
         *  @see Expiration.ExpireAfter
         */
        sealed class Expiration: Options() {
            /**
             * Removes expiration.
             */
            object Disabled: Expiration()

            /**
             * Sets expiration date.
             *
             * @param date - date of expiration
             */
            data class ExpireAfter(
                val date: Date
            ): Expiration()

            // Two expiration options of the same class are considered equal unless a subclass overrides this.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Expiration) return false
                /**
                 * ExpireAfter is a data class and generates its own equals on date, so this body
                 * serves Disabled.
                 */
                return other.javaClass == javaClass
            }

            /**
             * Every instance using this equals gets the same hash. ExpireAfter hashes on date
             * instead.
             */
            override fun hashCode(): Int = Expiration::javaClass.hashCode()
        }
    }

}
