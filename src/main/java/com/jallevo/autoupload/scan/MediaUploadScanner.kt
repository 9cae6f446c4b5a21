/*
 * Defines a scan contract whose flow emits ScanState values, reports progress through onProgress,
 * and exposes an UploadedMediaCache.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaFilter
import kotlinx.coroutines.flow.Flow

internal interface MediaUploadScanner {

    suspend fun scan(
        priority: Long,
        filters: Set<MediaFilter>,
        expedite: Boolean = false,
        onProgress: suspend (Long, Iterable<MediaEntry>) -> Unit,
    ): Flow<ScanState>

    val cache: UploadedMediaCache
}
