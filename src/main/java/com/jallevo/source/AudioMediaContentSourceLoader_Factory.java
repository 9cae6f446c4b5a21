/*
 * Dependency-injection factory that builds audio content source loaders whose MediaStreamApi is
 * resolved on first use rather than at construction.
 */
package com.jallevo.source;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class AudioMediaContentSourceLoader_Factory implements Factory<AudioMediaContentSourceLoader> {
    private final Provider<MediaStreamApi> mediaStreamApiProvider;

    private AudioMediaContentSourceLoader_Factory(Provider<MediaStreamApi> mediaStreamApiProvider) {
        this.mediaStreamApiProvider = mediaStreamApiProvider;
    }

    @Override
    public AudioMediaContentSourceLoader get() {
        // DoubleCheck.lazy wraps the provider so the API is fetched once per loader, on first
        // access; each get() builds a new loader with its own Lazy.
        return newInstance(dagger.internal.DoubleCheck.lazy(this.mediaStreamApiProvider));
    }

    public static AudioMediaContentSourceLoader_Factory create(Provider<MediaStreamApi> mediaStreamApiProvider) {
        return new AudioMediaContentSourceLoader_Factory(mediaStreamApiProvider);
    }

    public static AudioMediaContentSourceLoader newInstance(Lazy<MediaStreamApi> mediaStreamApiLazy) {
        return new AudioMediaContentSourceLoader(mediaStreamApiLazy);
    }
}
