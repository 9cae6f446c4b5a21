/*
 * Exposes the links-details tutorial key from LinksUiModule as a Factory<String>. get delegates to
 * the static method, which calls the module and rejects a null result with the given message.
 * create returns one shared instance, since the factory holds no state.
 */
package com.jallevo.links.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinksUiModule_BindLinksDetailsTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindLinksDetailsTutorialKey();
  }

  public static LinksUiModule_BindLinksDetailsTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindLinksDetailsTutorialKey() {
    return Preconditions.checkNotNull(LinksUiModule.bindLinksDetailsTutorialKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // INSTANCE is built on first access to this holder, as the JVM's class-initialization rules
  // guarantee.
  private static final class InstanceHolder {
    private static final LinksUiModule_BindLinksDetailsTutorialKeyFactory INSTANCE = new LinksUiModule_BindLinksDetailsTutorialKeyFactory();
  }
}
