/*
 * Provides the one shared boolean StateKey, reached through INSTANCE, with a fixed id and a
 * default of false. Its order of 3 is higher than InitialSyncStep's order of 0.
 */
package com.jallevo.ui.initialsync;

import com.jallevo.utils.StateKey;

public final class RequestPostNotificationsStep implements StateKey<Boolean> {
    private static final String id = "RequestPostNotificationsStep";
    private static final int order = 3;
    public static final int $stable = 0;
    public static final RequestPostNotificationsStep INSTANCE;
    private static final boolean defaultValue = false;

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    private RequestPostNotificationsStep() {

    }

    static {
        // Built once when the class loads, and the constructor is private, so INSTANCE is the only
        // instance.
        RequestPostNotificationsStep instance = new RequestPostNotificationsStep();
        INSTANCE = instance;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
