package com.jallevo.shares.graph;

import com.jallevo.networking.serialization.TypeAdapter;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Companion-path twin of the static factory, also a single stateless instance.
 */
public final class SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory implements pi5<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return addPermissionsTypeAdapter();
  }

  public static SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> addPermissionsTypeAdapter() {
    // Calls Companion directly, skipping the static forwarder.
    return h9c.e(SharesOperationsModule.Companion.addPermissionsTypeAdapter());
  }

  public static final class InstanceHolder {
    static final SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory INSTANCE = new SharesOperationsModule_Companion_AddPermissionsTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
