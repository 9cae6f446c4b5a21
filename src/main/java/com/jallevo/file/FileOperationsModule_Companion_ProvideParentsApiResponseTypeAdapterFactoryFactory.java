/*
 * Supplies the parents API response type adapter factory through the module's companion. The
 * factory is stateless, so create() hands out the single InstanceHolder object, which JVM class
 * initialization builds on first access.
 */
package com.jallevo.file;

import com.jallevo.networking.serialization.TypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideParentsApiResponseTypeAdapterFactory();
  }

  public static FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideParentsApiResponseTypeAdapterFactory() {
    // Each call returns the companion's shared ParentsApiResponseTypeAdapterFactory.INSTANCE, and
    // a null would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.Companion.provideParentsApiResponseTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory INSTANCE = new FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
