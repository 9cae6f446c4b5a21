/*
 * Turns an icon definition into a Drawable and provides the Companion factories. resolve unwraps a
 * held Drawable, loads a resource id through AppCompatResources with the given context, and
 * returns null for any other kind. The Resource and Drawable factories take the Companion as their
 * receiver and return the unboxed value; boxing is left to callers such as
 * IconDefinition.Resource.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class IconDefinitionsKt {
    public static final Drawable resolve(IconDefinition definition, Context context) {
        Intrinsics.checkNotNullParameter(definition, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        if (definition instanceof AndroidIconDefinition.Drawable) {
            return ((AndroidIconDefinition.Drawable) definition).unbox_impl();
        } else if (definition instanceof AndroidIconDefinition.Resource) {
            AndroidIconDefinition.Resource resource = (AndroidIconDefinition.Resource)definition;
            Drawable resolved = AppCompatResources.getDrawable(context, resource.unbox_impl());
            // A null result becomes an IllegalStateException naming the id and its resource name;
            // getResourceName itself throws for an id the Resources object does not know.
            if (resolved == null) {
                throw new IllegalStateException(("Failed to resolve drawable resource with id \"" + resource.unbox_impl() + "\"->" + context.getResources().getResourceName(resource.unbox_impl())).toString());
            } else {
                return resolved;
            }
        } else {
            // Any other IconDefinition implementation resolves to no icon, so callers must handle
            // null.
            return null;
        }
    }

    public static final int Resource(IconDefinition.Companion companion, int res) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return AndroidIconDefinition.Resource.constructor_impl(res);
    }

    public static final Drawable Drawable(IconDefinition.Companion companion, Drawable drawable) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        return AndroidIconDefinition.Drawable.constructor_impl(drawable);
    }
}
