/*
 * Exposes the module's exif binding to dependency injection through one shared factory instance
 * that holds no state.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory for {@link PhotosSubscriptionSerializationModule#bindExifResponse()} */
public final class PhotosSubscriptionSerializationModule_BindExifResponseFactory implements Factory<Class<? extends EventBatchResponse>> {
    @Override
    public Class<? extends EventBatchResponse> get() {
        return proxyBindExifResponse();
    }

    public static PhotosSubscriptionSerializationModule_BindExifResponseFactory create() {
        return INSTANCE;
    }

    public static Class<? extends EventBatchResponse> proxyBindExifResponse() {
        // Throws with this message if the module method returns null, because the binding is not
        // marked nullable.
        return Preconditions.checkNotNull(PhotosSubscriptionSerializationModule.bindExifResponse(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final PhotosSubscriptionSerializationModule_BindExifResponseFactory INSTANCE = new PhotosSubscriptionSerializationModule_BindExifResponseFactory();
}
