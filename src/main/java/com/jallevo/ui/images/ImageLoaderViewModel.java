/*
 * Wraps an ImageLoader in a ViewModel so it can be obtained through the ViewModel machinery while
 * acting as an ImageLoader itself. resolveCoilImageLoader reads the delegate back through
 * getDelegate$images_release to build the Coil loader.
 */
package com.jallevo.ui.images;

import android.widget.ImageView;

import com.jallevo.images.ImageLoader;

import androidx.lifecycle.ViewModel;

// ViewModel that forwards every call to the wrapped loader.
public final class ImageLoaderViewModel extends ViewModel implements ImageLoader {
    public static final int $stable;
    /**
     * Set once in the constructor. Calling shutdown on this wrapper shuts down the delegate
     * itself, which any other holder of that loader also sees.
     */
    private final ImageLoader delegate;

    static {
        $stable = 8;
    }

    @Override
    public void cancelRequest(ImageView view) {
        delegate.cancelRequest(view);
    }

    @Override
    public void cancelRequest(ImageLoader.ImageLoadCallback callback) {
        delegate.cancelRequest(callback);
    }

    public ImageLoaderViewModel(ImageLoader delegate) {
        super();
        this.delegate = delegate;
    }

    public final ImageLoader getDelegate$images_release() {
        return delegate;
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public ImageLoader.RequestBuilder load(Object data) {
        return delegate.load(data);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
