/*
 * Dagger module for user-scoped backup storage. It binds the database-backed data source as the
 * local mutable backups source, binds the picker session store interface to its implementation,
 * and provides the encrypted JSON DataStore behind it. That DataStore maps string keys to Google
 * picker sessions and is stored in a file tied to the current account. Its coroutine scope is
 * registered with the user-scoped disposable.
 */
package com.jallevo.backups

import android.content.Context
import androidx.datastore.core.DataStore
import com.jallevo.EncryptedDataStoreFactory
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.serializer

@Module
internal abstract class AndroidBackupsStoreModule {

    /**
     * The LocalBackupsSource qualifier keeps this binding apart from any other
     * MutableBackupsDataSource in the graph.
     */
    @LocalBackupsSource
    @Binds
    @UserScope
    internal abstract fun bindLocalBackupsDataSource(source: DatabaseBackupsDataSource): MutableBackupsDataSource

    @Binds
    @UserScope
    internal abstract fun bindGoogleSessionStore(impl: GooglePickerSessionStoreImpl): GooglePickerSessionStore

    companion object {

        @Provides
        @UserScope
        @JvmName("provideGooglePickerSessionDataStore\$store_android_release")
        internal fun provideGooglePickerSessionDataStore(
            accountEntry: AccountEntry,
            @Global context: Context,
            @UserScope disposable: CompositeDisposable
        ): DataStore<Map<String, GooglePickerSession>> {
            // The serializer encodes the whole map as JSON and is given emptyMap() as its second
            // argument.
            val serializer: JsonDataStoreSerializer<Map<String, GooglePickerSession>> =
                JsonDataStoreSerializer(serializer<Map<String, GooglePickerSession>>(), emptyMap())
            val dataStoreFile = userScopedDataStoreFile(context, accountEntry, "google_picker_session.json")
            return EncryptedDataStoreFactory.create(
                context,
                dataStoreFile,
                serializer,
                CoroutineScope(Dispatchers.IO + Job()).addTo(disposable)
            )
        }
    }
}
