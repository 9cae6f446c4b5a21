/*
 * Dagger module that wires user-scoped content loading and the file-link and thumbnail API
 * clients, and pulls in UploadModule. It builds two loader chains. In the first, the calibrating
 * loader wraps a cache in front of the direct thumbnail loader. In the second, a cache sits in
 * front of the encrypted and plain file loaders. The returned composite lists the thumbnail chain
 * first. The module also adds a Resolution type adapter to the multibound adapter map.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.upload.UploadModule;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapters;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import java.util.concurrent.TimeUnit;

@Module(includes = {UploadModule.class})
public abstract class UserContentModule {

    @UserScope
    @Provides
    static ContentLoader provideContentLoader(@Global Context context, ContentCache cache,
                                              EncryptedFileContentLoader cryptoFilesLoader,
                                              PlainFileContentLoader originalPlainLoader,
                                              DirectThumbnailContentLoader thumbnailContentLoader) {

        ThumbnailBuckets thumbnailBuckets = ThumbnailBuckets.fromResArray(context, R.array.thumbnail_bucket_sizes);

        // The encrypted and plain loaders share one cache, with the encrypted loader listed first.
        CachingContentLoader plainContentLoader = new CachingContentLoader(cache,
                new CompositeContentLoader(cryptoFilesLoader, originalPlainLoader));

        CachingContentLoader thumbnailLoader = new CachingContentLoader(cache, thumbnailContentLoader);
        // Bucket sizes come from resources, and display metrics come from the current screen.
        ThumbnailCalibratingContentLoader calibratingThumbnailLoader = new ThumbnailCalibratingContentLoader(
                thumbnailLoader, thumbnailBuckets.bucketSizes(), context.getResources().getDisplayMetrics());

        return new CompositeContentLoader(calibratingThumbnailLoader, plainContentLoader);
    }

    @UserScope
    @Provides
    static FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {
        return apiComposer.compose(FileLinkApi.class);
    }

    // The adapter supplied here is stored under Resolution.class in the TypeAdapters map.
    @UserScope
    @IntoMap
    @TypeAdapters
    @ClassKey(Resolution.class)
    @Provides
    static TypeAdapter<?> addPermissionsTypeAdapter() {
        return new ResolutionTypeAdapter();
    }

    @UserScope
    @Provides
    static ThumbnailApi provideThumbnailApi(ApiComposer apiComposer) {
        // Thumbnail calls get a client built from the shared one, with a 30-second read timeout
        // and a 15-second write timeout.
        PCloudAPIClient thumbnailApiClient = apiComposer.apiClient().newBuilder()
                .setReadTimeout(30, TimeUnit.SECONDS)
                .setWriteTimeout(15, TimeUnit.SECONDS)
                .create();
        // FileLinkApi is composed from the injected composer, so these timeouts apply only to
        // ThumbnailApi.
        ApiComposer thumbnailSpecificComposer = apiComposer.newBuilder()
                .apiClient(thumbnailApiClient)
                .create();
        return thumbnailSpecificComposer.compose(ThumbnailApi.class);
    }
}
