/*
 * Supplies the Metadata type adapter from the module's static addMetadataTypeAdapter. It has no
 * inputs, so one shared factory object serves every caller.
 */
package com.jallevo.file;

import com.jallevo.networking.serialization.TypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileOperationsModule_AddMetadataTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addMetadataTypeAdapter();
  }

  public static FileOperationsModule_AddMetadataTypeAdapterFactory create() {
    // JVM class initialization creates INSTANCE on the first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> addMetadataTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.addMetadataTypeAdapter());
  }

  public static final class InstanceHolder {
    static final FileOperationsModule_AddMetadataTypeAdapterFactory INSTANCE = new FileOperationsModule_AddMetadataTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
