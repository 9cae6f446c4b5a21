/*
 * Supplies the share request adapter to the graph. The factory is one shared object, but the
 * module's Companion constructs a new PCShareRequestTypeAdapter on each call, so every get()
 * returns a different adapter, checked for null.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns a new share request adapter from the module.
 */
public final class SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    // Each call goes through to the module, giving a fresh adapter every time.
    return providePCShareRequestAdapter();
  }

  public static SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> providePCShareRequestAdapter() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.providePCShareRequestAdapter());
  }

  public static final class InstanceHolder {
    /**
     * The shared factory is built once, on first access of this holder.
     */
    static final SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory INSTANCE = new SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory();

    private InstanceHolder() {
    }
  }
}
