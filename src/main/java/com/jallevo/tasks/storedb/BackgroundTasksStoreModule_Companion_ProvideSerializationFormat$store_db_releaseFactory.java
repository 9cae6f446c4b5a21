/*
 * Dagger factory that produces the task-store Json through the companion provider in
 * BackgroundTasksStoreModule. Each call to get() fetches the data-key set and the
 * serializer-module set from their providers and builds a new Json from them. The static helper
 * gives the same result to callers that already hold both sets.
 */
package com.jallevo.tasks.storedb;

import com.jallevo.task.Data;

import java.util.Set;

import kotlinx.serialization.json.Json;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.modules.SerializersModule;

public final class BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory implements Factory<Json> {
  private final Provider<Set<Data.Key<?>>> registeredDataKeysProvider;

  private final Provider<Set<SerializersModule>> registeredSerializerModulesProvider;

  private BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory(
      Provider<Set<Data.Key<?>>> registeredDataKeysProvider,
      Provider<Set<SerializersModule>> registeredSerializerModulesProvider) {
    this.registeredDataKeysProvider = registeredDataKeysProvider;
    this.registeredSerializerModulesProvider = registeredSerializerModulesProvider;
  }

  @Override
  public Json get() {
    // The key set is fetched before the module set, and both are read again on every call.
    return provideSerializationFormat$store_db_release(registeredDataKeysProvider.get(), registeredSerializerModulesProvider.get());
  }

  /**
   * The private constructor makes this the only way to obtain the factory; it only stores the two
   * providers, and nothing is resolved until get().
   */
  public static BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory create(
      Provider<Set<Data.Key<?>>> registeredDataKeysProvider,
      Provider<Set<SerializersModule>> registeredSerializerModulesProvider) {
    return new BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory(registeredDataKeysProvider, registeredSerializerModulesProvider);
  }

  public static Json provideSerializationFormat$store_db_release(Set<Data.Key<?>> registeredDataKeys,
      Set<SerializersModule> registeredSerializerModules) {
    // checkNotNullFromProvides throws if the provider returns null, so a null Json never reaches
    // injection sites.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksStoreModule.Companion.provideSerializationFormat$store_db_release(registeredDataKeys, registeredSerializerModules));
  }
}
