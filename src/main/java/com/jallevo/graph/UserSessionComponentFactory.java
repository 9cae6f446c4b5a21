/*
 * Creates user-session components on demand for the registry. It answers only for types assignable
 * to UserSessionComponent, builds the component from the application component using the default
 * account, and registers a cleanup listener bound to the new component.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.graph.components.ComponentProvider;

public final class UserSessionComponentFactory implements ComponentRegistry.ComponentFactory {
  public static final int $stable = 0;
  public static final UserSessionComponentFactory INSTANCE = new UserSessionComponentFactory();

  private UserSessionComponentFactory() {
  }

  @Override
  public <T> T create(ComponentRegistry registry, Class<T> type) {
    if (!UserSessionComponent.class.isAssignableFrom(type)) {
      // null signals that this factory does not build the requested type.
      return null;
    }
    ComponentProvider.Companion companion = ComponentProvider.Companion;
    ApplicationComponent component = registry.provide(ApplicationComponent.class);
    AccountEntry defaultAccount = component.getAccountManager().getDefaultAccount();
    // With no default account, the session is built for AccountEntry.UNKNOWN rather than for null.
    AccountEntry entry = defaultAccount == null ? AccountEntry.UNKNOWN : defaultAccount;
    UserSessionComponent userComponent = component.userSessionComponentBuilder()
        .userSessionModule(new UserSessionModule(entry)).build();
    registry.register(new UserSessionComponentCleanupListener(userComponent, component));
    return (T) userComponent;
  }
}
