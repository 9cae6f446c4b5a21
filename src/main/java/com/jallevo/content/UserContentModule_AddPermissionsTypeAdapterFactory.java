/*
 * Dagger factory that supplies the Resolution type adapter from UserContentModule through one
 * shared factory instance.
 */
package com.jallevo.content;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserContentModule_AddPermissionsTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    // Each call runs the module method, which builds a new ResolutionTypeAdapter.
    return addPermissionsTypeAdapter();
  }

  public static UserContentModule_AddPermissionsTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> addPermissionsTypeAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        UserContentModule.addPermissionsTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder creates the shared instance only when create() first loads it.
   */
  private static final class InstanceHolder {
    private static final UserContentModule_AddPermissionsTypeAdapterFactory INSTANCE = new UserContentModule_AddPermissionsTypeAdapterFactory();
  }
}
