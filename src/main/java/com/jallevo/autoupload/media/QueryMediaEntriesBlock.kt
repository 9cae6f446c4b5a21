/*
 * Runs one media query over several storage volumes and sends each volume's result to the caller's
 * action through a field-aware block. The projection, sort order and that block are built once
 * before the loop and then reused for every volume. Before each volume the loop checks for
 * cancellation. A volume the provider reports as not found is skipped, and any other failure ends
 * the whole run.
 */
package com.jallevo.autoupload.media

import com.jallevo.dataset.SortOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.Date

private class QueryMediaEntriesBlock(
    private val volumes: Set<String>,
    private val fields: Set<MediaField>,
    private val sortOptions: SortOptions<MediaField>?,
    private val provider: DefaultAutoUploadMediaProvider,
    private val mediaTypes: Set<MediaType>,
    private val mediaFolderIds: Set<Int>,
    private val mediaUploadDateRange: Set<ClosedRange<Date>>,
    private val withNameLike: Set<String>,
    private val action: suspend (MediaReader) -> Unit
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty volume set throws IllegalArgumentException before any query is made.
        require(volumes.isNotEmpty())
        // Several fields can map to the same column, so distinct keeps each column once; for
        // example, two fields sharing one column give a one-entry projection.
        val projection = fields.map { DefaultAutoUploadMediaProvider.getFileColumn(it) }.distinct().toTypedArray()
        // A null sortOptions leaves sortBy null, so no sort order is passed to the query.
        val sortBy = sortOptions?.let { provider.toSortBy(it) }
        val block = QueryMediaEntriesFieldsBlock(fields, action)
        volumes.forEach { volume ->
            scope.ensureActive()
            try {
                provider.queryMediaEntries(
                    volume = volume,
                    mediaTypes = mediaTypes,
                    mediaFolderIds = mediaFolderIds,
                    mediaUploadDateRange = mediaUploadDateRange,
                    withNameLike = withNameLike,
                    sortBy = sortBy,
                    projection = projection,
                    mapFunction = block
                )
            } catch (e: Exception) {
                // Volumes that are not available are skipped.
                if(!DefaultAutoUploadMediaProvider.isVolumeNotFoundException(e)) {
                    // Rethrowing here stops the loop, so later volumes are not queried.
                    throw e
                }
            }
        }
    }
}
