/*
 * Dagger module that wires the memories feature into the app graph. It puts the memories view
 * models into the map keyed by ViewModelKey, contributes an injector for the daily notification
 * receiver, and binds the daily scan worker factory and the notification controller.
 * DailyMemoryJobInitializer goes into two Runnable sets, one qualified UserSessionStartActions and
 * one qualified BootupAction. The companion provides two section descriptions and a user-scoped
 * JSON DataStore for notification settings, which MemoriesNotificationStore wraps.
 */
package com.jallevo.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.lifecycle.ViewModel
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.component.ComponentDescription
import com.jallevo.component.ComponentKey
import com.jallevo.sync.BootupAction
import com.jallevo.graph.UserScope
import com.jallevo.graph.ViewModelKey
import com.jallevo.graph.qualifier.Global
import com.jallevo.user.UserSessionStartActions
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.WorkerKey
import com.jallevo.utils.addTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

@Module
abstract class MemoriesUiModule {
    @Binds
    @IntoMap
    @ViewModelKey(MemoriesViewModel::class)
    abstract fun provideMemoriesViewModel(viewModel: MemoriesViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MemoriesNotificationViewModel::class)
    internal abstract fun memoriesNotificationViewModel(viewModel: MemoriesNotificationViewModel): ViewModel
    /**
     * Dagger generates a subcomponent that can inject DailyMemoriesNotificationBroadcastReceiver's
     * members.
     */
    @ContributesAndroidInjector
    abstract fun dailyMemoriesNotificationBroadcastReceiver(): DailyMemoriesNotificationBroadcastReceiver
    @Binds
    @IntoMap
    @ViewModelKey(MemoriesExclusionsViewModel::class)
    internal abstract fun memoriesExclusionsViewModel(viewModel: MemoriesExclusionsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MemoriesExclusionsAddViewModel::class)
    internal abstract fun memoriesExclusionsAddViewModel(viewModel: MemoriesExclusionsAddViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MemoriesExclusionsRemoveViewModel::class)
    internal abstract fun memoriesExclusionsRemoveViewModel(viewModel: MemoriesExclusionsRemoveViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MemoriesExclusionsEntryDataViewModel::class)
    internal abstract fun memoriesExclusionsEntryDataViewModel(viewModel: MemoriesExclusionsEntryDataViewModel): ViewModel
    /**
     * Keyed by the worker class, so a lookup by DailyMemoryScanWorker finds its assisted factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(DailyMemoryScanWorker::class)
    internal abstract fun bindDailyMemoryScanWorkerFactory(factory: DailyMemoryScanWorker.Factory): AssistedWorkerFactory<*>
    /**
     * The same initializer type is bound into two sets under different qualifiers, so consumers of
     * either set will include it.
     */
    @Binds
    @UserSessionStartActions
    @IntoSet
    internal abstract fun provideDailyMemoryJobInitializerAtLogin(initializer: DailyMemoryJobInitializer): Runnable
    @Binds
    @BootupAction
    @IntoSet
    internal abstract fun provideDailyMemoryJobInitializerAtBoot(initializer: DailyMemoryJobInitializer): Runnable

    /**
     * Every request for DailyMemoryNotificationController receives
     * DefaultDailyMemoryNotificationController.
     */
    @Binds
    internal abstract fun bindDailyMemoryNotifier(notifier: DefaultDailyMemoryNotificationController): DailyMemoryNotificationController

    companion object {
        /**
         * Both section components are built as MemoriesSectionDescription from the
         * Global-qualified context. This one joins the set qualified ExploreComponents.
         */
        @Provides
        @IntoSet
        @ExploreComponents
        fun declareExploreMemoriesComponent(@Global context: Context): Pair<ComponentKey, ComponentDescription> =
            MemoriesExploreKey.INSTANCE to MemoriesSectionDescription(context)

        /**
         * An unqualified set entry, so it lands in a different set from the explore entry even
         * though the element type is the same.
         */
        @Provides
        @IntoSet
        fun declareMemoriesHomeSectionComponent(@Global context: Context): Pair<ComponentKey, ComponentDescription> =
            MemoriesHomeSectionKey.INSTANCE to MemoriesSectionDescription(context)

        /**
         * UserScope yields one DataStore per user scope. DataStore fails when two instances are
         * active on the same file in one process, so a single instance per file matters.
         */
        @Provides
        @UserScope
        @JvmName("provideMemoriesNotificationSettingsDataStore\$memories_release")
        internal fun provideMemoriesNotificationSettingsDataStore(
            accountEntry: AccountEntry,
            @Global context: Context,
            @UserScope disposable: CompositeDisposable,
        ): DataStore<MemoriesNotificationSettings> {
            // The serializer's default value is what DataStore returns before any file exists, and
            // what the corruption handler below falls back to.
            val dataStoreSerializer = JsonDataStoreSerializer(
                serializer<MemoriesNotificationSettings>(),
                MemoriesNotificationSettings.Default
            )
            // The file is resolved from the account entry, so settings of different accounts are
            // kept in separate files.
            val file = userScopedDataStoreFile(context, accountEntry, "memories_notification_settings")
            // The DataStore runs on Dispatchers.IO with a SupervisorJob, so one failed child does
            // not cancel the scope. addTo hands the scope to the user-scope disposable for
            // release.
            return DataStoreFactory.create(
                serializer = dataStoreSerializer,
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable),
                produceFile = { file },
                corruptionHandler = ReplaceFileCorruptionHandler {
                    // A file that cannot be deserialized is replaced with the default settings
                    // rather than raising the corruption error.
                    dataStoreSerializer.defaultValue
                },
            )
        }

        /**
         * Wraps the user-scoped DataStore, so the store shares that scope.
         */
        @Provides
        @UserScope
        @JvmName("provideMemoriesNotificationStore\$memories_release")
        internal fun provideMemoriesNotificationStore(
            dataStore: DataStore<MemoriesNotificationSettings>,
        ): MemoriesNotificationStore = MemoriesNotificationStore(dataStore)
    }
}
