package com.jallevo.images

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Links an asynchronous call to a continuation. The call's outcome resumes the continuation, and
 * invoke(cause) cancels the call.
 */
class ContinuationCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {

    /**
     * Cancels the call whatever the cause. Exceptions from cancel are swallowed, so this handler
     * never throws.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
            // cancellation is best effort
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Resumes with the failure only when the call was not cancelled. Otherwise this callback
        // leaves the continuation untouched.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Resumes with the response as received, whatever it contains.
        continuation.resume(response)
    }
}
