/*
 * Registers fragment destinations in a navigation graph, mirroring the activity helpers: a
 * FragmentNavigatorDestinationBuilder is made from the graph's FragmentNavigator and the
 * destination route, receives the destination's arguments, is optionally configured by a caller's
 * block, and is added to the graph.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class FragmentDestinationsKt {
    public static final <F extends Fragment> void fragment(NavGraphBuilder graphBuilder, Destination destination) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        String route = destination.getRoute();
        FragmentNavigatorDestinationBuilder destinationBuilder = new FragmentNavigatorDestinationBuilder(graphBuilder.getProvider().getNavigator(FragmentNavigator.class), route, Reflection.getOrCreateKotlinClass(Fragment.class));
        DestinationNavigationKt.arguments(destinationBuilder, destination);
        // Without this call the configured destination would not appear in the graph.
        graphBuilder.destination(destinationBuilder);
    }

    public static final <F extends Fragment> void fragment(NavGraphBuilder graphBuilder, Destination destination, final Function1<? super FragmentNavigatorDestinationBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(builder, "builder");
        String route = destination.getRoute();
        FragmentNavigatorDestinationBuilder destinationBuilder = new FragmentNavigatorDestinationBuilder(graphBuilder.getProvider().getNavigator(FragmentNavigator.class), route, Reflection.getOrCreateKotlinClass(Fragment.class));
        DestinationNavigationKt.arguments(destinationBuilder, destination);
        // Runs after the arguments are declared so the block can add to them, and before the
        // builder is handed to the graph, which builds it; edits made after that point are lost.
        builder.invoke(destinationBuilder);
        graphBuilder.destination(destinationBuilder);
    }
}
