package com.jallevo.ui.navigation;

import unnamed.f56;
import unnamed.mx;

public interface AppBarConfigurationProvider {
    f56<mx> getAppBarConfiguration();

    /**
     * This default ignores every override and reports no change.
     */
    default boolean overrideTopLevelStatus(int destinationId, TopLevelStatus status) {
        return false;
    }
}
