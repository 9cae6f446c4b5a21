/*
 * A flow of remote files that collects the entry flow through DownloadMapCollector, so the first
 * folder entry ends collection with an error.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadMapFlow(
    private val upstream: Flow<CloudEntry>
): Flow<RemoteFile> {
  override suspend fun collect(fileCollector: FlowCollector<RemoteFile>) {
    upstream.collect(DownloadMapCollector(fileCollector))
  }
}
