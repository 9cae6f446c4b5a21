/*
 * Supplies app bar configurations as a flow and lets callers override whether a destination counts
 * as top-level.
 */
package com.jallevo.ui.navigation;

import kotlinx.coroutines.flow.Flow;
import androidx.navigation.ui.AppBarConfiguration;

public interface AppBarConfigurationProvider {
    Flow<AppBarConfiguration> getAppBarConfiguration();

    /**
     * This default ignores every override and reports that nothing changed.
     */
    default boolean overrideTopLevelStatus(int destinationId, TopLevelStatus status) {
        return false;
    }
}
