/*
 * Builds the per-user session component on request from the registry, for the account currently
 * set as default. It pulls the ApplicationComponent from the same registry and builds the session
 * through that component's builder. It then registers a cleanup listener so the new session
 * follows account and application lifetimes.
 */
package com.jallevo.graph.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.graph.ComponentRegistry;

public final class UserSessionComponentFactory implements ComponentRegistry.ComponentFactory {
    public static final int $stable = 0;

    public static final UserSessionComponentFactory INSTANCE = new UserSessionComponentFactory();

    private UserSessionComponentFactory() {
    }

    @Override
    public <T> T create(ComponentRegistry registry, Class<T> type) {
        // Any type that is not UserSessionComponent or a subtype gets null; for example,
        // ApplicationComponent.class returns null here.
        if (!UserSessionComponent.class.isAssignableFrom(type)) {
            return null;
        }

        ApplicationComponent applicationComponent = registry.provide(ApplicationComponent.class);
        AccountEntry defaultAccount = applicationComponent.getAccountManager().getDefaultAccount();
        // With no default account the session is still built, using AccountEntry.UNKNOWN.
        if (defaultAccount == null) {
            defaultAccount = AccountEntry.UNKNOWN;
        }

        UserSessionComponent accountComponent = applicationComponent.userSessionComponentBuilder()
                .userSessionModule(new UserSessionModule(defaultAccount))
                .build();

        // Registered before returning, so each built component gets its own listener holding that
        // exact instance.
        registry.register(new UserSessionComponentCleanupListener(accountComponent, applicationComponent));
        return (T) accountComponent;
    }
}
