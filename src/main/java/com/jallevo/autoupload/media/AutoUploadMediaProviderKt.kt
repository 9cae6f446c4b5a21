package com.jallevo.autoupload.media

import com.jallevo.autoupload.scan.RemoteFileMatcher
import com.jallevo.file.RemoteFile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.produce

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun AutoUploadMediaProvider.findRemoteFileMatch(
    filters: Set<MediaFilter>,
    matcher: RemoteFileMatcher,
    accept: suspend (MediaReader) -> Boolean = { true },
    maxConcurrentMatches: Int = defaultMatchConcurrency(),
    collector: suspend (entry: MediaEntry, remoteFile: RemoteFile?) -> Unit,
) = coroutineScope {
    // Entries are scanned in a single producer and matched by several parallel consumers.
    val channel = produce(
        capacity = (maxConcurrentMatches * 2).coerceAtLeast(16),
    ) {
        scanMediaEntries(
            filters = filters,
        ) { val reader = this
            if (accept(reader)) {
                // Copied because matching runs later on another coroutine, after the callback has
                // returned and the reader may have moved on.
                send(MediaEntry.copy(reader))
            }
        }
    }

    // Buffer is twice the consumer count, at least 16: 4 consumers get 16 slots, 12 get 24. The
    // collector may run on several consumers at once.
    repeat(maxConcurrentMatches) {
        launch {
            for (localFile in channel) {
                val remoteFile = matcher.find(localFile)
                collector(localFile, remoteFile)
            }
        }
    }
}

// One matching consumer per available processor, as the project's other worker pools size theirs.
private fun defaultMatchConcurrency(): Int = Runtime.getRuntime().availableProcessors()
