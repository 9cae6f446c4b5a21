package com.jallevo.networking.endpoint

import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.networking.EndpointProxyPenalty
import com.jallevo.networking.NetworkState
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.client.Endpoint
import com.jallevo.utils.Disposable
import com.jallevo.utils.PCloudIOUtils
import java.io.IOException
import kotlin.concurrent.withLock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * This class provides the endpoint used to access the default API host or a proxy host provided by the API.
 * The provider enforces a penalty-box strategy where an endpoint that has previously caused
 * an IO error is added to the penalty list. Once the penalty duration is over, the endpoint is removed
 * from this list.
 *
 * The suspending methods [updateBestEndpointsList] and [loadBestEndpoints] throw a
 * CancellationException when the calling job is cancelled.
 *
 * @param networkStateFlow A flow of [NetworkState] providing network state information.
 * @param endpointApi API used to load endpoints from the API.
 * @param defaultEndpoint The default endpoint to use when no best endpoint is available.
 * @param penaltyDuration The duration for which an endpoint is considered bad after a connection
 * error, the default value is obtained from [RuntimeProperties]
 * @param onEndpointsListUpdate Callback invoked with the updated list of endpoints.
 * @param onEndpointsListUpdateError Callback invoked with an [Exception] when an error occurs during list update.
 * @param onConnectionError Callback invoked with a [IOException] when a connection error occurs.
 */
public class BestProxyEndpointProvider(
    networkStateFlow: Flow<NetworkState>,
    private val endpointApi: EndpointApi,
    private val defaultEndpoint: Endpoint,
    private val penaltyDuration: Duration = RuntimeProperties[EndpointProxyPenalty]
        .toDuration(DurationUnit.SECONDS),
    private val onEndpointsListUpdate: (List<Endpoint>) -> Unit = {},
    private val onEndpointsListUpdateError: (Exception) -> Unit = {},
    private val onConnectionError: (Endpoint, IOException) -> Unit = { _, _ -> },
) : BaseDynamicEndpointProvider(defaultEndpoint), Disposable by Disposable.create() {

    private val defaultEndpoints = listOf(defaultEndpoint)
    private val bestEndpoints = mutableListOf<Endpoint>()
    private val endpointsInPenalty = mutableSetOf<Endpoint>()

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // Child of scope's job, so cancelling scope also stops every penalty timer, while
    // cancelChildren() here leaves scope itself running.
    private val penaltiesScope = CoroutineScope(SupervisorJob(scope.coroutineContext[Job]) + Dispatchers.Default)

    init {
        // Disposing the provider stops the network state collector and the penalty timers.
        this += { scope.cancel() }
        scope.launch {
            // Only a change of connection type restarts the work; collectLatest cancels a load
            // still in flight, so a stale API result is not applied.
            networkStateFlow.distinctUntilChangedBy {
                it.connectionType
            }.collectLatest { state ->
                // On network state changes, default to the best endpoint from the default list.
                // If connected, attempt to load endpoints from the API.
                updateBestEndpointsList(defaultEndpoints)

                if (state.isConnected) {
                    try {
                        val bestEndpoints = loadBestEndpoints()
                        onEndpointsListUpdate(bestEndpoints)
                        updateBestEndpointsList(bestEndpoints)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        onEndpointsListUpdateError(e)
                    }
                }
            }
        }
    }

    // Called with stateLock already held; the nested withLock calls rely on stateLock being
    // reentrant.
    private fun cancelAllActivePenalties() = stateLock.withLock<Unit> {
        endpointsInPenalty.clear()
        // Cancel the pending penalty timers, so that they no longer modify the endpoints
        // in penalty or the current endpoint.
        penaltiesScope.coroutineContext[Job]!!.cancelChildren()
    }

    // Only use the best endpoints in the original order
    private fun nextBestEndpoint(): Endpoint = stateLock.withLock<Endpoint> {
        // When every best endpoint is in penalty, the default endpoint is used.
        bestEndpoints.firstOrNull { it !in endpointsInPenalty } ?: defaultEndpoint
    }

    // Add the endpoint to the penalty list and remove it once the duration passes
    private fun setEndpointPenalty(endpoint: Endpoint, duration: Duration): Boolean = stateLock.withLock {
        // Returning false lets the caller skip switching when the endpoint is not in the current
        // list or is already penalized.
        if (endpoint !in bestEndpoints || endpoint in endpointsInPenalty) return false
        endpointsInPenalty += endpoint
        penaltiesScope.launch {
            delay(duration)
            stateLock.withLock {
                // If still active and the endpoint is still among the best endpoints,
                // lift its penalty, then switch to the next best endpoint.
                ensureActive()
                if (endpoint in bestEndpoints && endpoint in endpointsInPenalty) {
                    endpointsInPenalty -= endpoint
                }
                this@BestProxyEndpointProvider.endpoint(nextBestEndpoint())
            }
        }
        true
    }

    private suspend fun updateBestEndpointsList(
        bestEndpoints: List<Endpoint>,
    ) {
        // Checked again after taking the lock, since the job may be cancelled while waiting for
        // it.
        currentCoroutineContext().ensureActive()
        val context = currentCoroutineContext()
        stateLock.withLock {
            context.ensureActive()
            // An identical list keeps the current penalties; only a different list resets them.
            if (bestEndpoints != this.bestEndpoints) {
                cancelAllActivePenalties()
                this.bestEndpoints.clear()
                // An empty API result falls back to the default endpoint.
                this.bestEndpoints += bestEndpoints.ifEmpty { this.defaultEndpoints }
            }
            this.endpoint(this.nextBestEndpoint())
        }
    }

    // Calls the API and gets the list of best endpoints
    private suspend fun loadBestEndpoints(): List<Endpoint> {
        return endpointApi.getBestEndpoints(defaultEndpoint).await().throwIfUnsuccessful()
            .binaryApiHosts
            .map { host -> StorageServerSetting.binaryEndpoint(host, EndpointPort) }
    }

    private fun handleConnectionError(endpoint: Endpoint, exception: IOException) {
        // Non-network IO errors are ignored, and the default endpoint is never penalized, so it
        // always stays available.
        if (PCloudIOUtils.isNetworkError(exception) && endpoint !in defaultEndpoints) {
            onConnectionError(endpoint, exception)
            stateLock.withLock {
                // Only switches when the failing endpoint is the one in use, so an error from an
                // earlier endpoint does not move the current one.
                if (setEndpointPenalty(endpoint, penaltyDuration) && endpoint == this.endpoint()) {
                    this.endpoint(nextBestEndpoint())
                }
            }
        }
    }

    public override fun endpointConnectionError(
        endpoint: Endpoint,
        error: IOException,
    ) {
        handleConnectionError(endpoint, error)
    }

    override fun endpointReadError(endpoint: Endpoint, error: IOException) {
        handleConnectionError(endpoint, error)
    }

    override fun endpointWriteError(endpoint: Endpoint, error: IOException) {
        handleConnectionError(endpoint, error)
    }

    public companion object {
        private const val EndpointPort = 443

        /** Builder form of the constructor, used by the Dagger module EndpointModule. */
        @JvmStatic
        public fun create(): Builder = Builder()
    }

    /**
     * Collects the constructor's arguments in the older builder style. The network state comes
     * from a [NetworkStateObserver]; the endpoint API is taken from its provider only when the
     * first endpoints list is requested.
     */
    public class Builder internal constructor() {
        private var defaultEndpoint: Endpoint? = null
        private var endpointApiProvider: javax.inject.Provider<EndpointApi>? = null
        private var penaltyDuration: Duration? = null
        private var networkStateObserver: com.jallevo.networking.NetworkStateObserver? = null
        private var applicationStateProvider: com.jallevo.ApplicationStateProvider? = null

        public fun defaultEndpoint(endpoint: Endpoint): Builder = apply { defaultEndpoint = endpoint }

        public fun endpointApi(provider: javax.inject.Provider<EndpointApi>): Builder = apply { endpointApiProvider = provider }

        public fun endpointApi(api: EndpointApi): Builder = apply { endpointApiProvider = javax.inject.Provider { api } }

        public fun penaltyDuration(duration: Long, unit: java.util.concurrent.TimeUnit): Builder =
            apply { penaltyDuration = unit.toMillis(duration).toDuration(DurationUnit.MILLISECONDS) }

        public fun networkStateObserver(observer: com.jallevo.networking.NetworkStateObserver): Builder =
            apply { networkStateObserver = observer }

        /**
         * Kept for the module's call. This provider reloads its list on network changes only, so
         * the application state is not read.
         */
        public fun applicationStateProvider(provider: com.jallevo.ApplicationStateProvider): Builder =
            apply { applicationStateProvider = provider }

        /**
         * The next three are kept for BestProxyEndpointModule's call. This provider measures its
         * penalties with coroutine delays, asks for the endpoints list without an access token and
         * reloads it on network changes rather than on a period, so none of them is read.
         */
        public fun clock(clock: com.jallevo.utils.Clock): Builder = apply { this.clock = clock }

        public fun tokenProvider(provider: javax.inject.Provider<String>): Builder = apply { tokenProvider = provider }

        public fun updatePeriodMillis(period: Long, unit: java.util.concurrent.TimeUnit): Builder =
            apply { updatePeriodMillis = unit.toMillis(period) }

        private var clock: com.jallevo.utils.Clock? = null
        private var tokenProvider: javax.inject.Provider<String>? = null
        private var updatePeriodMillis: Long? = null

        public fun build(): BestProxyEndpointProvider {
            val endpoint = checkNotNull(defaultEndpoint) { "defaultEndpoint is not set." }
            val apiProvider = checkNotNull(endpointApiProvider) { "endpointApi is not set." }
            val observer = checkNotNull(networkStateObserver) { "networkStateObserver is not set." }
            val api = object : EndpointApi {
                override fun getBestEndpoints(endpoint: Endpoint) = apiProvider.get().getBestEndpoints(endpoint)
            }
            val networkStateFlow = com.jallevo.utils.RxUtils.asFlow(observer.state())
            return penaltyDuration?.let { BestProxyEndpointProvider(networkStateFlow, api, endpoint, it) }
                ?: BestProxyEndpointProvider(networkStateFlow, api, endpoint)
        }
    }
}
