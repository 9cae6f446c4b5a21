/*
 * Supplies the DataStore of ComponentCustomizationData to Dagger. On each get() it reads an
 * AccountEntry, a Context and a CompositeDisposable from their providers and passes them, in that
 * order, to GalleryUIModule.Companion. The static provide method wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null store throws a NullPointerException at the
 * request rather than later.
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

public final class GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory implements Factory<DataStore<ComponentCustomizationData>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Nothing is cached here, and whether two requests share one store depends on the module and on
   * scoping. Repeated get() calls must not be assumed to return the same instance.
   */
  @Override
  public DataStore<ComponentCustomizationData> get() {
    return provideGalleryComponentsDataStore$gallery_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  private GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory create(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  public static DataStore<ComponentCustomizationData> provideGalleryComponentsDataStore$gallery_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.provideGalleryComponentsDataStore$gallery_release(accountEntry, context, disposable));
  }
}
