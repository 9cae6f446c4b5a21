/*
 * Exposes the my-links tutorial key from LinksUiModule as a Factory<String>. get goes through the
 * static method, which calls the module and fails on a null result. create always returns the same
 * stateless instance, which is created lazily by InstanceHolder.
 */
package com.jallevo.links.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinksUiModule_BindMyLinksTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindMyLinksTutorialKey();
  }

  public static LinksUiModule_BindMyLinksTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindMyLinksTutorialKey() {
    return Preconditions.checkNotNull(LinksUiModule.bindMyLinksTutorialKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LinksUiModule_BindMyLinksTutorialKeyFactory INSTANCE = new LinksUiModule_BindMyLinksTutorialKeyFactory();
  }
}
