/*
 * Manages photo picker sessions over HTTP. getSession gets a token and session data from the
 * backups API. Validity checks, deletes and polling each build a request through request, bound
 * the call with withTimeout, and then either suspend on await or enqueue with a callback. Validity
 * and delete results come down to whether the response status was successful, and polling decodes
 * the body into GooglePickerPollingData. The HTTP client is taken from a Lazy at each call, so it
 * is not obtained until a request is made.
 */
package com.jallevo.backups

import com.jallevo.networking.await
import com.jallevo.networking.endpoint.StorageServerSetting
import com.jallevo.networking.throwIfUnsuccessful
import dagger.Lazy
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.Timeout.Companion.timeout

internal class GooglePickerSessionOperatorImpl(
    private val api: BackupsOperationsApi,
    private val httpClient: Lazy<Call.Factory>,
) : GooglePickerSessionOperator {

    /**
     * Built on first use. ignoreUnknownKeys lets polling responses carry fields that
     * GooglePickerPollingData does not declare without failing decoding.
     */
    private val json by lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }

    override fun clearSession(sessionId: String, token: String, callback: Callback) {
        httpClient.get().newCall(delete(sessionId, token))
            .withTimeout()
            .enqueue(callback)
    }

    override suspend fun isSessionValid(sessionId: String, token: String): Boolean {
        return httpClient.get()
            .newCall(get(sessionId, token))
            .withTimeout()
            .await()
            .use { response -> response.isSuccessful }

    }

    override suspend fun clearSession(sessionId: String, token: String): Boolean {
        return httpClient.get()
            .newCall(delete(sessionId, token))
            .withTimeout()
            .await()
            .use { response -> response.isSuccessful }
    }

    override fun isSessionValid(sessionId: String, token: String, onValidation: (Boolean) -> Unit) {
        httpClient.get().newCall(get(sessionId, token))
            .withTimeout()
            .enqueue(object : Callback {
                // A network failure or timeout is reported as an invalid session, so the callback
                // sees the same false as for an error status.
                override fun onFailure(call: Call, e: IOException) {
                    onValidation(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response after the status is read, since the body is never
                    // consumed here.
                    onValidation(response.use { it.isSuccessful })
                }
            })
    }

    private fun delete(sessionId: String, token: String): Request {
        return request(sessionId, token) {
            delete()
        }
    }

    private fun get(sessionId: String, token: String): Request {
        return request(sessionId, token) {
            get()
        }
    }

    /**
     * Sets the timeout on the call itself, covering the whole call including reading the response.
     * It must run before enqueue or await starts the call.
     */
    private fun Call.withTimeout(timeout: Duration = 10.seconds): Call {
        this.timeout().timeout(timeout)
        return this
    }

    @Throws(IOException::class)
    override suspend fun getPollingData(
        sessionId: String,
        token: String,
    ): GooglePickerPollingData? {
        return googlePickerPollingData(sessionId, token)
    }

    @Throws(IOException::class)
    private suspend fun googlePickerPollingData(
        sessionId: String,
        token: String,
    ): GooglePickerPollingData? {
        return httpClient.get().newCall(get(sessionId, token))
            .withTimeout()
            .await()
            .use { response ->
                if (response.isSuccessful) {
                    // A non-successful status yields null. Malformed JSON makes decodeFromString
                    // throw out of this method.
                    response.body.use { body ->
                        json.decodeFromString<GooglePickerPollingData>(body!!.string())
                    }
                } else null
            }
    }

    override suspend fun getSession(): GooglePickerSession {
        // The response goes through throwIfUnsuccessful before its token and sessionData are read.
        val response = api.getToken(ServiceProviderId.GooglePhotos.INSTANCE).await().throwIfUnsuccessful()
        return GooglePickerSession(response.token, response.sessionData)
    }

    private fun request(
        sessionId: String,
        token: String,
        request: Request.Builder.() -> Request.Builder,
    ): Request {
        return Request.Builder()
            .request()
            .url(SessionUrlFormat.format(sessionId))
            // With the setting, the stand-in storage server's picker sessions (stubs/storageserver).
            .apply { StorageServerSetting.httpHost()?.let { url("https://$it/v1/sessions/$sessionId") } }
            .header("Authorization", "Bearer $token")
            .build()
    }

    companion object {
        private const val SessionUrlFormat = "https://photospicker.googleapis.com/v1/sessions/%s"
    }
}
