/*
 * Dagger factory that supplies the DefaultFileRequest class alias. Having no state, it is a single
 * lazily created instance.
 */
package com.jallevo.links.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinksNetworkingModule_Companion_BindUploadRequestAliasFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    // Delegates on every call; nothing is cached.
    return bindUploadRequestAlias();
  }

  public static LinksNetworkingModule_Companion_BindUploadRequestAliasFactory create() {
    // Always the one holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> bindUploadRequestAlias() {
    // The null check enforces the non-null provides contract even for this class literal.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindUploadRequestAlias());
  }

  public static final class InstanceHolder {
    static final LinksNetworkingModule_Companion_BindUploadRequestAliasFactory INSTANCE = new LinksNetworkingModule_Companion_BindUploadRequestAliasFactory();

    private InstanceHolder() {}
  }
}
