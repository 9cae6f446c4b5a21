/*
 * Resolves a navigation entry against a navigation graph and Android resources. Destination and id
 * are found by route; icon and label come from values set on the entry, falling back to resource
 * ids.
 */
package com.jallevo.ui.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.navigation.NavDestination;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavGraph;

public final class NavigationEntryKt {
    public static final NavDestination get(NavGraph graph, NavigationEntry entry) {
        String route = entry.getRoute();
        NavDestination destination = graph.findNode(route);
        // A route missing from the graph raises IllegalArgumentException rather than returning
        // null, so getId throws as well.
        if (destination == null) {
            throw new IllegalArgumentException("No destination for " + route + " was found in " + graph);
        } else {
            return destination;
        }
    }

    public static final Drawable getIcon(NavigationEntry entry, Context context) {
        Drawable icon = entry.getIcon();
        // Falls back to loading the drawable by resource id and throws IllegalStateException if it
        // cannot be loaded.
        if (icon == null) {
            Drawable drawable = AppCompatResources.getDrawable(context, entry.getIconId());
            if (drawable == null) {
                throw new IllegalStateException("Required value was null.");
            }
            icon = drawable;
        }

        return icon;
    }

    public static final int getId(NavigationEntry entry, NavGraph graph) {
        return get(graph, entry).getId();
    }

    public static final CharSequence getLabel(NavigationEntry entry, Context context) {
        CharSequence label = entry.getLabel();
        // Without an explicit label, the text is read from the resource id.
        if (label == null) {
            label = context.getText(entry.getLabelId());
        }

        return label;
    }
}
