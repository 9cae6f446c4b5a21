/*
 * Constructs a PCloudViewModelFactory from two maps keyed by ViewModel class: one of plain
 * ViewModel providers and one of ViewModelAssistedFactory instances that take a SavedStateHandle.
 * Each get() fetches both maps from their providers and creates a new factory, so any sharing
 * comes from scoping outside this class.
 */
package com.jallevo.graph;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCloudViewModelFactory_Factory implements Factory<PCloudViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider;

  /**
   * Values here are assisted factories, which need a SavedStateHandle to create their ViewModel.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?>>> assistedProvidersMapProvider;

  private PCloudViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?>>> assistedProvidersMapProvider) {
    this.providersMapProvider = providersMapProvider;
    this.assistedProvidersMapProvider = assistedProvidersMapProvider;
  }

  @Override
  public PCloudViewModelFactory get() {
    return newInstance(providersMapProvider.get(), assistedProvidersMapProvider.get());
  }

  public static PCloudViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?>>> assistedProvidersMapProvider) {
    return new PCloudViewModelFactory_Factory(providersMapProvider, assistedProvidersMapProvider);
  }

  /**
   * Direct construction path from maps that are already built.
   */
  public static PCloudViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providersMap,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?>> assistedProvidersMap) {
    return new PCloudViewModelFactory(providersMap, assistedProvidersMap);
  }
}
