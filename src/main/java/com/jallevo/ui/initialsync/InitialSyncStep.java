/*
 * Provides the one shared boolean StateKey, reached through INSTANCE. It reports a fixed id, order
 * 0 and a default of false, so anything that reads it before a value is stored sees false.
 */
package com.jallevo.ui.initialsync;

import com.jallevo.utils.StateKey;

public final class InitialSyncStep implements StateKey<Boolean> {
    private static final String id = "InitialSyncStep";
    private static final int order = 0;
    public static final int $stable = 0;
    public static final InitialSyncStep INSTANCE;
    private static final boolean defaultValue = false;

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    private InitialSyncStep() {

    }

    static {
        InitialSyncStep instance = new InitialSyncStep();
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
