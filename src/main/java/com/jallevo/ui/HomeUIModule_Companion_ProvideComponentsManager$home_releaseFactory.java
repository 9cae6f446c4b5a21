/*
 * Builds the home screen's ComponentsManager for dependency injection by passing four
 * provider-supplied inputs to HomeUIModule.Companion.provideComponentsManager$home_release. create
 * only stores the providers and resolves none of them. Each get() call then asks every provider
 * for its current value and hands the values to the static provide method, which builds the
 * manager through the module and rejects a null result. Nothing is cached here, so repeated get()
 * calls each build a new manager.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentCustomizationData;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentsManager;
import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory implements Factory<ComponentsManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Supplies the Function1 from ComponentKey to Integer, which the module receives unchanged as
   * defaultOrder.
   */
  private final Provider<Function1<ComponentKey, Integer>> defaultOrderProvider;

  private final Provider<DataStore<ComponentCustomizationData>> dataStoreProvider;

  private final Provider<Set<Pair<ComponentKey, ComponentDescription>>> homeComponentsProvider;

  private HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory(Provider<CompositeDisposable> disposableProvider,
      Provider<Function1<ComponentKey, Integer>> defaultOrderProvider,
      Provider<DataStore<ComponentCustomizationData>> dataStoreProvider,
      Provider<Set<Pair<ComponentKey, ComponentDescription>>> homeComponentsProvider) {
    this.disposableProvider = disposableProvider;
    this.defaultOrderProvider = defaultOrderProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.homeComponentsProvider = homeComponentsProvider;
  }

  @Override
  public ComponentsManager get() {
    // All four providers are resolved on every call, in constructor order, so any per-call
    // behaviour of a provider applies to each manager built.
    return provideComponentsManager$home_release(disposableProvider.get(), defaultOrderProvider.get(), dataStoreProvider.get(), homeComponentsProvider.get());
  }

  public static HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<Function1<ComponentKey, Integer>> defaultOrderProvider,
      Provider<DataStore<ComponentCustomizationData>> dataStoreProvider,
      Provider<Set<Pair<ComponentKey, ComponentDescription>>> homeComponentsProvider) {
    return new HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory(disposableProvider, defaultOrderProvider, dataStoreProvider, homeComponentsProvider);
  }

  public static ComponentsManager provideComponentsManager$home_release(
      CompositeDisposable disposable, Function1<ComponentKey, Integer> defaultOrder,
      DataStore<ComponentCustomizationData> dataStore,
      Set<Pair<ComponentKey, ComponentDescription>> homeComponents) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(HomeUIModule.Companion.provideComponentsManager$home_release(disposable, defaultOrder, dataStore, homeComponents));
  }
}
