/*
 * Dagger factory for GooglePickerSessionStoreImpl, which receives a DataStore and a
 * CoroutineScope. The DataStore persists a map from string keys to GooglePickerSession as a single
 * value. Both providers are resolved on every get, in that order. Two get calls therefore give two
 * store objects that share whatever DataStore and scope the providers return.
 */
package com.jallevo.backups;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePickerSessionStoreImpl_Factory implements Factory<GooglePickerSessionStoreImpl> {
  private final Provider<DataStore<Map<String, GooglePickerSession>>> sessionDataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private GooglePickerSessionStoreImpl_Factory(
      Provider<DataStore<Map<String, GooglePickerSession>>> sessionDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GooglePickerSessionStoreImpl get() {
    // Resolves the DataStore first and the scope second, matching the order of newInstance's
    // parameters.
    return newInstance(sessionDataStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static GooglePickerSessionStoreImpl_Factory create(
      Provider<DataStore<Map<String, GooglePickerSession>>> sessionDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GooglePickerSessionStoreImpl_Factory(sessionDataStoreProvider, coroutineScopeProvider);
  }

  public static GooglePickerSessionStoreImpl newInstance(
      DataStore<Map<String, GooglePickerSession>> sessionDataStore, CoroutineScope coroutineScope) {
    return new GooglePickerSessionStoreImpl(sessionDataStore, coroutineScope);
  }
}
