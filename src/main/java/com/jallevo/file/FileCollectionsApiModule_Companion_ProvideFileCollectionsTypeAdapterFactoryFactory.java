/*
 * Supplies the collections type adapter factory. It needs no inputs, so one stateless factory
 * object serves every caller through create().
 */
package com.jallevo.file;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideFileCollectionsTypeAdapterFactory();
  }

  public static FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory create(
      ) {
    // JVM class initialization builds INSTANCE the first time InstanceHolder is touched, which is
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideFileCollectionsTypeAdapterFactory() {
    // A null result from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileCollectionsApiModule.Companion.provideFileCollectionsTypeAdapterFactory());
  }

  private static final class InstanceHolder {
    static final FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory INSTANCE = new FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory();
  }
}
