/*
 * Computes the SHA-1 of a local media entry in native code and fetches a cloud file's checksum
 * from ChecksumApi, both as suspend calls. On the local path, coroutine cancellation goes to a
 * CancellationSignal. That signal aborts the open, or closes the descriptor while hashing runs.
 * The remote path maps result codes to a value or an exception.
 */
package com.jallevo.autoupload.scan

import android.content.Context
import android.os.CancellationSignal
import android.os.OperationCanceledException
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.graph.qualifier.Global
import com.jallevo.jni.NativeLinker
import com.jallevo.networking.await
import com.jallevo.networking.throwApiException
import com.jallevo.utils.close
import dagger.Lazy
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NativeChecksumProvider(
  @Global private val context: Context,
  private val apiProvider: Lazy<ChecksumApi>,
) : ChecksumProvider {
  /**
   * Resolved on the first remote call, so building this provider never creates the API.
   */
  private val checksumApi by lazy { apiProvider.get() }

  override suspend fun getLocalFileChecksum(entryId: Long, index: Int): String = suspendCancellableCoroutine { cont ->
    val cancellationSignal = CancellationSignal()
    // Cancelling the coroutine cancels the signal, which aborts the open or, once the descriptor
    // exists, closes it.
    cont.invokeOnCancellation { cancellationSignal.cancel() }

    val uri = MediaEntry.getUri(entryId)
    try {
      context.contentResolver.openFileDescriptor(uri, "r", cancellationSignal)?.use { pfd ->
        cancellationSignal.setOnCancelListener { pfd.close() }
        try {
          cancellationSignal.throwIfCanceled()
          // If the result arrives after cancellation, this handler releases the descriptor.
          cont.resume(sha1FileDescriptor(pfd.fd)) { _, _, _ -> pfd.close(true) }
        } catch (io: IOException) {
          cont.resumeWithException(io)
        }
      } ?: throw FileNotFoundException("Could not open file descriptor for $uri")
    } catch (e: OperationCanceledException) {
      cont.cancel()
    }
  }

  override suspend fun getRemoteFileChecksum(fileId: Long, size: Long): String {

    // get the checksum from the response
    val call = checksumApi.fileChecksum(fileId, size)
    val response = call.await()
    // Code 0 returns the server's sha1; 2029 and 2009 become CloudEntryNotFoundException, and any
    // other code goes to throwApiException.
    if (response.resultCode() == 0L) {
      return response.sha1
    }
    when (response.resultCode().toInt()) {
      2029,
      2009,
      -> throw CloudEntryNotFoundException()

      else -> response.throwApiException()
    }
  }

  private external fun sha1FileDescriptor(fd: Int): String

  companion object {
    init {
      // Runs when the class first loads, so the library is present before sha1FileDescriptor is
      // called.
      NativeLinker.loadLibrary("AndroidCrypto")
    }
  }
}
