/*
 * Adds extension helpers that spread a MediaEntry's fields into the named contains checks on the
 * cache and its Editor. Other helpers run clear or any editor action inside one edit, which is
 * begun, applied or aborted, and then closed by use.
 */
@file:JvmName("UploadedMediaCacheKt")

package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.MediaEntry

/**
 * When only an entry is passed, Kotlin picks this overload over the defaulted one below, leaving
 * dateAdded and dateTaken at the interface defaults.
 */
internal fun UploadedMediaCache.contains(target: MediaEntry) = contains(
    id = target.id,
    mediaFolderId = target.mediaFolderId,
    mediaType = target.mediaType,
    contentType = target.contentType,
    path = target.path,
    name = target.name,
    dateModified = target.dateModified,
    dateCreated = target.dateCreated,
    fileSize = target.fileSize
)

internal fun UploadedMediaCache.contains(
    target: MediaEntry,
    dateAdded: Long? = null,
    dateTaken: Long? = null,
) = contains(
    id = target.id,
    mediaFolderId = target.mediaFolderId,
    mediaType = target.mediaType,
    contentType = target.contentType,
    path = target.path,
    name = target.name,
    dateModified = target.dateModified,
    dateCreated = target.dateCreated,
    fileSize = target.fileSize,
    dateAdded = dateAdded,
    dateTaken = dateTaken
)

internal fun UploadedMediaCache.Editor.contains(
    target: MediaEntry,
    dateAdded: Long? = null,
    dateTaken: Long? = null,
) = contains(
    id = target.id,
    mediaFolderId = target.mediaFolderId,
    mediaType = target.mediaType,
    contentType = target.contentType,
    path = target.path,
    name = target.name,
    dateModified = target.dateModified,
    dateCreated = target.dateCreated,
    fileSize = target.fileSize,
    dateAdded = dateAdded,
    dateTaken = dateTaken
)


internal fun UploadedMediaCache.Editor.contains(target: MediaEntry) = contains(
    id = target.id,
    mediaFolderId = target.mediaFolderId,
    mediaType = target.mediaType,
    contentType = target.contentType,
    path = target.path,
    name = target.name,
    dateModified = target.dateModified,
    dateCreated = target.dateCreated,
    fileSize = target.fileSize
)

internal fun UploadedMediaCache.clear(all: Boolean = false): Boolean {
    return edit().use {
        // begin is called unconditionally here, without the hasPending check that the Editor
        // companion helpers make.
        it.begin(null)
        try {
            val result = it.clear(all)
            it.apply()
            result
        } catch (t: Throwable) {
            try {
                it.abort()
            } catch (t2: Exception) {
                t.addSuppressed(t2)
            }
            throw t
        }
    }
}

/**
 * Because this function is inline, action may call suspend functions when the caller is itself
 * suspending. Its result is returned only after apply succeeds. A failure aborts and rethrows,
 * while use still closes the editor in both cases.
 */
internal inline fun <R> UploadedMediaCache.edit(action: (UploadedMediaCache.Editor) -> R): R {
    return edit().use {
        it.begin(null)
        try {
            // A non-local return from action skips both apply and abort, so only the close done by
            // use runs.
            val result = action(it)
            it.apply()
            result
        } catch (t: Throwable) {
            try {
                it.abort()
            } catch (t2: Exception) {
                t.addSuppressed(t2)
            }
            throw t
        }
    }
}
