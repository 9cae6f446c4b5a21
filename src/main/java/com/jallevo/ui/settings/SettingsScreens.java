/*
 * Adds the settings part of a navigation graph. It builds a nested graph routed as "settings"
 * whose start destination "settings_screen" shows SettingsContainerFragment, then lets
 * ThirdPartyBackupsScreens add its host to the same nested graph.
 */
package com.jallevo.ui.settings;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import com.jallevo.ui.ThirdPartyBackupsScreens;

import kotlin.jvm.internal.Reflection;

public final class SettingsScreens {
    public static final String Settings = "settings";
    public static final String SettingsScreen = "settings_screen";
    /**
     * Single shared instance; the private constructor prevents other instances.
     */
    public static final SettingsScreens INSTANCE = new SettingsScreens();

    private SettingsScreens() {
    }

    public final void includeSettingsScreens(NavGraphBuilder builder) {
        // Nested graph holding the settings container and the third-party backups host
        NavGraphBuilder settingsGraph = new NavGraphBuilder(builder.getProvider(), SettingsScreen, Settings);
        // Uses the fragment navigator from the caller's provider to show SettingsContainerFragment
        // at the start route.
        settingsGraph.destination(new FragmentNavigatorDestinationBuilder(
                settingsGraph.getProvider().getNavigator(FragmentNavigator.class),
                SettingsScreen,
                Reflection.getOrCreateKotlinClass(SettingsContainerFragment.class)));
        ThirdPartyBackupsScreens.INSTANCE.addThirdPartyBackupsNavigationHost(settingsGraph);
        // The nested graph is attached to the caller's builder only after all its destinations are
        // added.
        builder.destination(settingsGraph);
    }
}
