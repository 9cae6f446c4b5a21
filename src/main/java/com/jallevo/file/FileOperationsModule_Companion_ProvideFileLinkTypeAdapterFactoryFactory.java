/*
 * Supplies a FileLinkTypeAdapterFactory through the module's companion. This factory holds no
 * state, so create() always returns the same object. Each get() still yields whatever the
 * companion builds, which here is a new one per call.
 */
package com.jallevo.file;

import com.jallevo.networking.serialization.TypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideFileLinkTypeAdapterFactory();
  }

  public static FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideFileLinkTypeAdapterFactory() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.Companion.provideFileLinkTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory INSTANCE = new FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
