/*
 * Turns a stream of auto upload configurations into a stream of their media-upload-enabled flags,
 * once as a Flow class and once as a map-based extension.
 */
package com.jallevo.autoupload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class MediaUploadEnabledFlow(
    private val flow: Flow<AutoUploadConfiguration>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One flag is emitted per configuration, so repeated equal values are not filtered out.
        flow.collect {
            collector.emit(it.mediaUploadEnabled)
        }
    }
}

private fun Flow<AutoUploadConfiguration>.mediaUploadEnabledFlow(): Flow<Boolean> = map {
    it.mediaUploadEnabled
}
