/*
 * Dagger factory for VideoMediaContentSourceLoader: create stores the MediaStreamApi provider, and
 * each get call passes that provider itself, not a resolved MediaStreamApi, to newInstance.
 * newInstance builds a new loader on every call, so the factory caches nothing.
 */
package com.jallevo.source;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoMediaContentSourceLoader_Factory implements Factory<VideoMediaContentSourceLoader> {
    private final Provider<MediaStreamApi> mediaStreamApiProvider;

    @Override
    public VideoMediaContentSourceLoader get() {
        return newInstance(this.mediaStreamApiProvider);
    }

    private VideoMediaContentSourceLoader_Factory(Provider<MediaStreamApi> mediaStreamApiProvider) {
        this.mediaStreamApiProvider = mediaStreamApiProvider;
    }

    public static VideoMediaContentSourceLoader_Factory create(Provider<MediaStreamApi> mediaStreamApiProvider) {
        return new VideoMediaContentSourceLoader_Factory(mediaStreamApiProvider);
    }

    public static VideoMediaContentSourceLoader newInstance(Provider<MediaStreamApi> mediaStreamApi) {
        return new VideoMediaContentSourceLoader(mediaStreamApi);
    }
}
