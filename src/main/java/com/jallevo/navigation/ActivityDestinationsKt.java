/*
 * Registers activity destinations in a navigation graph. Each overload creates an
 * ActivityNavigatorDestinationBuilder from the graph's ActivityNavigator and the destination's
 * route, copies the destination's arguments onto it, and adds it to the graph; the second overload
 * also runs a caller's configuration block.
 */
package com.jallevo.navigation;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.ActivityNavigatorDestinationBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavGraphBuilder;
import kotlin.Unit;

public final class ActivityDestinationsKt {
    public static final void activity(NavGraphBuilder graphBuilder, Destination destination) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        String route = destination.getRoute();
        ActivityNavigatorDestinationBuilder destinationBuilder = new ActivityNavigatorDestinationBuilder(graphBuilder.getProvider().getNavigator(ActivityNavigator.class), route);
        DestinationNavigationKt.arguments(destinationBuilder, destination);
        graphBuilder.destination(destinationBuilder);
    }

    public static final void activity(NavGraphBuilder graphBuilder, Destination destination, final Function1<? super ActivityNavigatorDestinationBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(builder, "builder");
        String route = destination.getRoute();
        ActivityNavigatorDestinationBuilder destinationBuilder = new ActivityNavigatorDestinationBuilder(graphBuilder.getProvider().getNavigator(ActivityNavigator.class), route);
        DestinationNavigationKt.arguments(destinationBuilder, destination);
        // The block runs after the arguments are declared and before the builder is added, so it
        // can extend that setup; NavGraphBuilder.destination builds the destination, so later
        // edits to the builder have no effect.
        builder.invoke(destinationBuilder);
        graphBuilder.destination(destinationBuilder);
    }
}
