package com.jallevo.file

import java.io.File
import kotlinx.coroutines.flow.first

public suspend fun OfflineAccessStorageStateProvider.offlineAccessFolder(): File {
    // Suspends until the flow emits, then reads only the first value's folder.
    return offlineAccessStorageStateFlow.first().offlineAccessFolder
}
