/*
 * Counts removable media and sums their sizes for the free-space notifier. It reads the
 * uploaded-media cache first, and queries the media provider with the current auto-upload filters
 * only when the cache yields nothing.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.AutoUploadConfiguration.Companion.toMediaFilters
import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.media.MediaField
import com.jallevo.settings.AutoUploadStateStore
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal class FreeSpaceAvailabilityProvider(
    private val mediaScanCache: UploadedMediaCache,
    private val mediaProvider: AutoUploadMediaProvider,
    private val autoUploadStateProvider: AutoUploadStateStore,
    ) {

    suspend fun collectFreeSpaceAvailabilityStats(): FreeSpaceAvailabilityNotifier.Stats {
        val mediaCount = AtomicInteger(0)
        val mediaSize = AtomicLong(0L)
        val mediaFields = setOf(MediaField.FILESIZE)
        // Only FILESIZE is requested because the callback reads just fileSize. Each entry adds one
        // to the count and its size to the total.
        mediaScanCache.scan(mediaFields, deleted = true) {
            mediaCount.incrementAndGet()
            mediaSize.addAndGet(fileSize)
        }
        // Nothing found in the cache, fall back to scanning the media matching the current configuration.
        if (mediaCount.get() == 0) {
            mediaProvider.scanMediaEntries(autoUploadStateProvider.autoUploadConfiguration.toMediaFilters(), fields = mediaFields) {
                mediaCount.incrementAndGet()
                mediaSize.addAndGet(fileSize)
            }
        }
        // Example: three entries of 10, 20 and 30 bytes give 3 files and 60 bytes.
        return FreeSpaceAvailabilityNotifier.Stats(
            numberOfRemovableFiles = mediaCount.get(),
            removableSizeBytes = mediaSize.get())
    }
}
