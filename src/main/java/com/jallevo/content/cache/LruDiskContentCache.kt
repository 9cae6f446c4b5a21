/*
 * Stores content entries in a size-bounded on-disk LRU cache, opening the underlying DiskLruCache
 * lazily under this object's lock and reopening it if it was closed while this wrapper is still
 * open. Every key passes through FullContentKeyTransformer before reaching the disk cache, so
 * partial ranges share the entry of the whole content. Writers come from edit, are checked by the
 * EntryAcceptStrategy both when handed out and again at commit, and are tracked in activeWriters
 * so that close can dispose of any still open. IO failures are logged and turned into null, false
 * or -1 results rather than thrown.
 */
package com.jallevo.content.cache

import com.jakewharton.disklrucache.DiskLruCache
import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.RangedContentKey
import com.jallevo.content.isPartial
import com.jallevo.content.io.ByteCountingOutputStream
import com.jallevo.utils.Disposable
import com.jallevo.utils.SLog
import com.jallevo.utils.close
import com.jallevo.utils.closeOrAddSupressedTo
import okio.BufferedSink
import okio.buffer
import okio.sink
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException

open class LruDiskContentCache @JvmOverloads constructor(
        private val directory: File,
        maxSize: Long,
        private val entryAcceptStrategy: EntryAcceptStrategy,
        keyTransformer: KeyTransformer = SafeKeyTransformer()
) : BoundContentCache {

    constructor(directory: File, maxSize: Long) :
            this(directory, maxSize, EntryAcceptStrategy.DEFAULT, SafeKeyTransformer())

    /**
     * Wraps the supplied transformer, so ranged keys are normalised before any custom key mapping
     * runs.
     */
    private val keyTransformer: KeyTransformer = FullContentKeyTransformer(keyTransformer)

    override var maxSize: Long = maxSize
        set(value) {
            synchronized(this) {
                field = value
                // Applies the new limit to an already opened cache; a cache opened later reads the
                // field instead.
                _diskCache?.let {
                    it.setMaxSize(value)
                }
            }
        }
        get() {
            synchronized(this) {
                return field
            }
        }

    private var _diskCache: DiskLruCache? = null

    private val diskCache: DiskLruCache
        get() = synchronized(this) {
            // Once close has run, every operation fails here, and the IOException is logged and
            // swallowed by the public methods.
            if (closed) {
                throw IOException("Already closed")
            }
            _diskCache?.let { openedCache ->
                if (!openedCache.isClosed) {
                    return openedCache
                }
            }
            // Reached on first use or after the underlying cache was closed on its own; the new
            // instance replaces the old one.
            DiskLruCache.open(directory, CACHE_VERSION, INDEXES_PER_ENTRY, maxSize).also {
                _diskCache = it
            }
        }

    private var closed: Boolean = false
    private val activeWriters: Disposable = Disposable()

    override fun edit(key: ContentKey): ContentCache.Writer? = try {
        diskCache.edit(keyTransformer.transform(key))?.let { editor ->
            diskCache.let {
                try {
                    DiskCacheWriter(this, key, editor).let { writer ->
                        try {
                            // The strategy is asked before anything is written, so size-based
                            // strategies see zero bytes here.
                            if (entryAcceptStrategy.accept(this, writer)) {
                                activeWriters += writer
                                // Registers a disposal callback so that a writer leaves
                                // activeWriters as soon as it is closed or disposed.
                                writer.plusAssign {
                                    activeWriters -= writer
                                }
                                writer
                            } else {
                                try {
                                    // Closed without aborting, because the editor abort follows
                                    // separately and is skipped when the cache is already closed.
                                    writer.close(false)
                                } finally {
                                    if (!diskCache.isClosed) {
                                        diskCache.abortEditorUnlessCommittedSafely(editor)
                                    }
                                }
                                return null
                            }
                        } catch (e: Throwable) {
                            try {
                                writer.close(false)
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                    }
                } catch (e: Throwable) {
                    // The editor must not stay locked when the writer could not be handed out.
                    try {
                        // Runs for any failure, including a rejected strategy call that threw, and
                        // keeps the original error with the abort error suppressed.
                        it.abortEditorUnlessCommittedSafely(editor)
                    } catch (abortError: Throwable) {
                        e.addSuppressed(abortError)
                    }
                    throw e
                }
            }
        }
    } catch (e: IOException) {
        SLog.w(TAG, "Error while trying to edit cache entry for key %s.", e, key)
        null
    }

    override fun get(key: ContentKey): ContentData? = try {
        diskCache.get(keyTransformer.transform(key))?.let { entry ->
            // On success the returned data owns the entry stream, so it is only closed on failure.
            try {
                // Only index 0 is used, matching INDEXES_PER_ENTRY.
                val stream = entry.getInputStream(0) as FileInputStream
                try {
                    with(ContentData) { stream.toContentData(key) }
                } catch (e: Throwable) {
                    stream.closeOrAddSupressedTo(e)
                    throw e
                }
            } catch (e: Throwable) {
                // Closing the entry also releases the cache's read of it when the data could not
                // be built.
                entry.closeOrAddSupressedTo(e)
                throw e
            }
        }
    } catch (e: IOException) {
        SLog.w(TAG, "Error while trying to get cached entry for key %s.", e, key)
        null
    }

    override fun clear() = try {
        // Deleting also closes the DiskLruCache, so the getter reopens a fresh one on the next
        // call.
        synchronized(this) { diskCache.delete() }
    } catch (e: IOException) {
        SLog.w(TAG, "Failed to clear disk cache.", e)
    }

    override fun delete(key: ContentKey): Boolean = try {
        diskCache.remove(keyTransformer.transform(key))
    } catch (e: IOException) {
        SLog.w(TAG, "Unable delete cached entry for key %s.", e, key)
        false
    }

    override fun size(): Long = try {
        diskCache.size()
    } catch (e: IOException) {
        SLog.w(TAG, "Failed to calculate current cache size.", e)
        -1
    }

    override fun close() {
        synchronized(this) {
            if (closed) {
                return
            }
            closed = true
            // Disposing the active writers comes before closing the disk cache so their editors
            // are released first.
            activeWriters.dispose()
            _diskCache?.close(true)
        }
    }


    class DiskCacheWriter(
            private val cache: LruDiskContentCache,
            private val key: ContentKey,
            private val editor: DiskLruCache.Editor
    ) : ContentCache.Writer, Closeable, Disposable by Disposable() {

        private var closed: Boolean = false
        private val outputStream: ByteCountingOutputStream = ByteCountingOutputStream(editor.newOutputStream(0))
        private val sink: BufferedSink = outputStream.sink().buffer()
        /**
         * Captured once, so this writer always aborts against the cache instance that created its
         * editor, even if the wrapper later reopens another.
         */
        private val diskCache: DiskLruCache = cache.diskCache

        override fun getBytesWritten(): Long = outputStream.bytesWritten()

        override fun getKey(): ContentKey = key

        override fun getOutputStream(): ByteCountingOutputStream = outputStream

        override fun getSink(): BufferedSink = sink

        /**
         * The writer is closed when the block ends, whether or not the commit happened.
         */
        override fun commit() = use {
            synchronized(this) {
                if (closed) {
                    throw IOException("Already closed.")
                }
                // Flushing first makes bytesWritten include buffered data, so the strategy judges
                // the full entry size.
                sink.flush()
                // If the strategy now rejects the entry, editor.commit is skipped and the entry is
                // never stored.
                if (cache.entryAcceptStrategy.accept(cache, this)) {
                    editor.commit()
                    // Passing false skips the abort because the editor was just committed.
                    close(false)
                }
            }
        }

        override fun close() {
            close(true /* reinforce editor abortion*/)
        }

        internal fun close(abortIfUncommitted: Boolean) {
            synchronized(this) {
                if (!closed) {
                    // The sink is closed before the counting stream it writes into.
                    sink.close(true)
                    outputStream.close(true)
                    if (abortIfUncommitted) {
                        diskCache.abortEditorUnlessCommittedSafely(editor)
                    }
                    // Disposal runs the callbacks, including the one that removes this writer from
                    // the cache's activeWriters.
                    dispose()
                    // Set last, so a second call, such as the one from commit's use block, does
                    // nothing.
                    closed = true
                }
            }
        }
    }


    abstract class EntryAcceptStrategy {

        companion object {
            @JvmField
            val DEFAULT: EntryAcceptStrategy = object : EntryAcceptStrategy() {
                // Rejects entries of 60% of the limit or more: with maxSize 100 000 bytes the
                // cut-off is 60 000, so 59 999 bytes pass and 60 000 do not.
                override fun accept(cache: LruDiskContentCache, writer: ContentCache.Writer): Boolean =
                        writer.bytesWritten < (cache.maxSize * 0.6f).toLong()
            }

            @JvmField
            val ACCEPT_ALL: EntryAcceptStrategy = object : EntryAcceptStrategy() {
                override fun accept(cache: LruDiskContentCache, writer: ContentCache.Writer): Boolean = true
            }

            @JvmField
            val ACCEPT_NONE: EntryAcceptStrategy = object : EntryAcceptStrategy() {
                override fun accept(cache: LruDiskContentCache, writer: ContentCache.Writer): Boolean = false
            }

            @JvmStatic
            fun noMoreThan(bytes: Long): EntryAcceptStrategy = object : EntryAcceptStrategy() {
                // Inclusive limit: with bytes 1024, an entry of exactly 1024 bytes is accepted and
                // 1025 is rejected.
                override fun accept(cache: LruDiskContentCache, writer: ContentCache.Writer): Boolean =
                        writer.bytesWritten <= bytes
            }
        }

        abstract fun accept(cache: LruDiskContentCache, writer: ContentCache.Writer): Boolean
    }


    class FullContentKeyTransformer(delegate: KeyTransformer) : ForwardingKeyTransformer(delegate) {

        // Partial ranged keys are stored under the key of the whole content.
        override fun transform(key: ContentKey): String {
            // Full ranges and non-ranged keys are passed through unchanged.
            val actualKey = if (key is RangedContentKey && key.isPartial) {
                key.withRange(RangedContentKey.CONTENT_RANGE_ALL)
            } else {
                key
            }
            return super.transform(actualKey)
        }
    }

    companion object {
        private const val CACHE_VERSION = 2
        private const val INDEXES_PER_ENTRY = 1
        private val TAG = LruDiskContentCache::class.java.simpleName
    }
}

/**
 * Ignores the IllegalStateException thrown by the editor when the cache has already been closed.
 */
private fun DiskLruCache.abortEditorUnlessCommittedSafely(editor: DiskLruCache.Editor) {
    try {
        editor.abort()
    } catch (e: IllegalStateException) {
        // An IllegalStateException is only ignored after the cache is closed; while it is open the
        // error is rethrown.
        if (!isClosed) {
            throw e
        }
    }
}
