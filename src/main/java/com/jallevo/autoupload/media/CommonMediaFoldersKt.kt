/*
 * Builds the storage volume name and fixed public media folders (camera, DCIM, pictures, movies,
 * screenshots, downloads) as MediaFolder values. Each one goes through the private fromFile
 * helper, which hashes the lower-cased path into the folder id, so paths that differ only in
 * letter case share an id.
 */
@file:JvmName("CommonMediaFoldersKt")

package com.jallevo.autoupload.media

import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.util.Locale

/**
 * From API 29 (Q) on, the primary external volume name is used; earlier releases have only the
 * single external volume constant.
 */
val DEFAULT_VOLUME = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    MediaStore.VOLUME_EXTERNAL_PRIMARY
} else {
    @Suppress("DEPRECATION")
    MediaStore.VOLUME_EXTERNAL
}

/**
 * Without a volume argument, fromFile falls back to DEFAULT_VOLUME, which is declared above and so
 * already set when this initializer runs.
 */
@JvmField
internal val CAMERA = @Suppress("DEPRECATION") MediaFolder.fromFile(
    file = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM // deprecation
        ),
        "Camera"
    ),
)


@JvmField
internal val DCIM = @Suppress("DEPRECATION") MediaFolder.fromFile(
    file = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM // deprecation
    ),
    volume = DEFAULT_VOLUME
)

@JvmField
internal val PICTURES = @Suppress("DEPRECATION") MediaFolder.fromFile(
    file = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES // deprecation
    ),
    volume = DEFAULT_VOLUME
)

@JvmField
internal val MOVIES = @Suppress("DEPRECATION") MediaFolder.fromFile(
    file = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MOVIES // deprecation
    ),
    volume = DEFAULT_VOLUME
)

/**
 * Screenshots sits under DCIM, but because the full path is hashed, its id differs from DCIM's.
 */
@JvmField
internal val SCREENSHOTS = @Suppress("DEPRECATION") MediaFolder.fromFile(
    file = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM // deprecation
        ), "Screenshots"
    ),
    volume = DEFAULT_VOLUME
)

@JvmField
internal val DOWNLOAD = @Suppress("DEPRECATION") MediaFolder.fromFile(
    file = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS // deprecation
    ),
    volume = DEFAULT_VOLUME
)

// The folder id is the hash of the lower-cased path.
private fun MediaFolder.Companion.fromFile(
    file: File,
    volume: String = DEFAULT_VOLUME,
): MediaFolder = MediaFolder(
    file.path.lowercase(Locale.ROOT).hashCode(),
    file.name,
    volume,
    file.path
)
