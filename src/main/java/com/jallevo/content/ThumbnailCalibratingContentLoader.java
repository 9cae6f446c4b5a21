/*
 * Wraps another loader and passes each key through a ThumbnailResolutionCalibrator before loading,
 * so the wrapped loader receives the transformed key. The calibrator is either built from display
 * metrics and bucket sizes or supplied directly. canLoad accepts only unencrypted thumbnail keys
 * with positive width and height, and unlike the base class it does not ask the wrapped loader.
 */
package com.jallevo.content;

import android.util.DisplayMetrics;

import com.jallevo.content.cache.CachePolicy;

import java.io.IOException;

class ThumbnailCalibratingContentLoader extends ForwardingContentLoader {

    private ThumbnailResolutionCalibrator sizeCalibrator;

    ThumbnailCalibratingContentLoader(ContentLoader contentLoader, int[] buckets, DisplayMetrics metrics) {
        super(contentLoader);
        this.sizeCalibrator = new ThumbnailResolutionCalibrator(metrics, buckets);
    }

    ThumbnailCalibratingContentLoader(ContentLoader contentLoader, ThumbnailResolutionCalibrator sizeCalibrator) {
        super(contentLoader);
        this.sizeCalibrator = sizeCalibrator;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        boolean result = false;
        if (key.type() == ContentKey.Type.THUMBNAIL && !key.encrypted()) {
            ThumbnailContentKey thumbKey = (ThumbnailContentKey) key;
            // Keys with a zero size, which the key's builder allows, are refused here.
            result = thumbKey.width()> 0 && thumbKey.height() > 0;
        }
        return result;
    }

    @Override
    public ContentData load(ContentKey key) throws IOException {
        return super.load(sizeCalibrator.transform(key));
    }

    @Override
    public ContentData load(ContentKey key, CachePolicy cachePolicy) throws IOException {
        return super.load(sizeCalibrator.transform(key), cachePolicy);
    }

}
