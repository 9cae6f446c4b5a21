/*
 * Dagger Factory for the DataStore of ComponentCustomizationData, built by
 * GalleryUIModule.Companion from an AccountEntry, a Context and a CompositeDisposable. The factory
 * holds only the three providers. Each get() queries all three and calls the companion method
 * again, so this class itself gives no single-instance guarantee.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.component.ComponentCustomizationData;
import com.jallevo.utils.CompositeDisposable;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory implements Factory<DataStore<ComponentCustomizationData>> {
  /**
   * There is one provider per argument of the companion method, kept in the order the method takes
   * them.
   */
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<ComponentCustomizationData> get() {
    // The providers are read left to right, account first, each time get() runs.
    return provideExploreComponentsDataStore$gallery_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  public static GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory create(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  public static DataStore<ComponentCustomizationData> provideExploreComponentsDataStore$gallery_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    // Throws NullPointerException if the companion returns null instead of a DataStore.
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.provideExploreComponentsDataStore$gallery_release(accountEntry, context, disposable));
  }
}
