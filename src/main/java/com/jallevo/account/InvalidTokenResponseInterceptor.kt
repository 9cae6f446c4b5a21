/*
 * Watches API responses for one account. When the result code is 2000 or 1000, it invalidates that
 * account's access token through the account manager and evicts all pooled connections of the API
 * client. A code of 1000 is also logged as an API exception every time it occurs.
 */
package com.jallevo.account

import com.jallevo.networking.apiException
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.ResponseInterceptor
import com.jallevo.networking.client.PCloudAPIClient
import com.jallevo.tracking.EventsLogger

class InvalidTokenResponseInterceptor(
    private val apiClient: PCloudAPIClient,
    private val accountManager: AccountManager,
    private val accountEntry: AccountEntry
) : ResponseInterceptor {

    @Volatile
    private var tokenInvalidated = false

    override fun intercept(apiResponse: ApiResponse) {
        val code = apiResponse.resultCode()
        // Either result code invalidates the access token, at most once per interceptor.
        if (code == 2000L || code == 1000L) {
            // The volatile read skips the lock once the flag is set, and the second check inside
            // synchronized stops two threads from both invalidating.
            if (!tokenInvalidated) {
                synchronized(this) {
                    if (!tokenInvalidated) {
                        tokenInvalidated = true
                        accountManager.invalidateAccessToken(accountEntry)
                        apiClient.connectionPool().evictAll()
                    }
                }
            }
            if (code == 1000L) {
                val exception = apiException(apiResponse)
                EventsLogger.default.logException(
                    error = exception,
                    message = null
                )
            }
        }
    }
}
