/*
 * Dagger factory that builds a ThumbnailResolutionCalibrator from a ThumbnailBuckets supplied by
 * the graph. get() and the static newInstance both call the same constructor, and create() wraps
 * the provider.
 */
package com.jallevo.content.images;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThumbnailResolutionCalibrator_Factory implements Factory<ThumbnailResolutionCalibrator> {
    private final Provider<ThumbnailBuckets> bucketsProvider;

    private ThumbnailResolutionCalibrator_Factory(Provider<ThumbnailBuckets> provider) {
        this.bucketsProvider = provider;
    }

    @Override
    public ThumbnailResolutionCalibrator get() {
        // Asks the provider again on every call and returns a new calibrator each time.
        return newInstance(this.bucketsProvider.get());
    }

    public static ThumbnailResolutionCalibrator_Factory create(Provider<ThumbnailBuckets> provider) {
        return new ThumbnailResolutionCalibrator_Factory(provider);
    }

    public static ThumbnailResolutionCalibrator newInstance(ThumbnailBuckets thumbnailBuckets) {
        return new ThumbnailResolutionCalibrator(thumbnailBuckets);
    }
}
