/*
 * Decides whether a local upload target and a remote file hold the same content, first by cheap
 * metadata and only then by checksums.
 */
package com.jallevo.autoupload.filematchers

import android.os.CancellationSignal
import com.jallevo.autoupload.FileTarget
import com.jallevo.file.RemoteFile
import com.jallevo.utils.SLog
import java.util.concurrent.TimeUnit
import javax.inject.Provider

internal fun filesMatch(target: FileTarget, file: RemoteFile, matcher: Provider<ChecksumCalculator>, signal: CancellationSignal? = null): Boolean {
  // The remote time is in milliseconds and is truncated to seconds, so 1699 ms equals a target
  // date of 1.
  return if (target.dateModified() == TimeUnit.MILLISECONDS.toSeconds(file.lastModifiedDate.time) &&
      target.fileSize() == file.size) {
    true
  } else {
    val contentHashMatcher = matcher.get()
    SLog.d("Auto Upload", "Calculating content hashes: \n$target\n$file")
    val remoteChecksum = contentHashMatcher.getRemoteFileChecksum(file.fileId, signal)
    val localChecksum = contentHashMatcher.getFileChecksum(target.uri(), signal)
    remoteChecksum == localChecksum
  }
}
