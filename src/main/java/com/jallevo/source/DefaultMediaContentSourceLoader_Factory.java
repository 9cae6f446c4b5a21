/*
 * Dependency-injection factory that builds the routing loader from providers of its audio and
 * video loaders.
 */
package com.jallevo.source;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaContentSourceLoader_Factory implements Factory<DefaultMediaContentSourceLoader> {
    private final Provider<AudioMediaContentSourceLoader> audioLoaderProvider;
    private final Provider<VideoMediaContentSourceLoader> videoLoaderProvider;

    private DefaultMediaContentSourceLoader_Factory(Provider<AudioMediaContentSourceLoader> audioLoaderProvider, Provider<VideoMediaContentSourceLoader> videoLoaderProvider) {
        this.audioLoaderProvider = audioLoaderProvider;
        this.videoLoaderProvider = videoLoaderProvider;
    }

    @Override
    public DefaultMediaContentSourceLoader get() {
        // Both providers are asked on every get(), so each new routing loader receives whatever
        // instances the providers return at that moment; sharing depends on how the providers are
        // scoped.
        return newInstance(this.audioLoaderProvider.get(), this.videoLoaderProvider.get());
    }

    /**
     * Only stores the providers; nothing is built until get() is called.
     */
    public static DefaultMediaContentSourceLoader_Factory create(Provider<AudioMediaContentSourceLoader> audioLoaderProvider, Provider<VideoMediaContentSourceLoader> videoLoaderProvider) {
        return new DefaultMediaContentSourceLoader_Factory(audioLoaderProvider, videoLoaderProvider);
    }

    /**
     * Lets callers build the routing loader from ready instances without going through providers.
     */
    public static DefaultMediaContentSourceLoader newInstance(AudioMediaContentSourceLoader audioMediaContentSourceLoader, VideoMediaContentSourceLoader videoMediaContentSourceLoader) {
        return new DefaultMediaContentSourceLoader(audioMediaContentSourceLoader, videoMediaContentSourceLoader);
    }
}
