/*
 * Wires the passcode lock into the per-user Dagger graph. The companion's providers build a
 * biometric operation factory keyed to the current account, expose DefaultApplicationLockManager
 * as ApplicationLockManager, and create a DataStore that keeps PasscodeLockSettings in an
 * account-scoped file. The manager and the store's coroutine scope are both registered with the
 * user-scoped CompositeDisposable.
 */
package com.jallevo.navigation.passcode

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.account.ExternalAuthOperation
import com.jallevo.biometric.BiometricAuthentication
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.navigation.passcode.qualifiers.PasscodeLock
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

@Module(
    subcomponents = []
)
public abstract class PasscodeModule {

    /**
     * Dagger generates an Android injector for PasscodeLockGuard, so its fields are filled from
     * this module's graph.
     */
    @ContributesAndroidInjector
    public abstract fun contributePasscodeLockGuard(): PasscodeLockGuard

    public companion object {
        private const val APPLOCK_BIOMETRIC_KEY_ALIAS = "applock_android_biometric_key"

        // Biometric key alias bound to the given account
        private fun getAppLockKeyAlias(entry: AccountEntry): String {
            // For an account whose id() is "42", this gives "applock_android_biometric_key_42", so
            // each account gets its own biometric key.
            return "${APPLOCK_BIOMETRIC_KEY_ALIAS}_${entry.id()}"
        }

        @Provides
        @UserScope
        @PasscodeLock
        @JvmStatic
        public fun provideApplicationLockAuthenticationOperationFactory(
            accountEntry: AccountEntry
        ): ExternalAuthOperation.Factory<Unit> {
            // The alias is passed as a lambda, so it is computed when the factory asks for it
            // rather than when Dagger provides the factory.
            return BiometricAuthentication.OperationsFactory(
                {
                    getAppLockKeyAlias(accountEntry)
                }
            )
        }

        @Provides
        @UserScope
        @JvmName("provideApplicationLockManager\$applock_release")
        internal fun provideApplicationLockManager(
            disposable: CompositeDisposable,
            manager: DefaultApplicationLockManager
        ): ApplicationLockManager =
            manager.addTo(disposable)

        @Provides
        @UserScope
        @JvmName("provideApplicationLockSettingsDataStore\$applock_release")
        internal fun provideApplicationLockSettingsDataStore(
            accountEntry: AccountEntry,
            @Global context: Context,
            @UserScope disposable: CompositeDisposable
        ): DataStore<PasscodeLockSettings> {
            // With both instants null, a new or reset store holds no recorded unlock.
            val defaultStore = PasscodeLockSettings(lastMasterPasswordUnlock = null, lastUnlock = null)
            val dataStoreSerializer = JsonDataStoreSerializer(serializer(), defaultStore)
            val file = context.userScopedDataStoreFile(
                accountEntry = accountEntry,
                name = "application_lock_settings"
            )
            return DataStoreFactory.create(
                serializer = dataStoreSerializer,
                corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = {
                    dataStoreSerializer.defaultValue
                }),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable),
                produceFile = { file }
            )
        }
    }
}
