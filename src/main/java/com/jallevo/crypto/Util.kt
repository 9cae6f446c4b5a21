/*
 * Turns crypto errors that are also API errors into ApiException, keeping the original stack
 * trace.
 */
package com.jallevo.crypto

import com.jallevo.networking.api.ApiException
import com.jallevo.utils.LogTopic

val LogTopic = LogTopic("Crypto")

fun <T> T.toApiException(
        message: String = "<no message>",
        origin: String = "unknown"): ApiException where T : Throwable, T : CryptoError {
    // A crypto error that is not an API error fails here with IllegalStateException instead of
    // converting.
    check(CryptoError.isApiError(this))
    return ApiException(errorCode, message, origin).also { it.stackTrace = stackTrace }
}
