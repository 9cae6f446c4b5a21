/*
 * A Dagger factory that supplies the permissions type adapter through the module's static
 * addPermissionsTypeAdapter. It holds no state, so create always returns the single instance kept
 * in InstanceHolder.
 */
package com.jallevo.shares.graph;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SharesOperationsModule_AddPermissionsTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addPermissionsTypeAdapter();
  }

  public static SharesOperationsModule_AddPermissionsTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> addPermissionsTypeAdapter() {
    // checkNotNullFromProvides throws if the provides method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(SharesOperationsModule.addPermissionsTypeAdapter());
  }

  public static final class InstanceHolder {
    static final SharesOperationsModule_AddPermissionsTypeAdapterFactory INSTANCE = new SharesOperationsModule_AddPermissionsTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
