/*
 * Describes the Shares screen for route-based navigation. At class load, the static block resolves
 * a NavType for the Section enum and builds an optional "section" argument that defaults to
 * Incoming. It then builds the "shares_pager" destination carrying that argument.
 * includeSharesNavigation adds a nested graph that hosts SharesPagerFragment at that destination.
 */
package com.jallevo.ui.shares;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import com.jallevo.navigation.Argument;
import com.jallevo.navigation.ArgumentKt;
import com.jallevo.navigation.DefaultOptionalArgument;
import com.jallevo.navigation.Destination;
import com.jallevo.navigation.DestinationKt;
import com.jallevo.navigation.DestinationNavigationKt;
import com.jallevo.navigation.NavTypeSerializationUtilsKt;

import androidx.navigation.NavType;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavGraphBuilder;

public final class SharesScreens {

    public static final SharesScreens INSTANCE = new SharesScreens();

    public static final String Shares = "shares";

    private static final Argument.Optional<SharesPagerFragment.Section> sectionArgument;

    private static final Destination SharesScreen;

    public static final int $stable = 8;

    private SharesScreens() {
    }

    public final Argument.Optional<SharesPagerFragment.Section> getSection$shares_release(){
        return sectionArgument;
    }

    public final Destination getSharesScreen$shares_release() {
        return SharesScreen;
    }

    /**
     * Creates a nested graph routed as "shares" whose start destination is the pager route, and
     * adds SharesPagerFragment as that graph's destination with the declared arguments.
     */
    public final void includeSharesNavigation(NavGraphBuilder navGraph) {
        Destination destination = SharesScreen;
        String route = destination.getRoute();
        NavGraphBuilder sharesGraph = new NavGraphBuilder(navGraph.getProvider(),
                route,
                Shares);
        String graphRoute = destination.getRoute();
        FragmentNavigatorDestinationBuilder sharesDestination = new FragmentNavigatorDestinationBuilder(
                sharesGraph.getProvider().getNavigator(FragmentNavigator.class),
                graphRoute,
                Reflection.getOrCreateKotlinClass(SharesPagerFragment.class));
        DestinationNavigationKt.arguments(sharesDestination, destination);
        // The fragment destination has to be added before the nested graph is handed to navGraph,
        // since navGraph.destination builds the nested graph at that point.
        sharesGraph.destination(sharesDestination);

        navGraph.destination(sharesGraph);
    }

    static {
        SharesPagerFragment.Section argType = SharesPagerFragment.Section.Incoming;
        boolean isNullable = false;
        // The type is resolved as non-nullable; if no NavType fits Section, class loading fails
        // with IllegalArgumentException.
        NavType argumentNavType = NavTypeSerializationUtilsKt.resolveNavType(SharesPagerFragment.Section.class, isNullable);
        if (argumentNavType == null) {
            String message = "Cannot determine a NavType for " + Reflection.getOrCreateKotlinClass(SharesPagerFragment.Section.class).getSimpleName() + ".";
            throw new IllegalArgumentException(message.toString());
        }
        ArgumentKt.requireNullabilityMatch(SharesPagerFragment.Section.class, isNullable, argumentNavType);
        // sectionArgument must be assigned before the next line, because the Destination is built
        // from it.
        sectionArgument = new DefaultOptionalArgument<>("section", argumentNavType, argType);
        SharesScreen = DestinationKt.Destination("shares_pager", sectionArgument);
    }

}
