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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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
    }
}
