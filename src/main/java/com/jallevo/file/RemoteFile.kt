/*
 * A cloud entry that is always a file. It adds a category, hash, size, thumbnail flag, content
 * type and file id to CloudEntry. Its companion holds the int codes for categories and for file
 * and icon types, plus two range checks over those codes.
 */
package com.jallevo.file

interface RemoteFile : CloudEntry {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Category

    val category: Int

    val hash: Long

    val size: Long

    val hasThumb: Boolean

    val contentType: String?

    val fileId: Long

    override val isFile: Boolean
        get() = true

    override val isFolder: Boolean
        get() = false

    override fun asFile(): RemoteFile = this

    /**
     * This always throws IllegalStateException, so callers must check isFile or isFolder before
     * asking for the folder form.
     */
    override fun asFolder(): RemoteFolder {
        throw IllegalStateException("Not a folder.")
    }

    companion object {

        const val CATEGORY_OTHER = 0
        const val CATEGORY_IMAGES = 1
        /**
         * CATEGORY_AUDIO is 3 and CATEGORY_VIDEO is 2, so the values do not follow declaration
         * order; compare against the constants, never by position.
         */
        const val CATEGORY_AUDIO = 3
        const val CATEGORY_VIDEO = 2
        const val CATEGORY_DOCUMENTS = 4
        const val CATEGORY_ARCHIVES = 5

        /**
         * File types and ICON_TYPE values share one numbering from 0 to 30, and 9 has no constant. A
         * new value goes after 30 and must also be added to the range checks.
         */
        const val FILE_TYPE_UNKNOWN = 0
        const val FILE_TYPE_IMAGE_GENERIC = 1
        const val FILE_TYPE_VIDEO_GENERIC = 2
        const val FILE_TYPE_AUDIO_GENERIC = 3
        const val FILE_TYPE_DOCUMENT_GENERIC = 4
        const val FILE_TYPE_ARCHIVE_GENERIC = 5
        const val FILE_TYPE_DOCUMENT_WORD = 6
        const val FILE_TYPE_DOCUMENT_POWERPOINT = 7
        const val FILE_TYPE_DOCUMENT_EXCEL = 8
        const val FILE_TYPE_DOCUMENT_MAC_WORD_PROCESSOR = 10
        const val FILE_TYPE_DOCUMENT_MAC_PRESENTATION = 11
        const val FILE_TYPE_DOCUMENT_MAC_SPREADSHEET = 12
        const val FILE_TYPE_DOCUMENT_WORD_PROCESSOR = 13
        const val FILE_TYPE_DOCUMENT_OPEN_SPREADSHEET = 14
        const val FILE_TYPE_DOCUMENT_OPEN_PRESENTATION = 15
        const val FILE_TYPE_WINDOWS_EXECUTABLE = 16
        const val FILE_TYPE_DOCUMENT_PDF = 17
        const val FILE_TYPE_HTML = 18
        const val ICON_TYPE_DELETE_EVENT = 19
        const val FILE_TYPE_FOLDER = 20
        const val FILE_TYPE_EBOOK = 21
        const val FILE_TYPE_OSX_EXECUTABLE = 22
        const val FILE_TYPE_OSX_DISK_IMAGE = 23
        const val ICON_TYPE_TWO_FACTOR_AUTH = 24
        const val ICON_TYPE_CRYPTO_FOLDER = 25
        const val ICON_TYPE_CRYPTO_FILE = 26
        const val ICON_TYPE_PCLOUD_LOGO = 27
        const val ICON_TYPE_BACKUP_DEVICE_APPLE = 28
        const val ICON_TYPE_BACKUP_DEVICE_WINDOWS = 29
        const val ICON_TYPE_BACKUP_DEVICE_LINUX = 30

        /**
         * The upper bound is exclusive at ICON_TYPE_BACKUP_DEVICE_LINUX + 1, so 0 through 30 pass:
         * 30 is true, 31 and -1 are false. 9 also passes, though it has no constant.
         */
        fun isKnownType(icon: Int): Boolean {
            return icon >= FILE_TYPE_UNKNOWN && icon < ICON_TYPE_BACKUP_DEVICE_LINUX + 1
        }

        /**
         * This is true only for 28, 29 and 30, the three backup device icons; 27 gives false.
         */
        fun isBackupDeviceIcon(icon: Int): Boolean {
            return icon >= ICON_TYPE_BACKUP_DEVICE_APPLE && icon < ICON_TYPE_BACKUP_DEVICE_LINUX + 1
        }
    }
}
