/*
 * Turns Android default-network callbacks into a cold Flow of NetworkState values. Collecting
 * invoke() registers a callback with ConnectivityManager; each capabilities change is mapped
 * through the companion's toNetworkState, and each loss becomes NO_NETWORK. When the collector
 * stops, awaitClose unregisters the callback. Upstream work runs on the injected dispatcher, and
 * at most two undelivered states are kept.
 */
package com.jallevo.networking

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

internal class NetworkCallbackApiStrategy(
    context: Context,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NetworkStateProvider {

    /**
     * Resolved lazily, so the system service is looked up on first collection rather than at
     * construction.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * The buffer of 2 with DROP_OLDEST means trySend never fails for a full buffer. A slow
     * collector skips older states but still receives the newest ones.
     */
    override fun invoke(): Flow<NetworkState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                emit(networkCapabilities.toNetworkState())
            }

            override fun onLost(network: Network) {
                emit(NetworkState.NO_NETWORK)
            }

            // trySend does not suspend, so it can be called from the callback thread; only
            // failures from a closed channel reach onFailure here.
            private fun emit(state: NetworkState) {
                // Failures caused by a closed channel are rethrown unless they are cancellations.
                trySend(state).onFailure { error ->
                    if (error != null && error !is CancellationException) {
                        throw error
                    }
                }
            }
        }

        connectivityManager.registerDefaultNetworkCallback(callback)
        // This suspends until the collector cancels or the channel closes; unregistering here
        // keeps the callback from outliving the flow.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.buffer(2, BufferOverflow.DROP_OLDEST)
        .flowOn(coroutineDispatcher)

    companion object {
        // Internet plus Wi-Fi gives WIFI, internet plus cellular gives MOBILE, internet over any
        // other transport gives OTHER, and no INTERNET capability gives null. Wi-Fi is checked
        // first, so it wins when both transports are present.
        private fun getConnectionType(capabilities: NetworkCapabilities): ConnectionType? {
            return if (capabilities.getHasInternet()) {
                if (capabilities.hasTransport(TRANSPORT_WIFI)) {
                    ConnectionType.WIFI
                } else if (capabilities.hasTransport(TRANSPORT_CELLULAR)) {
                    ConnectionType.MOBILE
                } else {
                    ConnectionType.OTHER
                }
            } else {
                null
            }
        }

        private fun NetworkCapabilities.getHasInternet(): Boolean {
            return hasCapability(NET_CAPABILITY_INTERNET)
        }

        private fun NetworkCapabilities.isMetered(): Boolean {
           // A network counts as metered whenever the NOT_METERED capability is absent.
           return !hasCapability(NET_CAPABILITY_NOT_METERED)
        }

        // Example: cellular with internet and no NOT_METERED yields NetworkState(MOBILE, true).
        // Capabilities without INTERNET fall through the null type to NO_NETWORK.
        internal fun NetworkCapabilities.toNetworkState() = getConnectionType(this)?.let {
            NetworkState(it, isMetered())
        } ?: NetworkState.NO_NETWORK
    }
}
