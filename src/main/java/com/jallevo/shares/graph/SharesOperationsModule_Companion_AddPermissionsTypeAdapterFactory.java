/*
 * Works like the module-level factory, but it calls the Companion's addPermissionsTypeAdapter
 * directly instead of the static forwarder. Both paths return PermissionsTypeAdapter.INSTANCE.
 */
package com.jallevo.shares.graph;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addPermissionsTypeAdapter();
  }

  public static SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory create() {
    // The factory is stateless, so the one InstanceHolder instance serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> addPermissionsTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(SharesOperationsModule.Companion.addPermissionsTypeAdapter());
  }

  public static final class InstanceHolder {
    static final SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory INSTANCE = new SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
