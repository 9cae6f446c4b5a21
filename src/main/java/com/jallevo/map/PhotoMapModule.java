/*
 * Declares Dagger bindings for the photo map feature: a PhotosMapApi composed from an ApiComposer,
 * a TypeAdapterFactory marked with the TypeAdapterFactories qualifier, and PhotoMapRepository
 * bound to DefaultPhotoMapRepository. The static method on the outer class only forwards to
 * Companion, so both entry points build the API the same way.
 */
package com.jallevo.map;

import com.jallevo.graph.UserScope;
import com.jallevo.map.api.LatestImageTypeAdapterFactory;
import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PhotoMapModule {
    public static final Companion Companion = new Companion(null);

    @UserScope
    public static final PhotosMapApi providesPhotosMapApi$operations(ApiComposer composer) {
        return Companion.providesPhotosMapApi$operations(composer);
    }

    @UserScope
    public abstract PhotoMapRepository bindPhotoMapController$operations(DefaultPhotoMapRepository repository);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @TypeAdapterFactories
        public final TypeAdapterFactory provideLatestImageTypeAdapterFactory() {
            return LatestImageTypeAdapterFactory.INSTANCE;
        }

        @UserScope
        public final PhotosMapApi providesPhotosMapApi$operations(ApiComposer apiComposer) {
            Intrinsics.checkNotNullParameter(apiComposer, "apiComposer");
            // compose returns Object, so the result is null-checked before the cast. A null result
            // throws here instead of failing later.
            Object api = apiComposer.compose(PhotosMapApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "compose(...)");
            return (PhotosMapApi) api;
        }
    }
}
