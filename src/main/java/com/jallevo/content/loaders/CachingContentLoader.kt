/*
 * Puts a cache in front of a delegate loader. The cache is checked first with the requested key,
 * and then again with the key the delegate resolves. Otherwise the delegate's stream is wrapped so
 * that reading it also writes a new cache entry. Every failure after the delegate returns closes
 * its data before rethrowing.
 */
package com.jallevo.content.loaders

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLoader
import com.jallevo.content.FileContentKey
import com.jallevo.content.isPartial
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.cache.ContentCache
import com.jallevo.content.io.ReadAheadSource
import com.jallevo.content.io.ReplicatingSource
import com.jallevo.utils.close
import com.jallevo.utils.closeOrAddSupressedTo
import com.jallevo.utils.Executors
import com.jallevo.utils.SLog
import java.io.FileNotFoundException
import java.util.concurrent.Executor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.buffer

/**
 * The read-ahead threshold, timeout and executor only shape the source built in
 * cachingContentData; by default the threshold is 5 MiB and the timeout is 10 seconds.
 */
internal class CachingContentLoader @JvmOverloads constructor(private val cache: ContentCache,
                                    delegate: ContentLoader,
                                    private val readAheadThresholdBytes: Long = READ_AHEAD_THRESHOLD_BYTES,
                                    private val readAheadTimeout: Duration = READ_AHEAD_TIMEOUT,
                                    private val readAheadExecutor: Executor = Executors.io(),
): ForwardingContentLoader(delegate) {

    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        val result = run loadContent@{
            // File keys whose fileHash is 0 never take a cache hit here, though they may still
            // reach the resolved-key lookup below.
            if (policy.readAllowed(key) &&
                !(key is FileContentKey && key.fileHash == 0L)) {
                cache.get(key)?.let {
                    return@loadContent it
                }
            }

            // A cache-only policy that missed the cache must not reach the delegate, so the miss
            // surfaces as a FileNotFoundException.
            if (policy.cacheOnly(key)) {
                throw FileNotFoundException()
            }

            // From here this loader owns contentData, and the outer catch closes it on any throw.
            val contentData = super.load(key, policy)

            try {

                // The delegate may resolve to a different key than the one requested, so cache
                // decisions below use resolvedKey.
                val resolvedKey = contentData.key
                if (policy.readAllowed(key)) {
                    // The loader returned a content that is already cached.
                    // Return the cache entry instead
                    cache.get(resolvedKey)?.let {
                        contentData.close(true)
                        return@loadContent it
                    }
                }

                if (!policy.writeAllowed(resolvedKey)) {
                    return@loadContent contentData
                }

                if (resolvedKey.isPartial()) {
                    // Avoid caching partial data.
                    return@loadContent contentData
                }

                // A null writer leaves the content uncached but still returns it.
                val cacheWriter = cache.edit(resolvedKey) ?: return@loadContent contentData
                try {
                    cachingContentData(contentData, cacheWriter)
                } catch (err: Throwable) {
                    // The writer is closed without masking the original error; any close failure
                    // is attached as suppressed.
                    cacheWriter.closeOrAddSupressedTo(err)
                    throw err
                }
            } catch (err: Throwable) {
                contentData.close(true)
                throw err
            }
        }

        // Hand the result over through a cancellable suspension and close it if the caller got cancelled.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(result) {
                result.close()
            }
        }
    }

    private fun cachingContentData(contentData: ContentData,
                                   cacheWriter: ContentCache.Writer
    ) = contentData.run {
        val totalSize = totalSize
        val key = key
        val cacheSink = CacheWritingSink(cacheWriter,
                totalSize) { err ->
            SLog.w(TAG, "Failed to write content to the cache for key %s, cache entry abandoned.", err, key)
        }
        val replicatingSource = ReplicatingSource(source, cacheSink)
        // For example, a total size of 12 MiB gives an offset of 7 MiB, while a 3 MiB total clamps
        // to 0.
        val readAheadSource = ReadAheadSource(replicatingSource,
                timeout = readAheadTimeout,
                readAheadByteOffset = (totalSize - readAheadThresholdBytes).coerceAtLeast(0L),
                totalSize = totalSize,
                readAheadExecutor = readAheadExecutor)
        val buffer = readAheadSource.buffer()
        // The input stream reads from the same buffered source, so both views share one read
        // position.
        ContentData.create(contentData.key, buffer, buffer.inputStream(), totalSize, dataRange)
    }

    companion object {
        private const val TAG = "CachingContentLoader"

        private const val READ_AHEAD_THRESHOLD_BYTES = 5L * 1024 * 1024 // 5MB
        private val READ_AHEAD_TIMEOUT = 10.seconds
    }
}
