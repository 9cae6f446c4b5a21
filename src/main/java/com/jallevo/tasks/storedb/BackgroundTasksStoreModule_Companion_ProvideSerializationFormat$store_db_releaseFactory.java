package com.jallevo.tasks.storedb;

import com.jallevo.task.Data;

import java.util.Set;

import unnamed.DataFormat;
import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider;
import unnamed.SerializerModule;

/**
 * Each get() pulls both sets from their providers and builds a new DataFormat. Any sharing depends
 * on the scope applied where it is bound.
 */
public final class BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory implements Factory<DataFormat> {
  private final Provider<Set<Data.Key<?>>> registeredDataKeysProvider;

  private final Provider<Set<SerializerModule>> registeredSerializerModulesProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory(
      Provider<Set<Data.Key<?>>> registeredDataKeysProvider,
      Provider<Set<SerializerModule>> registeredSerializerModulesProvider) {
    this.registeredDataKeysProvider = registeredDataKeysProvider;
    this.registeredSerializerModulesProvider = registeredSerializerModulesProvider;
  }

  @Override
  public DataFormat get() {
    // Providers are resolved in parameter order: data keys first, then serializer modules.
    return provideSerializationFormat$store_db_release(registeredDataKeysProvider.get(), registeredSerializerModulesProvider.get());
  }

  public static BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory create(
      Provider<Set<Data.Key<?>>> registeredDataKeysProvider,
      Provider<Set<SerializerModule>> registeredSerializerModulesProvider) {
    return new BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory(registeredDataKeysProvider, registeredSerializerModulesProvider);
  }

  /**
   * Static entry used when the graph calls the provision directly instead of through a Factory
   * instance.
   */
  public static DataFormat provideSerializationFormat$store_db_release(Set<Data.Key<?>> registeredDataKeys,
      Set<SerializerModule> registeredSerializerModules) {
    // A null from the companion provider fails here, before it can reach SQLiteTaskRecordStore.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksStoreModule.Companion.provideSerializationFormat$store_db_release(registeredDataKeys, registeredSerializerModules));
  }
}
