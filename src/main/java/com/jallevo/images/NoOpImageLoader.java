/*
 * Provides a do-nothing ImageLoader singleton that always reports itself as shut down. load
 * returns the nested builder, and every builder option returns the same builder unchanged. Its
 * into methods only check arguments and never call a callback, so neither success nor failure is
 * ever reported.
 */
package com.jallevo.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpImageLoader implements ImageLoader {
    public static final int $stable = 0;
    /**
     * Shared singleton; the private constructor prevents other instances.
     */
    public static final NoOpImageLoader INSTANCE = new NoOpImageLoader();
    
    /**
     * Constant true, so isShutdown reports a shut-down loader from the start, and shutdown cannot
     * change it.
     */
    private static final boolean isShutdown = true;
    
    /**
     * Inside this class the simple name NoOpRequestBuilder means this nested class, not the
     * top-level class of the same name in this package.
     */
    public static final class NoOpRequestBuilder implements ImageLoader.RequestBuilder {
        public static final NoOpRequestBuilder INSTANCE = new NoOpRequestBuilder();

        private NoOpRequestBuilder() {
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder placeholder(int placeholderResourceId) {
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder placeholder(Drawable placeholder) {
            Intrinsics.checkNotNullParameter(placeholder, "placeholder");
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder error(int errorResourceId) {
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder error(Drawable errorDrawable) {
            Intrinsics.checkNotNullParameter(errorDrawable, "errorDrawable");
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder centerCrop() {
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder centerInside() {
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder resizeDimen(int widthResourceId, int heightResourceId) {
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder resize(int targetWidth, int targetHeight) {
            return this;
        }

        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public ImageLoader.RequestBuilder fit() {
            return this;
        }

        /**
         * Only the image view is checked for null; the callback may be null and is never invoked,
         * and the lifecycle owner is ignored.
         */
        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public void into(ImageView imageView, ImageLoader.Callback callback, LifecycleOwner fragmentHost) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
        }

        /**
         * The callback must be non-null but is never called, so code waiting on it gets no result.
         */
        @Override // com.jallevo.images.ImageLoader.RequestBuilder
        public void into(ImageLoader.ImageLoadCallback callback, LifecycleOwner fragmentHost) {
            Intrinsics.checkNotNullParameter(callback, "callback");
        }
    }

    private NoOpImageLoader() {
    }

    @Override // com.jallevo.images.ImageLoader
    public boolean isShutdown() {
        return isShutdown;
    }

    @Override // com.jallevo.images.ImageLoader
    public ImageLoader.RequestBuilder load(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return NoOpRequestBuilder.INSTANCE;
    }

    /**
     * Both cancelRequest overloads only check their argument, because no request is ever started.
     */
    @Override // com.jallevo.images.ImageLoader
    public void cancelRequest(ImageLoader.ImageLoadCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override // com.jallevo.images.ImageLoader
    public void cancelRequest(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Nothing to release; isShutdown already returns true.
     */
    @Override // com.jallevo.images.ImageLoader
    public void shutdown() {
    }
}
