package com.jallevo.autoupload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the flag for every configuration, including repeats of the same value.
 */
private fun Flow<AutoUploadConfiguration>.mediaUploadEnabledFlow(): Flow<Boolean> = map {
    it.mediaUploadEnabled
}
