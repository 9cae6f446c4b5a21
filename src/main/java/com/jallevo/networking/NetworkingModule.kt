/*
 * Dagger wiring for the networking layer. It binds interfaces to implementations and provides
 * configured builders for the binary API client and API composer, the two connection pools, the
 * OkHttpClient and a NetworkState StateFlow. That StateFlow is built from NetworkStateProvider and
 * feeds two consumers: the RxStateHolder used by Rx code, and the binary connection pool, which
 * evicts its connections whenever the state changes. GlobalParametersInterceptor adds fixed
 * formatting parameters to every binary API request built from the provided client builder.
 */
package com.jallevo.networking

import android.content.Context
import com.jallevo.account.ResourceProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.IOBound
import com.jallevo.networking.api.ApiComposer
import com.jallevo.networking.api.adapters.RxObservableCallAdapter
import com.jallevo.networking.api.adapters.RxSingleCallAdapter
import com.jallevo.networking.client.ConnectionPool
import com.jallevo.networking.client.PCloudAPIClient
import com.jallevo.networking.client.Request
import com.jallevo.networking.client.RequestInterceptor
import com.jallevo.networking.location.DefaultServiceLocation
import com.jallevo.networking.location.KnownServiceLocations
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.networking.protocol.ProtocolWriter
import com.jallevo.utils.asObservable
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.state.StateHolder
import dagger.Binds
import dagger.Module
import dagger.Provides
import rx.Observable
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

@Module
abstract class NetworkingModule {
    @Binds
    abstract fun bindCallFactory(
        okHttpClient: OkHttpClient
    ): Call.Factory

    @Binds
    abstract fun bindApiClientProvider(
        apiClientProvider: ApiClientProvider
    ): ResourceProvider<ServiceLocation, PCloudAPIClient>

    @Binds
    abstract fun bindApiComposerProvider(
        apiComposerProvider: ApiComposerProvider
    ): ResourceProvider<ServiceLocation, ApiComposer>

    @Binds
    abstract fun provideNetworkStateStateHolder(
        networkStateHolder: RxStateHolder<NetworkState>
    ): StateHolder<NetworkState>

    @Module
    companion object {
        @Provides
        @Global
        fun defaultServiceLocation(): ServiceLocation = DefaultServiceLocation.getDefault(KnownServiceLocations.INSTANCE)

        // The builder shares the @Global ConnectionPool and the IO executor. It uses a 15s connect
        // timeout and 30s read and write timeouts, and runs every request through
        // GlobalParametersInterceptor.
        @Provides
        @Global
        fun provideApiClientBuilder(
            @Global connectionPool: ConnectionPool,
            @IOBound executorService: ExecutorService
        ): PCloudAPIClient.Builder {
            return PCloudAPIClient.newClient()
                .connectionPool(connectionPool)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .callExecutor(executorService)
                .addInterceptor(GlobalParametersInterceptor.INSTANCE)
        }

        @Provides
        @Global
        fun provideApiComposerBuilder(): ApiComposer.Builder {
            // Registers the Single and Observable call adapter factories, so composed API
            // interfaces can use either Rx type.
            return ApiComposer.create()
                .loadEagerly(false)
                .addAdapterFactory(RxSingleCallAdapter.FACTORY)
                .addAdapterFactory(RxObservableCallAdapter.FACTORY)
        }

        @Provides
        @Global
        fun provideConnectionPool(
            networkStateProvider: StateFlow<NetworkState>
        ): ConnectionPool {
            // Both runtime properties are required: !! throws if either has no value. Keep-alive
            // is interpreted in seconds.
            val connectionPool = ConnectionPool(
                RuntimeProperties.valueOf(BinaryApiIdleConnectionsLimit)!!.toInt(),
                RuntimeProperties.valueOf(BinaryApiConnectionsKeepAliveLimit)!!.toInt().toLong(),
                TimeUnit.SECONDS
            )
            // A StateFlow never completes, so this collection lasts for the process. The current
            // value is delivered at once, causing one immediate eviction. After that, each
            // distinct state (equal values are conflated) evicts all pooled connections, so
            // connections opened on a previous network are not reused.
            GlobalScope.launch(Dispatchers.IO) {
                networkStateProvider.collect {
                    connectionPool.evictAll()
                }
            }
            return connectionPool
        }

        @Provides
        fun provideOkHttpClient(
            @Global context: Context,
            @IOBound executorService: ExecutorService,
        ): OkHttpClient {
            // Up to 6 idle connections are kept alive for 60s, with a 50 MiB disk cache in
            // cacheDir. The dispatcher allows 32 concurrent requests on the shared IO executor.
            // Timeouts match the binary client: 15s connect, 30s read and write.
            return OkHttpClient.Builder()
                .connectionPool(
                    okhttp3.ConnectionPool(6, 60, TimeUnit.SECONDS)
                )
                .cache(Cache(context.cacheDir, HTTP_CACHE_MAX_SIZE_BYTES.toLong()))
                .retryOnConnectionFailure(true)
                .dispatcher(
                    Dispatcher(executorService).apply {
                        maxRequests = 32
                    }
                )
                .readTimeout(READ_WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .build()
        }

        @Provides
        fun provideNetworkStateFlow(@Global context: Context): StateFlow<NetworkState> {
            // The scope has its own Job that nothing cancels. Eagerly starts the upstream
            // immediately, so the state is tracked even without subscribers.
            val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)
            // NetworkStateProvider.Companion(context) calls the companion invoke extension to
            // build the layered provider, and the trailing () invokes that provider to get its
            // flow. Readers see NO_NETWORK until the first callback arrives.
            return NetworkStateProvider.Companion(context)()
                .stateIn(coroutineScope, SharingStarted.Eagerly, NetworkState.NO_NETWORK)
        }

        @Provides
        fun provideNetworkStateRxStateHolder(networkStateFlow: StateFlow<NetworkState>): RxStateHolder<NetworkState> {
            return object : RxStateHolder<NetworkState> {

                /**
                 * Reads the latest value synchronously, without subscribing.
                 */
                override fun getState(): NetworkState = networkStateFlow.value

                override fun state(): Observable<NetworkState> {
                    return networkStateFlow.asObservable()
                }
            }
        }

        private const val CONNECT_TIMEOUT: Int = 15
        private const val READ_WRITE_TIMEOUT: Int = 30
        // 50 × 1024 × 1024 = 52,428,800 bytes.
        private const val HTTP_CACHE_MAX_SIZE_BYTES = 50 * 1024 * 1024

        enum class GlobalParametersInterceptor : RequestInterceptor {
            INSTANCE;

            @Throws(IOException::class)
            override fun intercept(
                request: Request,
                protocolWriter: ProtocolWriter
            ) {
                // Fixed name/value pairs are written into every request's parameters; a failed
                // write surfaces as the declared IOException.
                protocolWriter.writeName("iconformat").writeValue("id")
                protocolWriter.writeName("timeformat").writeValue("timestamp")
            }
        }
    }
}
