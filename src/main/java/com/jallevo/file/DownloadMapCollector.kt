/*
 * Casts each upstream value to CloudEntry and passes file entries downstream as RemoteFile; any
 * folder entry throws IllegalStateException.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadMapCollector<in T>(private val downstream: FlowCollector<RemoteFile>)
  : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val entry = value as CloudEntry
    if(entry.isFile) {
      downstream.emit(entry.asFile())
    } else{
      throw IllegalStateException("Entry with id ${entry.id} is not a file.")
    }
  }
}
