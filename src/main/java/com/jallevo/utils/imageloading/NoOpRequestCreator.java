/*
 * A request builder that never loads anything. Each configuration call returns the same shared
 * instance unchanged, and each terminal call fails at once without fetching. The synchronous get
 * throws FileNotFoundException, and callback targets receive NOT_FOUND. The plain ImageView target
 * does nothing beyond its null check. Because no state is kept, the single INSTANCE can be shared
 * by all callers.
 */
package com.jallevo.utils.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpRequestCreator implements ImageLoader.RequestCreator {

    public static final NoOpRequestCreator INSTANCE = new NoOpRequestCreator();

    private NoOpRequestCreator() {

    }

    @Override
    public Bitmap get() throws IOException {
        // Failing with an IOException subtype lets callers reuse the error path they already need
        // for the interface's checked IOException.
        throw new FileNotFoundException();
    }

    @Override
    public void into(ImageLoader.ImageLoadCallback imageLoadCallback) {
        Intrinsics.checkNotNullParameter(imageLoadCallback, "callback");
        // The failure is delivered synchronously on the calling thread, with null as the first
        // argument and NOT_FOUND as the reason.
        imageLoadCallback.onBitmapFailed(null, ImageLoader.Error.NOT_FOUND);
    }

    @Override
    public void into(ImageView imageView, ImageLoader.Callback callback) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The callback is optional, so a null one means nothing is reported, and the view is never
        // touched.
        if (callback != null) {
            callback.onLoadFailed(ImageLoader.Error.NOT_FOUND);
        }
    }

    @Override
    public ImageLoader.RequestCreator centerCrop() {
        return this;
    }

    @Override
    public ImageLoader.RequestCreator centerInside() {
        return this;
    }

    @Override
    public ImageLoader.RequestCreator error(int resId) {
        return this;
    }

    @Override
    public ImageLoader.RequestCreator fit() {
        return this;
    }

    @Override
    public void into(ImageView imageView) {
        // Only the null check runs, so the view keeps whatever it already shows because no
        // placeholder or error image is applied.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
    }

    @Override
    public ImageLoader.RequestCreator placeholder(int placeholderResId) {
        return this;
    }

    @Override
    public ImageLoader.RequestCreator placeholder(Drawable placeholder) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        return this;
    }

    @Override
    public ImageLoader.RequestCreator resize(int width, int height) {
        return this;
    }

    @Override
    public ImageLoader.RequestCreator resizeDimen(int widthResId, int heightResId) {
        return this;
    }

    @Override
    public ImageLoader.RequestCreator tag(Object tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return this;
    }
}
