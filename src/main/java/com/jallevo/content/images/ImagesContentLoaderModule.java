/*
 * Dagger module whose companion supplies the thumbnail and avatar APIs, the avatar response
 * decoder and two content loaders, all in user scope except the decoder. Both API providers derive
 * a client from the injected composer with a 30-second read and a 15-second write timeout, then
 * compose their interface on it. The loaders are registered under the ThumbnailContentKey and
 * ContactThumbnailContentKey types. Each one wraps a source loader in a caching layer over the
 * shared ContentCache, then in a calibrating layer given the thumbnail bucket sizes.
 */
package com.jallevo.content.images;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.loaders.CachingContentLoader;
import com.jallevo.content.loaders.CompositeContentLoader;
import com.jallevo.content.loaders.ContentKeyType;
import com.jallevo.content.loaders.ContentLoaders;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImagesContentLoaderModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @UserScope
        public final ThumbnailApi provideThumbnailApi$files(ApiComposer apiComposer) {
            Intrinsics.checkNotNullParameter(apiComposer, "apiComposer");
            // A new client is built from the current one with longer timeouts, then a new composer
            // is built around it. The interface is composed from that new composer, not from the
            // injected one.
            PCloudAPIClient apiClient = apiComposer.apiClient().newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .create();
            ApiComposer thumbnailComposer = apiComposer.newBuilder()
                    .apiClient(apiClient)
                    .create();
            return thumbnailComposer.compose(ThumbnailApi.class);
        }

        @UserScope
        public final ContactAvatarApi provideContactThumbnailsApi$files(ApiComposer apiComposer) {
            Intrinsics.checkNotNullParameter(apiComposer, "apiComposer");
            // Same timeout setup as the thumbnail API, applied to the avatar interface.
            PCloudAPIClient apiClient = apiComposer.apiClient().newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .create();
            ApiComposer thumbnailComposer = apiComposer.newBuilder()
                    .apiClient(apiClient)
                    .create();
            return thumbnailComposer.compose(ContactAvatarApi.class);
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory provideAvatarLinksResponseFactory$files() {
            return AvatarLinkResponseTypeAdapterFactory.INSTANCE;
        }

        @UserScope
        @ContentLoaders
        @ContentKeyType(ThumbnailContentKey.class)
        public final ContentLoader provideImagesContentLoader$files(ContentCache cache, DirectThumbnailContentLoader thumbLoader, PartialThumbnailContentLoader partialThumbLoader, ThumbnailBuckets thumbnailBuckets) {
            Intrinsics.checkNotNullParameter(cache, "cache");
            Intrinsics.checkNotNullParameter(thumbLoader, "thumbLoader");
            Intrinsics.checkNotNullParameter(partialThumbLoader, "partialThumbLoader");
            Intrinsics.checkNotNullParameter(thumbnailBuckets, "thumbnailBuckets");
            // The direct and partial thumbnail loaders are combined in one CompositeContentLoader.
            // CachingContentLoader sits over that composite, and calibration wraps the cache. The
            // bucket sizes array is copied to a list once, when this loader is built.
            return new ThumbnailCalibratingContentLoader(new CachingContentLoader(cache, new CompositeContentLoader(thumbLoader, partialThumbLoader), 0L, 0L, null, 28, (DefaultConstructorMarker) null), ArraysKt.toList(thumbnailBuckets.bucketSizes()));
        }

        @UserScope
        @ContentLoaders
        @ContentKeyType(ContactThumbnailContentKey.class)
        public final ContentLoader provideContactThumbnailContentLoader$files(ContentCache cache, ContactThumbnailContentLoader thumbLoader, ThumbnailBuckets thumbnailBuckets) {
            Intrinsics.checkNotNullParameter(cache, "cache");
            Intrinsics.checkNotNullParameter(thumbLoader, "thumbLoader");
            Intrinsics.checkNotNullParameter(thumbnailBuckets, "thumbnailBuckets");
            // Same cache and calibration layers as above, but around the single contact loader,
            // with no composite step.
            return new ThumbnailCalibratingContentLoader(new CachingContentLoader(cache, thumbLoader, 0L, 0L, null, 28, (DefaultConstructorMarker) null), ArraysKt.toList(thumbnailBuckets.bucketSizes()));
        }
    }
}
