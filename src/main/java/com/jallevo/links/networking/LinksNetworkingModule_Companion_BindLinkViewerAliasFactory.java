/*
 * Dagger factory that supplies the DefaultLinkViewer class alias. It is stateless, so create
 * always returns one shared instance.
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
public final class LinksNetworkingModule_Companion_BindLinkViewerAliasFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    // Delegates to the static method on every call, without caching.
    return bindLinkViewerAlias();
  }

  public static LinksNetworkingModule_Companion_BindLinkViewerAliasFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> bindLinkViewerAlias() {
    // The companion returns a class literal; the null check guards the provides contract
    // regardless.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindLinkViewerAlias());
  }

  public static final class InstanceHolder {
    static final LinksNetworkingModule_Companion_BindLinkViewerAliasFactory INSTANCE = new LinksNetworkingModule_Companion_BindLinkViewerAliasFactory();

    private InstanceHolder() {}
  }
}
