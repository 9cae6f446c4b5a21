/*
 * Dagger wiring for per-user dismissal controllers. A user-scoped factory turns a store name into
 * a JSON-backed DataStore in the account's data store directory. Two providers call it with
 * distinct names to build the controllers qualified as MarketingPromotion and Suggestions. The
 * module also binds DismissControllerViewModel into the ViewModel map.
 */
package com.jallevo.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.lifecycle.ViewModel
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.dismissal.DismissalController
import com.jallevo.dismissal.DismissalSettings
import com.jallevo.dismissal.DismissalStore
import com.jallevo.graph.UserScope
import com.jallevo.graph.ViewModelKey
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.User
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.serializer

@Module
internal abstract class DismissalModule {

    companion object {

        @UserScope
        @Provides
        @JvmName("provideDismissalDataStore\$dismissal_release")
        internal fun provideDismissalDataStore(
            @Global context: Context,
            accountEntry: AccountEntry,
            @UserScope disposable: CompositeDisposable
        ): (String) -> DataStore<DismissalSettings> {
            // Each call creates a new DataStore, and DataStore permits only one active instance
            // per file. The user-scoped providers below each request their name once.
            return { name: String ->
                val defaultValue = DismissalSettings.Default
                val serializer = JsonDataStoreSerializer(serializer<DismissalSettings>(), defaultValue)
                val file: File = context.userScopedDataStoreFile(accountEntry, name)
                DataStoreFactory.create(
                    serializer = serializer,
                    corruptionHandler = ReplaceFileCorruptionHandler { serializer.defaultValue },
                    scope = CoroutineScope(Dispatchers.IO + Job()).addTo(disposable),
                    produceFile = { file }
                )
            }
        }

        @UserScope
        @MarketingPromotion
        @Provides
        @JvmName("provideMarketingPromotionDismissalController\$dismissal_release")
        internal fun provideMarketingPromotionDismissalController(
            storeProvider: (String) -> DataStore<DismissalSettings>,
            @User scope: CoroutineScope
        ): DismissalController {
            // The same user CoroutineScope is given both to the store and to the controller.
            return DismissalController.Companion(
                DismissalStore(
                    scope,
                    storeProvider("marketing_promotion_dismissal_store")
                ), scope
            )
        }

        @UserScope
        @Suggestions
        @Provides
        @JvmName("provideSuggestionsDismissalController\$dismissal_release")
        internal fun provideSuggestionsDismissalController(
            storeProvider: (String) -> DataStore<DismissalSettings>,
            @User scope: CoroutineScope
        ): DismissalController {
            // This differs from the marketing provider only in its store name, which gives it a
            // separate file.
            return DismissalController.Companion(
                DismissalStore(
                    scope,
                    storeProvider("suggestion_dismissal_settings")
                ), scope
            )
        }
    }

    /**
     * Makes DismissControllerViewModel available through the ViewModel map under its class key.
     */
    @Binds
    @ViewModelKey(DismissControllerViewModel::class)
    @IntoMap
    internal abstract fun bindDismissControllerViewModel(viewModel: DismissControllerViewModel): ViewModel
}
