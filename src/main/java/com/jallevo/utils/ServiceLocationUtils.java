/*
 * Gives a display name for a service location: ids 1 and 2 map to localized string resources, and
 * any other id falls back to the location's own label.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.ui.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocationUtils {
    public static final String name(@NonNull ServiceLocation location, @NonNull Context context) {
        String label;
        Intrinsics.checkNotNullParameter(location, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        long id = location.getId();
        if (id == 1) {
            label = context.getString(R.string.server_location_usa);
            // Throws if getString returns null, which keeps the non-null return contract.
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return label;
        } else if (id == 2) {
            label = context.getString(R.string.server_location_europe);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return label;
        } else {
            return location.getLabel();
        }
    }
}
