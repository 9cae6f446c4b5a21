/*
 * Wraps ContentResolver.query as a suspend call. Cancelling the coroutine cancels the signal given
 * to the query, and query errors resume the caller as exceptions.
 */
package com.jallevo.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ContentResolver.queryAsync(
    uri: Uri,
    projection: Array<out String>?,
    selection: String? = null,
    selectionArgs : Array<out String>? = null,
    sortOrder : String? = null,
) : Cursor? = suspendCancellableCoroutine { continuation ->
    val signal = CancellationSignal()
    continuation.invokeOnCancellation { signal.cancel() }
    try{
        val cursor = query(uri, projection, selection, selectionArgs, sortOrder, signal)
        // If the coroutine is cancelled before the cursor is delivered, the cursor is closed
        // rather than leaked.
        continuation.resume(cursor, onCancellation = { _, _, _ ->  cursor?.close()})
    }catch(e : Exception){
        continuation.resumeWithException(e)
    }
}
