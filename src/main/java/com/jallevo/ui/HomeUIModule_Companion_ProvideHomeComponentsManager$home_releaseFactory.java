/*
 * Dagger factory that builds the HomeComponentsManager from four injected dependencies: a
 * CompositeDisposable, a function giving each key's default order, the DataStore of
 * HomeCustomizationData, and the set of key and description pairs. Creation is delegated to
 * HomeUIModule.Companion. The factory keeps only the providers, so each get() pulls fresh values
 * from all four and builds a new manager unless the providers or the surrounding component cache
 * them.
 */
package com.jallevo.ui;

import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function1;

public final class HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory implements Factory<HomeComponentsManager> {
    /**
     * Providers are held rather than values, so nothing is resolved until get() is called.
     */
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<Function1<HomeComponentKey, Integer>> defaultOrderProvider;
    private final Provider<DataStore<HomeCustomizationData>> dataStoreProvider;
    private final Provider<Set<kotlin.Pair<HomeComponentKey, HomeComponentDescription>>> homeComponentsProvider;

    @Override
    public HomeComponentsManager get() {
        // The providers are read in parameter order, and each get() builds a manager through the
        // same static path that direct callers use.
        return provideHomeComponentsManager$home_release(disposableProvider.get(), defaultOrderProvider.get(), dataStoreProvider.get(), homeComponentsProvider.get());
    }

    private HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory(Provider<CompositeDisposable> disposableProvider, Provider<Function1<HomeComponentKey, Integer>> defaultOrderProvider, Provider<DataStore<HomeCustomizationData>> dataStoreProvider, Provider<Set<kotlin.Pair<HomeComponentKey, HomeComponentDescription>>> homeComponentsProvider) {
        this.disposableProvider = disposableProvider;
        this.defaultOrderProvider = defaultOrderProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.homeComponentsProvider = homeComponentsProvider;
    }

    /**
     * The only way to construct the factory, since the constructor is private. It stores the
     * providers without reading them.
     */
    public static HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory create(Provider<CompositeDisposable> disposableProvider, Provider<Function1<HomeComponentKey, Integer>> defaultOrderProvider, Provider<DataStore<HomeCustomizationData>> dataStoreProvider, Provider<Set<kotlin.Pair<HomeComponentKey, HomeComponentDescription>>> homeComponentsProvider) {
        return new HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory(disposableProvider, defaultOrderProvider, dataStoreProvider, homeComponentsProvider);
    }

    /**
     * Can be called directly when the four dependencies are already at hand. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static HomeComponentsManager provideHomeComponentsManager$home_release(CompositeDisposable disposable, Function1<HomeComponentKey, Integer> defaultOrder, DataStore<HomeCustomizationData> dataStore, Set<kotlin.Pair<HomeComponentKey, HomeComponentDescription>> homeComponents) {
        return Preconditions.checkNotNullFromProvides(HomeUIModule.Companion.provideHomeComponentsManager$home_release(disposable, defaultOrder, dataStore, homeComponents));
    }
}
