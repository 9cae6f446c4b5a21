/*
 * Registers the home area in a Navigation graph. includeHomeNavigation builds a nested graph with
 * route "home" whose start destination is "home_screen", a fragment destination for
 * HomeScreenFragment. It then adds the third-party backups destinations to that nested graph and
 * attaches the nested graph to the caller's builder.
 */
package com.jallevo.ui.home;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import com.jallevo.ui.ThirdPartyBackupsScreens;

import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeScreens {
    public static final int $stable = 0;
    public static final String Home = "home";
    public static final HomeScreens INSTANCE = new HomeScreens();
    private static final String HomeScreen = "home_screen";

    private HomeScreens() {
    }

    // Adds the nested home graph, starting at the home screen fragment.
    public final NavGraphBuilder includeHomeNavigation(NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        String homeScreenRoute = HomeScreen;
        NavGraphBuilder navGraphBuilder2 = new NavGraphBuilder(navGraphBuilder.getProvider(), homeScreenRoute, Home);
        navGraphBuilder2.destination(new FragmentNavigatorDestinationBuilder(navGraphBuilder2.getProvider().getNavigator(FragmentNavigator.class), homeScreenRoute, Reflection.getOrCreateKotlinClass(HomeScreenFragment.class)));
        ThirdPartyBackupsScreens.INSTANCE.addThirdPartyBackupsNavigationHost(navGraphBuilder2);
        // The nested graph must be fully filled before this call, because destination builds it
        // from the entries added so far; anything added later would be lost.
        navGraphBuilder.destination(navGraphBuilder2);
        // Returns the caller's own builder so further destinations can be chained onto it.
        return navGraphBuilder;
    }
}
