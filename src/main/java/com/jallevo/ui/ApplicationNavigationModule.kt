/*
 * Dagger module wiring the app navigation feature into the graph. It binds the order store and the
 * navigation view model, and registers a home-screen tutorial step and its updater as initial
 * loading steps. It also supplies a per-user JSON DataStore holding NavigationData. It adds every
 * BottomNavigationTutorial screen-flag key to a shared set of screen-check keys.
 */
package com.jallevo.ui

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
import com.jallevo.graph.qualifier.ScreenCheckKey
import com.jallevo.initialloading.InitialLoadingSteps
import com.jallevo.ui.settings.NavigationOrderStore
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import com.jallevo.utils.addTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

@Suppress("UNUSED")
@Module
abstract class ApplicationNavigationModule {

    /**
     * Consumers asking for NavigationOrderStore receive the NavigationDataOrderStore
     * implementation.
     */
    @Binds
    internal abstract fun bindNavigationOrderStore(navigationDataOrderStore: NavigationDataOrderStore): NavigationOrderStore

    /**
     * Adds the view model to the ViewModelKey-indexed map, so a map-based factory can construct it
     * by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ApplicationNavigationViewModel::class)
    internal abstract fun ApplicationNavigationViewModel.applicationNavigationViewModel(): ViewModel

    /**
     * The Updater is exposed as a plain function over a coroutine scope and a Boolean state
     * registry, and collected into the initial-loading set.
     */
    @Binds
    @IntoSet
    @InitialLoadingSteps
    internal abstract fun HomeScreenTutorialsStep.Updater.bindHomeScreenTutorialsStepUpdater(): (CoroutineScope, StateRegistry<Boolean>) -> Unit

    companion object {

        @Provides
        @InitialLoadingSteps
        internal fun provideHomeScreenTutorialsStep(): StateKey<Boolean> {
            // The step object itself serves as the StateKey<Boolean> in the initial-loading set.
            return HomeScreenTutorialsStep
        }

        /**
         * UserScope gives one store per user scope. DataStore permits only one active instance per
         * file, so a second instance here would conflict.
         */
        @UserScope
        @Provides
        internal fun provideNavigationDataStore(
            accountEntry: AccountEntry,
            @Global
            context: Context,
            @UserScope
            disposable: CompositeDisposable
        ): DataStore<NavigationData> {

            val defaultData = NavigationData.Default
            val navigationDataSerializer =
                JsonDataStoreSerializer(serializer<NavigationData>(), defaultData)
            // The file is resolved per account under the name "navigation_data", so different
            // accounts do not share navigation state.
            val file: File = context.userScopedDataStoreFile(
                accountEntry,
                "navigation_data"
            )
            return DataStoreFactory.create(
                serializer = navigationDataSerializer,
                corruptionHandler = ReplaceFileCorruptionHandler { navigationDataSerializer.defaultValue },
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable),
                produceFile = { file })
        }

        @ScreenCheckKey
        @Provides
        @ElementsIntoSet
        fun provideBottomNavigationTutorialKeys(): Set<String> {
            // Each enum entry contributes its screen flag key. The Set removes duplicates before
            // the elements join the multibound set.
            return BottomNavigationTutorial.entries
                .map { it.getScreenFlagKey() }
                .toSet()
        }

    }
}
