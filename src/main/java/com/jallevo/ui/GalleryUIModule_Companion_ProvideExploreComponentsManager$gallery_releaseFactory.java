/*
 * Builds the explore-set ComponentsManager for Dagger. get() reads four providers: a
 * CompositeDisposable, a key-to-order function, the customization DataStore and a set of
 * key/description pairs. It passes them to the static provide method, which delegates to
 * GalleryUIModule.Companion. That method wraps the result in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once with a
 * NullPointerException instead of reaching consumers. Instances are built only through create(),
 * because the constructor is private.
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

public final class GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory implements Factory<ComponentsManager> {
  /**
   * Providers are held rather than their values, so each get() resolves them again at the moment
   * of the request.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Function1<ComponentKey, Integer>> defaultOrderProvider;

  private final Provider<DataStore<ComponentCustomizationData>> dataStoreProvider;

  private final Provider<Set<Pair<ComponentKey, ComponentDescription>>> exploreComponentsProvider;

  /**
   * Java evaluates the arguments left to right, so the providers are read in field order. No
   * result is cached here, so any sharing depends on how the providers and the module are scoped.
   */
  @Override
  public ComponentsManager get() {
    return provideExploreComponentsManager$gallery_release(disposableProvider.get(), defaultOrderProvider.get(), dataStoreProvider.get(), exploreComponentsProvider.get());
  }

  private GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<Function1<ComponentKey, Integer>> defaultOrderProvider,
      Provider<DataStore<ComponentCustomizationData>> dataStoreProvider,
      Provider<Set<Pair<ComponentKey, ComponentDescription>>> exploreComponentsProvider) {
    this.disposableProvider = disposableProvider;
    this.defaultOrderProvider = defaultOrderProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.exploreComponentsProvider = exploreComponentsProvider;
  }

  public static GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<Function1<ComponentKey, Integer>> defaultOrderProvider,
      Provider<DataStore<ComponentCustomizationData>> dataStoreProvider,
      Provider<Set<Pair<ComponentKey, ComponentDescription>>> exploreComponentsProvider) {
    return new GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory(disposableProvider, defaultOrderProvider, dataStoreProvider, exploreComponentsProvider);
  }

  /**
   * Static, so a caller holding plain values can build the manager without providers; the same
   * non-null check still applies.
   */
  public static ComponentsManager provideExploreComponentsManager$gallery_release(
      CompositeDisposable disposable, Function1<ComponentKey, Integer> defaultOrder,
      DataStore<ComponentCustomizationData> dataStore,
      Set<Pair<ComponentKey, ComponentDescription>> exploreComponents) {
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.provideExploreComponentsManager$gallery_release(disposable, defaultOrder, dataStore, exploreComponents));
  }
}
