package com.jallevo.utils

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Helpers for reading MediaStore rows.
 */
object MediaStoreUtils {

    /**
     * Values below this are taken as seconds: as milliseconds they would fall in early 1973.
     */
    private const val MAX_SECONDS_TIMESTAMP = 100_000_000_000L

    private val DOCUMENT_MIME_TYPES = setOf(
        "application/pdf",
        "application/msword",
        "application/vnd.ms-excel",
        "application/vnd.ms-powerpoint",
        "application/rtf",
        "application/vnd.oasis.opendocument.text",
        "application/vnd.oasis.opendocument.spreadsheet",
        "application/vnd.oasis.opendocument.presentation"
    )

    /**
     * The document MIME types matched by content type, all of them "application/..." types.
     */
    internal val applicationDocumentTypes: Set<String>
        get() = DOCUMENT_MIME_TYPES

    /**
     * The column that holds a media file's folder: RELATIVE_PATH from Android Q, the file path
     * before it.
     */
    @JvmStatic
    fun getMediaPathColumn(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.MediaColumns.RELATIVE_PATH
        else MediaStore.MediaColumns.DATA

    /**
     * The external volumes to query; before Android Q there is only "external".
     */
    @JvmStatic
    fun getAvailableVolumeNames(context: Context): Collection<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.getExternalVolumeNames(context)
        else listOf(MediaStore.VOLUME_EXTERNAL)

    /**
     * MediaStore dates are in seconds, though some providers write milliseconds; either way the
     * result is in seconds, the unit of a media entry's dates (the upload turns them into dates
     * from seconds).
     */
    @JvmStatic
    fun coerceMediaStoreTimestamp(timestamp: Long): Long =
        if (timestamp < MAX_SECONDS_TIMESTAMP) timestamp else TimeUnit.MILLISECONDS.toSeconds(timestamp)

    /**
     * The column's date in milliseconds, or 0 when it is null.
     */
    @JvmStatic
    fun readMediaStoreTimestamp(cursor: Cursor, columnIndex: Int): Long =
        if (cursor.isNull(columnIndex)) 0L else TimeUnit.SECONDS.toMillis(coerceMediaStoreTimestamp(cursor.getLong(columnIndex)))

    /**
     * The column's date, or null when it is null.
     */
    @JvmStatic
    fun readMediaStoreDate(cursor: Cursor, columnIndex: Int): Date? =
        if (cursor.isNull(columnIndex)) null else Date(TimeUnit.SECONDS.toMillis(coerceMediaStoreTimestamp(cursor.getLong(columnIndex))))

    @JvmStatic
    fun isDocumentMimeType(mimeType: String): Boolean =
        mimeType.startsWith("text/") ||
            mimeType in DOCUMENT_MIME_TYPES ||
            mimeType.startsWith("application/vnd.openxmlformats-officedocument.")
}

/**
 * The "application/..." MIME types that count as documents, such as "application/pdf".
 */
val APPLICATION_DOCUMENT_TYPES: Set<String>
    get() = MediaStoreUtils.applicationDocumentTypes
