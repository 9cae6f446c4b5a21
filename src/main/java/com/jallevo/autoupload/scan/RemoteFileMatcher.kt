/*
 * Matches a media entry to remote files. find returns the flow's first match, or null if the flow
 * emits none.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.file.RemoteFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

interface RemoteFileMatcher {
  fun match(entry: MediaEntry): Flow<RemoteFile>

  suspend fun find(entry: MediaEntry): RemoteFile? {
    return match(entry).firstOrNull()
  }

  interface Factory {
    operator fun invoke(
      cloudFileIds: Set<Long>,
      includeChecksum: Boolean = false,
    ): RemoteFileMatcher
  }
}
