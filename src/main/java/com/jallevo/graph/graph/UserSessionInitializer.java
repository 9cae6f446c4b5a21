/*
 * Starts the user session of each newly created component that implements UserSessionComponent,
 * through that component's user manager, as a registry listener. All other events and instance
 * types are ignored.
 */
package com.jallevo.graph.graph;

import com.jallevo.graph.ComponentRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class UserSessionInitializer implements ComponentRegistry.Listener {
    public static final int $stable = 0;
    public static final UserSessionInitializer INSTANCE = new UserSessionInitializer();

    private UserSessionInitializer() {}

    @Override
    public void invoke(ComponentRegistry registry, ComponentRegistry.Event event, Object instance, Class<?> type) {
        // Each of the four arguments is null-checked before any filtering, so a null argument
        // throws even for events that would be ignored.
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(type, "type");
        if (event == ComponentRegistry.Event.CREATE) {
            if (instance instanceof UserSessionComponent) {
                ((UserSessionComponent) instance).getUserManager().initializeUserSession();
            }
        }
    }
}
