/*
 * Singleton state key with id "OverquotaPromptStep" holding a Boolean that defaults to false and
 * reports an order of 2. The private constructor leaves INSTANCE as the only instance.
 */
package com.jallevo.ui.account;

import com.jallevo.utils.StateKey;

public final class OverquotaPromptStep implements StateKey<Boolean> {
    public static final int $stable = 0;
    public static final OverquotaPromptStep INSTANCE;
    private static final boolean defaultValue = false;
    private static final String id = "OverquotaPromptStep";
    private static final int order = 2;

    @Override // com.jallevo.utils.StateKey
    public Boolean getDefaultValue() {
        return Boolean.valueOf(defaultValue);
    }

    private OverquotaPromptStep() {
    }

    static {
        OverquotaPromptStep overquotaPromptStep = new OverquotaPromptStep();
        INSTANCE = overquotaPromptStep;
    }

    @Override // com.jallevo.utils.StateKey
    public String getId() {
        return id;
    }

    @Override // com.jallevo.utils.StateKey
    public int getOrder() {
        return order;
    }
}
