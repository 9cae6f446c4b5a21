/*
 * Describes a shared public link: its counters, kind, folder metadata, access flags, dates and
 * option set. Options form a sealed hierarchy grouped by setting, whose data objects and classes
 * compare by value.
 */
package com.jallevo.links.model

import com.jallevo.file.Metadata
import com.jallevo.networking.serialization.ParameterValue
import java.io.Serializable
import java.util.Date

interface SharedLink: Serializable {
    val id: Long
    val code: String
    val link: String
    val downloads: Long
    val traffic: Long
    val views: Long
    val type: Type
    val metadata: Metadata
    val requiresPassword: Boolean
    val downloadDisabled: Boolean
    /**
     * Nullable; the link may have no expiration date.
     */
    val expirationDate: Date?
    val options: Set<Options>
    val created: Date
    val modified: Date
    /**
     * Held as a single UploadAccess value, apart from the options set.
     */
    val uploadAccess: Options.UploadAccess

    /**
     * Serializable, so option values can travel inside a Serializable SharedLink.
     */
    sealed class Options: Serializable {

        /**
         * These options keep data-class and data-object equality, so Disabled and ExpireAfter stay
         * distinct in a Set, as FileRequest.Options do.
         */
        sealed class Expiration: Options() {
            data object Disabled: Expiration()
            data class ExpireAfter(val date: Date): Expiration()
        }

        sealed class UploadAccess: Options() {
            data object Disabled: UploadAccess()
            data object AllowEveryone: UploadAccess()
            data object Restricted: UploadAccess()
        }

        sealed class DownloadAccess: Options() {
            data object Enabled: DownloadAccess()

            data object Disabled: DownloadAccess()
        }

        sealed class Password: Options() {
            data object Disabled: Password()
            /**
             * Carries the password itself; two Required values compare equal only with the same
             * password.
             */
            data class Required(val password: String): Password()
        }
    }

    enum class Type {
        /**
         * Each kind carries a ParameterValue string, "1" through "4".
         */
        @ParameterValue("1") FILE,
        @ParameterValue("2") FOLDER,
        @ParameterValue("3") TREE,
        @ParameterValue("4") COLLECTION,
    }
}
