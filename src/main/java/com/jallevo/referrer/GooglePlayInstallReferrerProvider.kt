/*
 * Supplies the install referrer from the Play install referrer service and keeps it in a DataStore
 * so that it is handed out only once. getInstallReferrer reads the store first and returns a
 * stored, unconsumed, non-empty referrer. If there is none, it queries the service through a
 * callback flow, ignores its errors and saves what arrives. markInstallReferrerConsumed then
 * rewrites the stored referrer with its consumed flag set to true, so later reads return null.
 * That call must follow a successful read, because it requires the stored value to match and still
 * be unconsumed.
 */
package com.jallevo.referrer

import android.content.Context
import androidx.datastore.core.DataStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.jallevo.account.InstallReferrer
import com.jallevo.account.InstallReferrerProvider
import com.jallevo.graph.qualifier.Global
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class GooglePlayInstallReferrerProvider(
    @Global private val context: Context,
    private val installReferrerStore: DataStore<InstallReferrer>)
    : InstallReferrerProvider {

    /**
     * The flow object is built once, but it is cold: each collection runs the block again with a
     * fresh client and listener.
     */
    private val referrerFlow: Flow<InstallReferrer> by lazy {
        callbackFlow {
            // A client that has ended its connection cannot start another, so each collection builds its own.
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            val referrerStateListener = object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            val referrerDetails: ReferrerDetails = referrerClient.installReferrer
                            val installReferrer = referrerDetails.installReferrer
                            if (installReferrer.isBlank()) {
                                cancel("Install Referrer is empty.")
                            }
                            // A new referrer starts with consumed set to false, which
                            // markInstallReferrerConsumed later requires. Its click and
                            // install-begin times are stored in seconds.
                            val referrer = InstallReferrer(
                                data = referrerDetails.installReferrer,
                                extras = mapOf(
                                    REFERRER_EXTRA_CLICK_TIME to
                                            referrerDetails.referrerClickTimestampSeconds,
                                    REFERRER_EXTRA_INSTALL_TIME to
                                            referrerDetails.installBeginTimestampSeconds,
                                    REFERRER_EXTRA_CONSUMED to false
                                )
                            )
                            trySendBlocking(referrer)
                        }

                        // Closing with an exception ends the flow, and the catch in
                        // getInstallReferrer swallows the error, so the caller gets null.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            close(UnsupportedOperationException("Install Referrer Feature not supported."))
                        }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            close(UnsupportedOperationException("Install Referrer Service not available."))
                        }

                        else -> close(IllegalStateException("Install Referrer setup failed: $responseCode"))
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    close(InterruptedException("Install Referrer Service disconnected."))
                }
            }
            referrerClient.startConnection(referrerStateListener)

            // Keeps the flow open until the collector stops. firstOrNull stops after the first
            // element, and that ends the connection here.
            awaitClose {
                referrerClient.endConnection()
            }
        }
    }

    private fun InstallReferrer.getConsumed(): Boolean? {
        return extras[REFERRER_EXTRA_CONSUMED] as? Boolean
    }

    /**
     * Sets the consumed entry when the consumed argument is non-null and otherwise keeps the
     * existing extras. For example, consumed = true on extras {consumed=false} gives
     * {consumed=true}.
     */
    private fun InstallReferrer.copy(
        data: String = this.data,
        extras: Map<String, Any?> = this.extras,
        consumed: Boolean? = getConsumed()): InstallReferrer {
        val newExtras = extras.toMutableMap()
        if (consumed != null) {
            newExtras[REFERRER_EXTRA_CONSUMED] = consumed
        }
        return copy(data, newExtras)
    }

    override suspend fun getInstallReferrer(): InstallReferrer? {
        val installReferrer = installReferrerStore.data.firstOrNull()
        // Read only a single install referrer.
        if(installReferrer?.getConsumed() == true){
            return null
        }
        // An Empty value is treated as no stored referrer, so the service is queried.
        if(installReferrer != null && installReferrer != InstallReferrer.Empty){
            return installReferrer
        }

        // Any service failure yields null, and only a referrer that actually arrives overwrites
        // the store.
        return referrerFlow.catch {
            // Ignore provider errors.
        }.firstOrNull()?.also { newReferrer ->
            // Save the received install referrer.
            installReferrerStore.updateData {
                return@updateData newReferrer
            }
        }
    }

    override suspend fun markInstallReferrerConsumed(referrer: InstallReferrer) {
        installReferrerStore.updateData {
            // Throws IllegalArgumentException if the stored value differs, is already consumed or
            // has no consumed flag, and the stored value is then left unchanged.
            require(it == referrer && it.getConsumed() == false)
            return@updateData referrer.copy(consumed = true)
        }
    }

    companion object {
        /**
         * These are the keys in the extras map. The consumed key is also what getConsumed reads
         * back.
         */
        private const val REFERRER_EXTRA_CONSUMED = "referrer_extra_consumed"
        private const val REFERRER_EXTRA_CLICK_TIME = "referrer_extra_click_time"
        private const val REFERRER_EXTRA_INSTALL_TIME = "referrer_extra_install_time"
    }
}
