@file:JvmName("FileExtensions")

package com.jallevo.file

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The Kotlin forms of the file helpers that CloudEntryUtils, UtilsKt, PathDataKt and
 * CloudEntryLoaderKt hold for Java callers.
 */

/**
 * "f123" gives 123; throws IllegalArgumentException for an id that is not a file id.
 */
val String.asFileId: Long
    get() = CloudEntryUtils.getAsFileId(this)

@JvmName("fileIdOf")
fun String.getAsFileId(): Long = CloudEntryUtils.getAsFileId(this)

/**
 * "d123" gives 123; throws IllegalArgumentException for an id that is not a folder id.
 */
val String.asFolderId: Long
    get() = CloudEntryUtils.getAsFolderId(this)

@JvmName("folderIdOf")
fun String.getAsFolderId(): Long = CloudEntryUtils.getAsFolderId(this)

/**
 * 7 gives "f7".
 */
fun Long.getFileAsId(): String = CloudEntryUtils.getFileAsId(this)

/**
 * 7 gives "d7".
 */
fun Long.getFolderAsId(): String = CloudEntryUtils.getFolderAsId(this)

/**
 * The id of the last folder of the path, null when the path has no folder.
 */
val PathData.folderId: Long?
    get() = PathDataKt.getFolderId(this)

/**
 * True when the collection holds entries; a collection of unknown size counts as empty.
 */
fun FileCollection<*>.isNotEmpty(): Boolean = size > 0

val REQUIRE_STORAGE_PERMISSIONS: Boolean
    get() = UtilsKt.getREQUIRE_STORAGE_PERMISSIONS()

val REQUIRED_STORAGE_PERMISSIONS: Set<String>
    get() = UtilsKt.getREQUIRED_STORAGE_PERMISSIONS()

val REQUIRED_MEDIA_PERMISSIONS: Set<String>
    get() = UtilsKt.getREQUIRED_MEDIA_PERMISSIONS()

/**
 * Loads the entry, or returns null when there is none.
 */
suspend fun <T : CloudEntry> CloudEntryLoader<T>.loadOrNull(entryId: String): T? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        CloudEntryLoaderKt.loadOrNull(this, entryId, continuation)
    }
