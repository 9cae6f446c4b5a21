/*
 * Wires the crypto feature into Dagger. It binds a database-backed key store and folder loader for
 * each user, and builds a Crypto wrapped in ErrorInterceptingCrypto. It also supplies per-user
 * encrypted state storage, a shared size calculator and a biometric operation factory. The
 * persisted state file and the biometric key alias are both keyed by account, so separate accounts
 * share neither.
 */
package com.jallevo.crypto

import android.content.Context
import androidx.datastore.core.DataStore
import com.jallevo.EncryptedDataStoreFactory
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.account.ExternalAuthOperation
import com.jallevo.biometric.BiometricAuthentication
import com.jallevo.file.RemoteFolder
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.client.EndpointProvider
import com.jallevo.networking.endpoint.DynamicEndpointProvider
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

@Module
abstract class CryptoModule {
    /**
     * One DatabaseCryptoKeyStore per user scope serves every CryptoKeyStore request, including the
     * one handed to PMobileCrypto.
     */
    @UserScope
    @Binds
    internal abstract fun bindCache(databaseCryptoKeyStore: DatabaseCryptoKeyStore): CryptoKeyStore

    @UserScope
    @Binds
    internal abstract fun bindCryptoFolderLoader(
        databaseCryptoFolderLoader: DatabaseCryptoFolderLoader,
    ): CryptoFolderLoader<RemoteFolder>

    companion object {
        // Unscoped, so each injection builds a new PMobileCrypto; Lazy defers creating the key
        // store and endpoint provider until this runs.
        @Provides
        fun provideCrypto(
            cryptoKeyStore: Lazy<CryptoKeyStore>,
            endpointProviderFactory: Lazy<EndpointProvider>,
        ): Crypto {
            val endpointProvider = endpointProviderFactory.get()
            // A DynamicEndpointProvider uses defaultEndpoint() instead of endpoint(); either way
            // only the host reaches PMobileCrypto.
            val endpoint = if (endpointProvider is DynamicEndpointProvider) {
                endpointProvider.defaultEndpoint()
            } else {
                endpointProvider.endpoint()
            }
            val pCloudCrypto = PMobileCrypto(
                cryptoKeyStore.get(),
                endpoint.host(),
            )
            return ErrorInterceptingCrypto(pCloudCrypto)
        }

        @UserScope
        @Provides
        @JvmName("provideCryptoOperationsStateDataStore\$android_release")
        internal fun provideCryptoOperationsStateDataStore(
            accountEntry: AccountEntry,
            @Global context: Context,
            @UserScope disposable: CompositeDisposable,
        ): DataStore<CryptoOperationsState> {
            // State is stored per account in crypto_operations_state.json. The serializer gets a
            // default CryptoOperationsState with default folder settings and two nulls. Writes run
            // on an IO scope tied to the user's disposable.
            return EncryptedDataStoreFactory.create(
                context = context,
                dataStoreFile = context.userScopedDataStoreFile(accountEntry, "crypto_operations_state.json"),
                serializer = JsonDataStoreSerializer(
                    serializer<CryptoOperationsState>(),
                    CryptoOperationsState(CryptoFolderSettings(), null, null),
                ),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable),
            )
        }

        @UserScope
        @Provides
        fun provideCryptoSizeCalculator(): CryptoSizeCalculator {
            return PMobileCryptoSizeCalculator.INSTANCE
        }

        @JvmStatic
        @UserScope
        @Provides
        @com.jallevo.crypto.qualifier.Crypto
        fun provideBiometricAuthenticationOperationFactory(accountEntry: AccountEntry): ExternalAuthOperation.Factory<Unit> {
            // The alias is built inside the lambda from the account captured at provision time;
            // for an account whose id() is 42 it is crypto_android_biometric_key_42.
            return BiometricAuthentication.OperationsFactory {
                getCryptoKeyAlias(accountEntry)
            }
        }

        private fun getCryptoKeyAlias(account: AccountEntry): String =
            "${CRYPTO_BIOMETRIC_KEY_ALIAS}_${account.id()}"

        private const val CRYPTO_BIOMETRIC_KEY_ALIAS = "crypto_android_biometric_key"
    }
}
