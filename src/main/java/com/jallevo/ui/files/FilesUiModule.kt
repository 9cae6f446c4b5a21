/*
 * Provides a per-user DataStore that keeps OfflineFilesSectionSettings as JSON in a file chosen by
 * account, and binds OfflineFilesSectionViewModel into the ViewModel map. The store is built once
 * per UserScope, so each user component has one instance for that file.
 */
package com.jallevo.ui.files

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.lifecycle.ViewModel
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.graph.UserScope
import com.jallevo.graph.ViewModelKey
import com.jallevo.graph.qualifier.Global
import com.jallevo.ui.OfflineFilesSectionSettings
import com.jallevo.ui.OfflineFilesSectionViewModel
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer
import kotlinx.coroutines.Dispatchers

@Module
abstract class FilesUiModule {
    companion object {

        /**
         * The UserScope annotation matters because DataStore does not allow two active instances
         * for the same file in one process, and a second provision would create one.
         */
        @Provides
        @UserScope
        @JvmName("provideOfflineFilesSectionSettingsStore\$files_release")
        internal fun provideOfflineFilesSectionSettingsStore(
            @Global context: Context,
            accountEntry: AccountEntry,
            @UserScope disposable: CompositeDisposable
        ): DataStore<OfflineFilesSectionSettings> {
            // SupervisorJob keeps one failed child from cancelling the store's other work on this
            // scope, and the IO dispatcher runs the file reads and writes.
            val dataStoreScope : CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val dataStoreSerializer = JsonDataStoreSerializer(
                serializer<OfflineFilesSectionSettings>(),
                OfflineFilesSectionSettings.Default
            )
            // The path depends on the account entry as well as the name, so each account resolves
            // its own settings file.
            val dataStoreFile = userScopedDataStoreFile(context, accountEntry,"offline_files_section_settings")

            return DataStoreFactory.create(
                serializer = dataStoreSerializer,
                produceFile = {
                    dataStoreFile
                },
                corruptionHandler = ReplaceFileCorruptionHandler {
                    // If the file cannot be parsed, it is overwritten with the serializer's
                    // default value instead of failing every read with a corruption error.
                    dataStoreSerializer.defaultValue
                },
                scope = dataStoreScope.addTo(disposable)
            )
        }
    }

    /**
     * This adds the ViewModel to a map keyed by its class, so a factory can look it up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfflineFilesSectionViewModel::class)
    internal abstract fun OfflineFilesSectionViewModel.bindOfflineFilesSectionViewModel(): ViewModel
}
