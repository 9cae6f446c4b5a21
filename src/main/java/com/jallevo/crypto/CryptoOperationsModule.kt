/*
 * Provides the crypto API client and the user's CryptoManager, and starts a session-timeout watch
 * for that manager when it is created. Folder settings are read from the persisted
 * CryptoOperationsState into a StateFlow that begins with defaults. The watcher locks crypto
 * through the manager on timeout, and both the manager and the watcher's scope are added to the
 * user-scoped disposable.
 */
package com.jallevo.crypto

import androidx.datastore.core.DataStore
import com.jallevo.graph.UserScope
import com.jallevo.networking.api.ApiComposer
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.suspendAwait
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.io.IOException
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Module
abstract class CryptoOperationsModule {
    companion object {
        @Provides
        @UserScope
        @JvmName("provideApi\$operations")
        internal fun provideApi(composer: ApiComposer): CryptoApi {
            return composer.compose(CryptoApi::class.java)
        }

        @Provides
        @UserScope
        @JvmName("provideCryptoManager\$operations")
        internal fun provideCryptoManager(
            @UserScope disposable: CompositeDisposable,
            managerProvider: javax.inject.Provider<DefaultCryptoManager>,
            cryptoOperationsStateProvider: DataStore<CryptoOperationsState>,
        ): CryptoManager {
            // The binding is user-scoped, so one DefaultCryptoManager is taken from the Provider
            // and the watcher is set up once per user scope.
            return managerProvider.get()
                .addTo(disposable).also { manager ->
                    val scope = CoroutineScope(Dispatchers.Default).addTo(disposable)
                    val cryptoStateFlow = with(RxStateHolder) { manager.cryptoState().asStateFlow() }

                    val cryptoFolderSettings = cryptoOperationsStateProvider.data
                        .map { it.cryptoFolderSettings }
                        // Exponential backoff between attempts; only IO failures are retried.
                        .retryWhen { cause, attempt ->
                            val shouldRetry = cause is IOException && attempt < 10
                            // Attempt n waits 2^n seconds: attempt 0 waits 1000 ms, attempt 3
                            // waits 8000 ms. The wait happens before the decision is returned, so
                            // a failure that is not retried also waits first.
                            val delay = (2f.pow(attempt.toInt()) * 1000f).coerceAtLeast(1f)
                            delay(delay.toLong())
                            shouldRetry
                        }
                        .catch { emit(CryptoFolderSettings()) }
                        .stateIn(scope, SharingStarted.Eagerly, CryptoFolderSettings())

                    scope.launch {
                        CryptoSessionTimeoutWatcher(
                            cryptoSessionProvider = { manager.getSession() },
                            cryptoFolderSettingsProvider = cryptoFolderSettings,
                            onSessionTimeout = { manager.lockCrypto().suspendAwait() },
                        ).observe(cryptoStateFlow)
                    }
                }
        }
    }
}
