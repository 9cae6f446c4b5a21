/*
 * Provides a singleton RequestBuilder that ignores every option and fails each load at once. All
 * option methods return the same instance unchanged. The into methods report failure synchronously
 * on the calling thread, either as NOT_FOUND or as onFailed with a null argument.
 */
package com.jallevo.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpRequestBuilder implements ImageLoader.RequestBuilder {
    public static final int $stable = 0;
    /**
     * Shared singleton; the private constructor prevents other instances.
     */
    public static final NoOpRequestBuilder INSTANCE = new NoOpRequestBuilder();

    private NoOpRequestBuilder() {
    }

    @Override // com.jallevo.images.ImageLoader.RequestBuilder
    public ImageLoader.RequestBuilder placeholder(int placeholderResourceId) {
        return this;
    }

    /**
     * Drawable overloads reject null arguments, but the int resource ids are never checked.
     */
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
     * The image view is never touched and the lifecycle is ignored.
     */
    @Override // com.jallevo.images.ImageLoader.RequestBuilder
    public void into(ImageView imageView, ImageLoader.Callback callback, LifecycleOwner eventLifecycle) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The callback may be null; when one is given, it gets NOT_FOUND right away, before into
        // returns.
        if (callback != null) {
            callback.onLoadFailed(ImageLoader.Error.NOT_FOUND);
        }
    }

    @Override // com.jallevo.images.ImageLoader.RequestBuilder
    public void into(ImageLoader.ImageLoadCallback callback, LifecycleOwner eventLifecycle) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The failure is reported with a null argument, so onFailed implementations must accept
        // null.
        callback.onFailed(null);
    }
}
