/*
 * Supplies the SettingsCryptoClickBehavior returned by
 * FlavorComponentModule.getSettingsCryptoClickBehavior, failing with a NullPointerException if the
 * module yields null. The factory needs no dependencies, so create hands out one shared instance,
 * while each get() or proxy call still asks the module again.
 */
package com.jallevo.flavors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory implements Factory<SettingsCryptoClickBehavior> {

    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory INSTANCE = new FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory();

    @Override
    public SettingsCryptoClickBehavior get() {
        return Preconditions.checkNotNull(FlavorComponentModule.getSettingsCryptoClickBehavior(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory create() {
        return INSTANCE;
    }

    public static SettingsCryptoClickBehavior proxyGetSettingsCryptoClickBehavior() {
        return Preconditions.checkNotNull(FlavorComponentModule.getSettingsCryptoClickBehavior(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
