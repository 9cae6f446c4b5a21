package com.jallevo.ui;

import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import unnamed.ay4;
import unnamed.cja;
import unnamed.d7b;
import unnamed.ix2;
import unnamed.shb;
import unnamed.xr5;

/**
 * The providers are read on every get(), so each call builds a new manager from their current
 * values.
 */
public final class HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory implements ay4<HomeComponentsManager> {
    private final shb<CompositeDisposable> disposableProvider;
    private final shb<xr5<HomeComponentKey, Integer>> defaultOrderProvider;
    private final shb<ix2<HomeCustomizationData>> dataStoreProvider;
    private final shb<Set<cja<HomeComponentKey, HomeComponentDescription>>> homeComponentsProvider;

    @Override
    public HomeComponentsManager get() {
        // Arguments are fetched in the same order as the parameters of
        // provideHomeComponentsManager$home_release.
        return provideHomeComponentsManager$home_release(disposableProvider.get(), defaultOrderProvider.get(), dataStoreProvider.get(), homeComponentsProvider.get());
    }

    private HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory(shb<CompositeDisposable> disposableProvider, shb<xr5<HomeComponentKey, Integer>> defaultOrderProvider, shb<ix2<HomeCustomizationData>> dataStoreProvider, shb<Set<cja<HomeComponentKey, HomeComponentDescription>>> homeComponentsProvider) {
        this.disposableProvider = disposableProvider;
        this.defaultOrderProvider = defaultOrderProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.homeComponentsProvider = homeComponentsProvider;
    }

    /**
     * create only stores the providers. Nothing is resolved until get() is called.
     */
    public static HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory create(shb<CompositeDisposable> disposableProvider, shb<xr5<HomeComponentKey, Integer>> defaultOrderProvider, shb<ix2<HomeCustomizationData>> dataStoreProvider, shb<Set<cja<HomeComponentKey, HomeComponentDescription>>> homeComponentsProvider) {
        return new HomeUIModule_Companion_ProvideHomeComponentsManager$home_releaseFactory(disposableProvider, defaultOrderProvider, dataStoreProvider, homeComponentsProvider);
    }

    /**
     * Can be called directly when the four dependencies are already at hand. The result passes
     * through d7b.e before it is returned.
     */
    public static HomeComponentsManager provideHomeComponentsManager$home_release(CompositeDisposable disposable, xr5<HomeComponentKey, Integer> defaultOrder, ix2<HomeCustomizationData> dataStore, Set<cja<HomeComponentKey, HomeComponentDescription>> homeComponents) {
        return d7b.e(HomeUIModule.Companion.provideHomeComponentsManager$home_release(disposable, defaultOrder, dataStore, homeComponents));
    }
}
