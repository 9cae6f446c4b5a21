/*
 * Fills the uploaded-media cache with media from the default volume that already match a remote
 * file in the auto-upload folder, then hands the scan to the wrapped scanner. Matches stream
 * through a channel flow, are grouped into pooled lists, and each list is written in its own cache
 * edit before being returned to the pool.
 */
package com.jallevo.autoupload.migration

import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.media.DEFAULT_VOLUME
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.media.findRemoteFileMatch
import com.jallevo.autoupload.scan.MediaFilePair
import com.jallevo.autoupload.scan.MediaUploadScanBatchSize
import com.jallevo.autoupload.scan.MediaUploadScanConcurrency
import com.jallevo.autoupload.scan.ObjectPool
import com.jallevo.autoupload.scan.RemoteFileMatcher
import com.jallevo.autoupload.scan.UploadedMediaCache
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.utils.chunked
import kotlinx.coroutines.flow.channelFlow

internal class CacheWarmupUploadedMediaMigrationScanner(
    private val autoUploadMediaProvider: AutoUploadMediaProvider,
    private val autoUploadCache: UploadedMediaCache,
    private val remoteFileMatcherFactory: RemoteFileMatcher.Factory,
    private val delegate: UploadedMediaMigrationScanner
) : UploadedMediaMigrationScanner {

    /**
     * Recycling a batch removes every pair and returns it to the MediaFilePair pool, so a reused
     * list starts empty.
     */
    private val scanResultBatchPool = ObjectPool(
        factory = {
            ArrayList<MediaFilePair>()
        },
        recycle = {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                iterator.remove()
                MediaFilePair.recycle(next)
            }
        }
    )

    override suspend fun scan(autoUploadFolderId: Long, connectionIds: List<String>): Map<String, List<Long>> {
        // Warmup runs when the cache is empty or holds any entry not marked deleted; the delegate
        // scan always runs afterwards.
        if (autoUploadCache.isEmpty() || autoUploadCache.count(deleted = false) > 0) {
            warmupMediaUploadCache(autoUploadFolderId)
        }
        return delegate.scan(autoUploadFolderId, connectionIds)
    }

    private suspend fun warmupMediaUploadCache(autoUploadFolderId: Long) {
        // Batch size and parallelism come from runtime properties, read on each warmup.
        val batchSize = RuntimeProperties[MediaUploadScanBatchSize].toInt()
        val parallelism = RuntimeProperties[MediaUploadScanConcurrency].toInt()
        val candidateMatcher = remoteFileMatcherFactory(setOf(autoUploadFolderId), true)

        channelFlow<MediaFilePair> {
            autoUploadMediaProvider.findRemoteFileMatch(
                filters = setOf(MediaFilter.InMediaVolume(DEFAULT_VOLUME)),
                matcher = candidateMatcher,
                maxConcurrentMatches = parallelism,
                collector = { mediaEntry, remoteFile ->
                    if (remoteFile != null) {
                        // Media without a remote match are dropped, so every pair in a batch
                        // carries a remote file.
                        send(MediaFilePair.obtain(mediaEntry, remoteFile))
                    }
                }
            )
        }.chunked(batchSize) { scanResultBatchPool.obtain() }.collect { batch ->
            try {
                autoUploadCache.edit().use { editor ->
                    editor.begin(null)
                    // Each batch is applied as one edit; a failure aborts it, keeps any abort
                    // error as suppressed, and rethrows the original.
                    try {
                        for ((mediaEntry, remoteFile) in batch) {
                            checkNotNull(remoteFile)
                            editor.add(mediaEntry, remoteFile.fileId, remoteFile.hash)
                        }
                        editor.apply()
                    } catch (error: Throwable) {
                        try {
                            editor.abort()
                        } catch (abortError: Exception) {
                            error.addSuppressed(abortError)
                        }
                        throw error
                    }
                }
            } finally {
                // Recycling happens after the edit finishes or fails, so pairs are returned to
                // their pool on both paths.
                scanResultBatchPool.recycle(batch)
            }
        }
    }
}
