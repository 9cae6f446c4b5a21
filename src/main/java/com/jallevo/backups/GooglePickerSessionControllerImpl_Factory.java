/*
 * Builds GooglePickerSessionControllerImpl objects for Dagger from four providers: monitor,
 * operator, store and repository. create only stores the providers and resolves none of them. Each
 * get call then asks every provider for a value, in that order, and passes the values to
 * newInstance, so each call constructs a new controller. Callers that already hold the four
 * dependencies can call newInstance directly and skip the providers.
 */
package com.jallevo.backups;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePickerSessionControllerImpl_Factory implements Factory<GooglePickerSessionControllerImpl> {
  private final Provider<GooglePickerSessionMonitor> monitorProvider;

  private final Provider<GooglePickerSessionOperator> operatorProvider;

  private final Provider<GooglePickerSessionStore> storeProvider;

  private final Provider<BackupsRepository> repositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private GooglePickerSessionControllerImpl_Factory(
      Provider<GooglePickerSessionMonitor> monitorProvider,
      Provider<GooglePickerSessionOperator> operatorProvider,
      Provider<GooglePickerSessionStore> storeProvider,
      Provider<BackupsRepository> repositoryProvider) {
    this.monitorProvider = monitorProvider;
    this.operatorProvider = operatorProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePickerSessionControllerImpl get() {
    // Providers are resolved here rather than in the constructor, so a dependency only has to be
    // available when get runs, not when the factory is made.
    return newInstance(monitorProvider.get(), operatorProvider.get(), storeProvider.get(), repositoryProvider.get());
  }

  public static GooglePickerSessionControllerImpl_Factory create(
      Provider<GooglePickerSessionMonitor> monitorProvider,
      Provider<GooglePickerSessionOperator> operatorProvider,
      Provider<GooglePickerSessionStore> storeProvider,
      Provider<BackupsRepository> repositoryProvider) {
    return new GooglePickerSessionControllerImpl_Factory(monitorProvider, operatorProvider, storeProvider, repositoryProvider);
  }

  public static GooglePickerSessionControllerImpl newInstance(
      GooglePickerSessionMonitor monitor,
      GooglePickerSessionOperator operator,
      GooglePickerSessionStore store,
      BackupsRepository repository) {
    return new GooglePickerSessionControllerImpl(monitor, operator, store, repository);
  }
}
