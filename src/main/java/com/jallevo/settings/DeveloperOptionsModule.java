/*
 * Dagger module for the developer options screen. It asks dagger.android to build injectors for
 * the activity and its two fragments. It also binds the endpoint-provider and storage-options view
 * models into a ViewModel map, each keyed by its own class through ViewModelKey.
 */
package com.jallevo.settings;

import androidx.lifecycle.ViewModel;

import com.jallevo.graph.ViewModelKey;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class DeveloperOptionsModule {

    @ContributesAndroidInjector
    abstract DeveloperOptionsActivity developerOptionsActivity();

    @ContributesAndroidInjector
    abstract EndpointProviderFragment endpointProviderFragment();

    @ViewModelKey(EndpointProviderViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel endpointProviderViewModel(EndpointProviderViewModel viewModel);

    @ContributesAndroidInjector
    abstract StorageOptionsFragment contributeStorageOptionsFragment();

    @ViewModelKey(StorageOptionsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel storageOptionsViewModel(StorageOptionsViewModel viewModel);

}
