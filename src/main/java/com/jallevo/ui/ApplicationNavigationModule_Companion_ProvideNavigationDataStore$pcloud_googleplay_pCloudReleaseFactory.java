/*
 * Dagger factory that builds the DataStore<NavigationData> for an account entry. It holds
 * providers for the account entry, the Context and a CompositeDisposable, and passes the three
 * values to the module method in that order. Unlike the factories for the tutorial keys and step,
 * it needs dependencies, so create returns a new factory each time.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;
import androidx.datastore.core.DataStore;

public final class ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory implements Factory<DataStore<NavigationData>> {
   private final Provider<AccountEntry> accountEntryProvider;
   private final Provider<Context> contextProvider;
   private final Provider<CompositeDisposable> disposableProvider;

   /**
    * Instances come only from create, which wires the three providers in the order the module
    * method expects.
    */
   private ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory(Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider, Provider<CompositeDisposable> disposableProvider) {
      this.accountEntryProvider = accountEntryProvider;
      this.contextProvider = contextProvider;
      this.disposableProvider = disposableProvider;
   }

   public static ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory create(Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider, Provider<CompositeDisposable> disposableProvider) {
      return new ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory(accountEntryProvider, contextProvider, disposableProvider);
   }

   public static DataStore<NavigationData> provideNavigationDataStore$pcloud_googleplay_pCloudRelease(AccountEntry entry, Context context, CompositeDisposable disposable) {
      // The module method builds the store; a null result makes checkNotNullFromProvides throw.
      return Preconditions.checkNotNullFromProvides(ApplicationNavigationModule.Companion.provideNavigationDataStore$pcloud_googleplay_pCloudRelease(entry, context, disposable));
   }

   @Override
   public DataStore<NavigationData> get() {
      // Every get call pulls current values from all three providers and calls the module method
      // again; this factory keeps no store of its own.
      return provideNavigationDataStore$pcloud_googleplay_pCloudRelease(this.accountEntryProvider.get(), this.contextProvider.get(), this.disposableProvider.get());
   }
}
