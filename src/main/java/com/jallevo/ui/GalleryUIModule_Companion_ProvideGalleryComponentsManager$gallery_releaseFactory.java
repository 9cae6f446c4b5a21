/*
 * Produces the gallery-set ComponentsManager for Dagger. It has the same shape as the explore
 * factory beside it; only the set of key/description pairs comes from a different provider. The
 * disposable, the default-order function and the customization DataStore have the same types in
 * both. get() pulls all four values and forwards them to GalleryUIModule.Companion through the
 * static provide method. That method rejects a null result with
 * Preconditions.checkNotNullFromProvides.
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

public final class GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory implements Factory<ComponentsManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Function1<ComponentKey, Integer>> defaultOrderProvider;

  private final Provider<DataStore<ComponentCustomizationData>> dataStoreProvider;

  /**
   * Each pair links a ComponentKey to its ComponentDescription; being a Set, equal pairs appear
   * only once when the module receives them.
   */
  private final Provider<Set<Pair<ComponentKey, ComponentDescription>>> galleryComponentsProvider;

  /**
   * Every call reads the providers again in argument order and keeps nothing, so nothing is reused
   * between requests unless the providers themselves return shared instances.
   */
  @Override
  public ComponentsManager get() {
    return provideGalleryComponentsManager$gallery_release(disposableProvider.get(), defaultOrderProvider.get(), dataStoreProvider.get(), galleryComponentsProvider.get());
  }

  private GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<Function1<ComponentKey, Integer>> defaultOrderProvider,
      Provider<DataStore<ComponentCustomizationData>> dataStoreProvider,
      Provider<Set<Pair<ComponentKey, ComponentDescription>>> galleryComponentsProvider) {
    this.disposableProvider = disposableProvider;
    this.defaultOrderProvider = defaultOrderProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.galleryComponentsProvider = galleryComponentsProvider;
  }

  public static GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<Function1<ComponentKey, Integer>> defaultOrderProvider,
      Provider<DataStore<ComponentCustomizationData>> dataStoreProvider,
      Provider<Set<Pair<ComponentKey, ComponentDescription>>> galleryComponentsProvider) {
    return new GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory(disposableProvider, defaultOrderProvider, dataStoreProvider, galleryComponentsProvider);
  }

  /**
   * Callable without providers, for example by code that already holds the four values. It applies
   * the same non-null check as get().
   */
  public static ComponentsManager provideGalleryComponentsManager$gallery_release(
      CompositeDisposable disposable, Function1<ComponentKey, Integer> defaultOrder,
      DataStore<ComponentCustomizationData> dataStore,
      Set<Pair<ComponentKey, ComponentDescription>> galleryComponents) {
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.provideGalleryComponentsManager$gallery_release(disposable, defaultOrder, dataStore, galleryComponents));
  }
}
