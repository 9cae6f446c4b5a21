/*
 * Supplies the list of navigation entries and a list of default bottom bar routes.
 */
package com.jallevo.ui.navigation;

import java.util.List;

public interface NavigationConfiguration {
    List<NavigationEntry> getNavigationEntries();

    List<String> getDefaultBottomBarRoutes();
}
