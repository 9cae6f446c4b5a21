/*
 * Defines a cache of already uploaded media entries, each keyed by an id and a media folder id.
 * Reads go through count, contains, scan and getSha1, and changes go only through the Editor
 * returned by edit(). The companion operators map += and -= onto the Editor's add and remove, for
 * single entries or iterables. The batch helpers call hasPending first. With no pending edit, they
 * begin one, finish it with apply or abort, and rethrow any failure after aborting. Inside a
 * pending edit, they only add or remove each entry and leave finishing the edit to the caller.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaField
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.media.MediaReader
import com.jallevo.autoupload.media.MediaType
import java.util.concurrent.atomic.AtomicBoolean

internal interface UploadedMediaCache {

    fun count(filters: Set<MediaFilter> = emptySet(), deleted: Boolean? = null): Long

    fun isEmpty(): Boolean

    fun contains(
        id: Long,
        mediaFolderId: Int,
        mediaType: MediaType? = null,
        contentType: String? = null,
        path: String? = null,
        name: String? = null,
        dateModified: Long? = null,
        dateCreated: Long? = null,
        fileSize: Long? = null,
        dateAdded: Long? = null,
        dateTaken: Long? = null,
    ): Boolean

    suspend fun scan(
        fields: Set<MediaField> = MediaField.ALL,
        filters: Set<MediaFilter> = emptySet(),
        deleted: Boolean? = null,
        block: suspend MediaReader.() -> Unit,
    )

    fun edit(): Editor

    fun getSha1(id: Long, mediaFolderId: Int): String?

    companion object

    /**
     * Extends com.jallevo.Editor, whose begin, apply, abort and hasPending drive the batch helpers
     * below.
     */
    interface Editor : com.jallevo.Editor {

        fun add(
            target: MediaEntry,
            dateAdded: Long? = null,
            dateTaken: Long? = null,
        ): Boolean

        fun remove(target: MediaEntry): Boolean

        fun contains(
            id: Long,
            mediaFolderId: Int,
            mediaType: MediaType? = null,
            contentType: String? = null,
            path: String? = null,
            name: String? = null,
            dateModified: Long? = null,
            dateCreated: Long? = null,
            fileSize: Long? = null,
            dateAdded: Long? = null,
            dateTaken: Long? = null,
        ): Boolean

        fun update(target: MediaEntry, dateAdded: Long?, dateTaken: Long?): Boolean

        fun update(id: Long, mediaFolderId: Long, dateAdded: Long?, dateTaken: Long?): Boolean

        fun clear(all: Boolean = false): Boolean

        companion object {

            /**
             * The Boolean returned by add or remove is dropped here, so callers that need to know
             * whether anything changed must call the functions directly.
             */
            operator fun Editor.plusAssign(target: MediaEntry) {
                add(target)
            }

            operator fun Editor.minusAssign(target: MediaEntry) {
                remove(target)
            }

            operator fun Editor.plusAssign(targets: Iterable<MediaEntry>) {
                add(targets)
            }

            operator fun Editor.minusAssign(targets: Iterable<MediaEntry>) {
                remove(targets)
            }

            // Commits only when at least one entry was added, otherwise the started edit is aborted.
            fun Editor.add(targets: Iterable<MediaEntry>): Boolean {
                // Without a pending edit, this call owns the edit it begins and must close it.
                // Otherwise the entries join the caller's edit, which the caller applies or
                // aborts.
                return if (!hasPending()) {
                    begin()
                    try {
                        val result = AtomicBoolean(false)
                        for (target in targets) {
                            // add(target) is evaluated before compareAndSet, so every target is
                            // still added after the flag is set. The flag latches true once any
                            // add returns true: for example, results false, true, false give true.
                            result.compareAndSet(false, add(target))
                        }
                        val currentResult = result.get()
                        if (currentResult) {
                            apply()
                        } else {
                            abort()
                        }
                        currentResult
                    } catch (t: Throwable) {
                        try {
                            abort()
                        } catch (suppressed: Exception) {
                            t.addSuppressed(suppressed)
                        }
                        throw t
                    }
                } else {
                    val result = AtomicBoolean(false)
                    for (target in targets) {
                        result.compareAndSet(false, add(target))
                    }
                    result.get()
                }
            }

            fun Editor.remove(targets: Iterable<MediaEntry>): Boolean {
                return if (!hasPending()) {
                    begin(null)
                    try {
                        val result = AtomicBoolean(false)
                        for (target in targets) {
                            result.compareAndSet(false, remove(target))
                        }
                        val currentResult = result.get()
                        // Unlike the batch add, the edit is applied even when no removal returned
                        // true.
                        apply()
                        return currentResult
                    } catch (t: Throwable) {
                        try {
                            abort()
                        } catch (suppressed: Exception) {
                            t.addSuppressed(suppressed)
                        }
                        throw t
                    }
                } else {
                    // Uses the same latching flag as the batch add, and leaves the pending edit
                    // for the caller to finish.
                    val result = AtomicBoolean(false)
                    for (target in targets) {
                        result.compareAndSet(false, remove(target))
                    }
                    return result.get()
                }
            }
        }
    }

}
