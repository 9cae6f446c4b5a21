/*
 * Dagger module wiring the home screen's user-scoped parts: an encrypted JSON DataStore for
 * component customization, a ComponentsManager built from that store and the set of home
 * components, and entries for the screen-check key set. Each coroutine scope created here is added
 * to the user-scope CompositeDisposable, so it is disposed with it. The Multibinds declaration
 * lets the component set be injected even if no module contributes to it.
 */
package com.jallevo.ui

import android.content.Context
import androidx.datastore.core.DataStore
import com.jallevo.EncryptedDataStoreFactory
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.component.ComponentCustomizationData
import com.jallevo.component.ComponentDescription
import com.jallevo.component.ComponentKey
import com.jallevo.component.ComponentsManager
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.ScreenCheckKey
import com.jallevo.graph.qualifier.ScreenFlagsDefaultValues
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import com.jallevo.utils.plusAssign
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

@Module
abstract class HomeUIModule {

    @Multibinds
    abstract fun declareHomeComponents(): Set<Pair<ComponentKey, ComponentDescription>>

    companion object {

        @Provides
        @ScreenFlagsDefaultValues
        fun provideDocumentScannerDefaultScreenFlagsValue(): Boolean {
            return true
        }

        @Provides
        @UserScope
        @JvmName("provideHomeComponentsDataStore\$home_release")
        internal fun provideHomeComponentsDataStore(
                accountEntry: AccountEntry,
                @Global context: Context,
                @UserScope disposable: CompositeDisposable
        ): DataStore<ComponentCustomizationData> {
            // The file is kept per account; ComponentCustomizationData.empty is passed as the
            // serializer's default value, and the store runs on an IO scope with SupervisorJob, so
            // one failed child does not cancel the others.
            return EncryptedDataStoreFactory.create(
                    context,
                    context.userScopedDataStoreFile(accountEntry, "home_components_data.json"),
                    JsonDataStoreSerializer(
                            serializer<ComponentCustomizationData>(),
                            ComponentCustomizationData.empty
                    ),
                    CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable)
            )
        }

        @Provides
        @UserScope
        @JvmName("provideComponentsManager\$home_release")
        internal fun provideComponentsManager(
                @UserScope disposable: CompositeDisposable,
                defaultOrderProvider: (ComponentKey) -> Int,
                dataStore: DataStore<ComponentCustomizationData>,
                homeComponents: Set<@JvmSuppressWildcards Pair<ComponentKey, ComponentDescription>>
        ): ComponentsManager {
            // SupervisorJob keeps one failing coroutine from cancelling the manager's other work
            // on the main thread; adding the scope to disposable ends it with the user scope.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            disposable += scope
            return ComponentsManager(
                    scope,
                    defaultOrderProvider,
                    dataStore,
                    homeComponents,
            )
        }

        // Contributes the main section to the set that provideComponentsManager receives as
        // homeComponents.
        @Provides
        @IntoSet
        fun declareMainHomeSectionComponent(@Global context: Context): Pair<ComponentKey, ComponentDescription> {
            return MainHomeSectionComponentKey.INSTANCE to MainHomeSectionComponentDescription(context)
        }

        // This literal equals the key HomeCustomizationTutorialStep passes to BalloonTutorialStep,
        // so both must change together.
        @Provides
        @IntoSet
        @ScreenCheckKey
        fun bindHomeCustomizationKey(): String {
            return "home_customization_tutorial_screen_key"
        }

        @Provides
        @IntoSet
        @ScreenCheckKey
        fun bindDocumentScannerTutorialKey(): String {
            return "document_scanner_tutorial_step_key"
        }
    }
}
