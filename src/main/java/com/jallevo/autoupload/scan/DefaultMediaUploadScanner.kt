/*
 * Scans local media that match the filters, pairs each entry with a remote file through a matcher,
 * and records matched pairs in the uploaded-media cache. Entries whose pair has a null file are
 * handed to the caller's collector in batches. scan builds a pipeline: an inner channel flow of
 * pooled pairs, chunked into pooled lists, transformed to write the cache and emit null-file
 * entries, chunked again, then collected. Each batch list goes back to its pool in a finally
 * block. Observers receive Initializing, then repeated Running states, then Completed or Error.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.media.findRemoteFileMatch
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.utils.chunked
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transform

internal class DefaultMediaUploadScanner(
    private val mediaProvider: AutoUploadMediaProvider,
    override val cache: UploadedMediaCache,
    private val remoteFileMatcherFactory: RemoteFileMatcher.Factory,
) : MediaUploadScanner {
    /**
     * Recycling removes each pair from the list and passes it to MediaFilePair.recycle, so a
     * returned list is empty and its pairs must not be used afterwards.
     */
    private val scanResultBatchPool = ObjectPool(
        factory = { ArrayList<MediaFilePair>() },
        recycle = {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                iterator.remove()
                MediaFilePair.recycle(item)
            }
        }
    )

    /**
     * Only the list is cleared on recycle; the entries themselves are not pooled.
     */
    private val mediaEntryBatchPool = ObjectPool(
        factory = { ArrayList<MediaEntry>() },
        recycle = {
            it.clear()
        }
    )

    /**
     * Subtracts the cache count from the provider count, running both queries concurrently on the
     * IO dispatcher, and clamps the result below at -1 before converting to Int: 100 entries with
     * 40 cached gives 60, while 10 entries with 30 cached gives -20, which becomes -1.
     */
    private suspend fun mediaUploadScanEstimate(filters: Set<MediaFilter>): Int {
        return coroutineScope {
            val mediaStoreEstimate = async(Dispatchers.IO) {
                mediaProvider.countMediaEntries(filters)
            }

            val cacheEstimate = async(Dispatchers.IO) {
                // The cache count gets every filter except MediaFilter.InMediaVolume, and
                // linkedSetOf keeps the filters in their original order.
                val filtersWithoutVolume = linkedSetOf<MediaFilter>()
                filters.forEach {
                    if (it !is MediaFilter.InMediaVolume) {
                        filtersWithoutVolume.add(it)
                    }
                }
                cache.count(filtersWithoutVolume)
            }

            val estimate = (mediaStoreEstimate.await() - cacheEstimate.await())
            max(-1L, estimate).toInt()
        }
    }

    override suspend fun scan(
        remoteFolderId: Long,
        filters: Set<MediaFilter>,
        recursive: Boolean,
        collector: suspend (remoteFolderId: Long, items: Iterable<MediaEntry>) -> Unit
    ): Flow<ScanState> {
        return channelFlow {
            // This state's start time is reused by the Running, Completed and Error states, so
            // every state reports the same start.
            val initializingState: ScanState.Initializing = ScanState.Initializing()
            send(initializingState)
            try {
                val matcher = remoteFileMatcherFactory.invoke(
                    setOf(remoteFolderId),
                    recursive
                )

                val operationState: MutableScanOperationState = MutableScanOperationState(
                    startTime = initializingState.startTime
                )

                send(ScanState.Running(operationState))

                // A Running state is sent both before and after the estimate, so observers see the
                // scan start before the count queries finish.
                operationState.setTotalCount(mediaUploadScanEstimate(filters))
                send(ScanState.Running(operationState))

                val concurrentFileMatches = RuntimeProperties.get(MediaUploadScanConcurrency)
                val scanBatchSize = RuntimeProperties.get(MediaUploadScanBatchSize)

                // Entries the cache already holds with the same id, folder, modification date and
                // size are skipped. Each remaining result is sent as a pooled pair whose file may
                // be null.
                val matches = channelFlow {
                    mediaProvider.findRemoteFileMatch(
                        filters = filters,
                        matcher = matcher,
                        accept = {
                            !cache.contains(
                                it.id,
                                it.mediaFolderId,
                                dateModified = it.dateModified,
                                fileSize = it.fileSize
                            )
                        },
                        maxConcurrentMatches = concurrentFileMatches,
                        collector = { entry, file ->
                            send(MediaFilePair.obtain(entry, file))
                        }
                    )
                }

                val chunkedFlow: Flow<ArrayList<MediaFilePair>> = matches.chunked(
                    itemCount = scanBatchSize,
                    factory = { scanResultBatchPool.obtain() }
                )

                val mappedAndCached = chunkedFlow.transform { mediaFilePairs ->
                    try {
                        // All cache writes for a batch go through one editor: begin, add each pair
                        // that has a file and count its progress, then apply. If anything fails,
                        // abort is attempted, any abort error is attached as suppressed, and the
                        // original error is rethrown.
                        cache.edit().use { editor ->
                            editor.begin(null)
                            try {
                                for (entry: MediaFilePair in mediaFilePairs) {
                                    val (mediaEntry, file) = entry
                                    if (file != null) {
                                        editor.add(mediaEntry, file.fileId, file.hash)
                                        operationState.addProgress(1, mediaEntry.fileSize)
                                    }
                                }
                                editor.apply()
                            } catch (throwable: Throwable) {
                                try {
                                    editor.abort()
                                } catch (abortError: Exception) {
                                    throwable.addSuppressed(abortError)
                                }
                                throw throwable
                            }
                        }

                        // Null-file entries are emitted only after the cache edit succeeds, so a
                        // failed apply emits none of this batch.
                        for (entry: MediaFilePair in mediaFilePairs) {
                            val (mediaEntry, file) = entry
                            if (file == null) {
                                emit(mediaEntry)
                            }
                        }

                        send(ScanState.Running(operationState))
                    } finally {
                        scanResultBatchPool.recycle(mediaFilePairs)
                    }
                }

                // The entries are regrouped into batches of scanBatchSize, because the filtering
                // step leaves batches partly filled.
                val batched = mappedAndCached.chunked(
                    itemCount = scanBatchSize,
                    factory = { mediaEntryBatchPool.obtain() }
                )
                batched.collect { entries ->
                    try {
                        collector.invoke(remoteFolderId, entries)
                        // Progress counts the batch's entries and the sum of their sizes: three
                        // entries of 10, 20 and 30 bytes add 3 and 60.
                        val fileSize = entries.fold(0L, { fileSize, entry ->
                            fileSize + entry.fileSize
                        })
                        send(ScanState.Running(operationState.addProgress(entries.size, fileSize)))
                    } finally {
                        mediaEntryBatchPool.recycle(entries)
                    }
                }
                send(
                    ScanState.Completed(
                        operationState.startTime,
                        operationState.count,
                        operationState.fileSize
                    )
                )
            } catch (exception: Exception) {
                // Cancellation is rethrown so the flow stops normally. Any other exception becomes
                // an Error state instead of failing the flow.
                if (exception is CancellationException) {
                    throw exception
                } else {
                    send(ScanState.Error(initializingState.startTime, exception))
                }
            }
        }
    }

}
