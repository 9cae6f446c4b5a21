/*
 * Adapts the app's ImageLoader interface to Picasso. Each load overload turns its source into a
 * Uri or a resource id, starts a Picasso request and wraps it in PicassoRequestCreator. That
 * wrapper forwards chained options and, on into(), wraps the caller's callback in a pooled
 * adapter. The adapters turn Picasso's success and failure events into Callback or
 * ImageLoadCallback calls, map exceptions to Error values through getError, and go back to their
 * pool after a final event. TargetWrapper also keeps a static map from each ImageLoadCallback to
 * its pending wrapper, which cancelRequest(callback) uses to find the Picasso target.
 */
package com.jallevo.utils.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.util.Pools;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.PCloudIOUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class PicassoImageLoader implements ImageLoader {

    /**
     * Every request, pause, resume, cancel and shutdown of this loader goes through this one
     * Picasso instance.
     */
    private Picasso picasso;

    @Inject
    public PicassoImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public void cancelRequest(ImageView imageView) {
        picasso.cancelRequest(imageView);
    }

    @Override
    public void cancelRequest(ImageLoadCallback callback) {
        // Picasso only knows the TargetWrapper, so the callback is looked up in the wrapper map;
        // null means no into(callback) load is pending for it, and the call then does nothing.
        TargetWrapper wrapper = TargetWrapper.existing(callback);
        if (wrapper != null) {
            picasso.cancelRequest(wrapper);
            // After this, existing(callback) returns null; the canceled wrapper is not put back
            // into the pool here.
            TargetWrapper.callbackToTargetMap.remove(callback);
        }
    }

    @Override
    public void resumeTag(Object tag) {
        // Acts on every request given this tag through RequestCreator.tag.
        picasso.resumeTag(tag);
    }

    @Override
    public void pauseTag(Object tag) {
        picasso.pauseTag(tag);
    }

    @Override
    public void cancelTag(Object tag) {
        picasso.cancelTag(tag);
    }

    @Override
    public RequestCreator load(File imageFile) {
        Uri uri = Uri.fromFile(imageFile);
        return new PicassoRequestCreator(picasso.load(uri), this);

    }

    @Override
    public RequestCreator load(RemoteFile file) {
        // Remote files are requested by the Uri that PCloudContentContract.buildThumbnailUri
        // builds for them.
        return new PicassoRequestCreator(picasso.load(PCloudContentContract.buildThumbnailUri(file)), this);
    }

    @Override
    public RequestCreator load(String imageUri) {
        // Uri.parse accepts the string without validating it.
        Uri uri = Uri.parse(imageUri);
        return new PicassoRequestCreator(picasso.load(uri), this);
    }

    @Override
    public RequestCreator load(Uri imageUri) {
        return new PicassoRequestCreator(picasso.load(imageUri), this);
    }

    @Override
    public RequestCreator load(@DrawableRes int resourceId) {
        return new PicassoRequestCreator(picasso.load(resourceId), this);
    }

    @Override
    public void shutdown() {
        // After this the Picasso instance accepts no further requests, so this loader cannot load
        // anything more.
        picasso.shutdown();
    }


    /**
     * Checks run in order: FileNotFoundException first, then network errors, then a
     * RuntimeException whose cause is an OutOfMemoryError. Anything else gives UNKNOWN, including
     * a RuntimeException with another cause or with none. For example, a RuntimeException wrapping
     * an OutOfMemoryError gives NOT_ENOUGH_MEMORY.
     */
    private static Error getError(Exception error) {
        if (error instanceof FileNotFoundException) {
            return Error.NOT_FOUND;
        } else if (PCloudIOUtils.isNetworkError(error)) {
            return Error.NETWORK;
        } else if (error instanceof RuntimeException && error.getCause() != null) {
            if (error.getCause() instanceof OutOfMemoryError) {
                return Error.NOT_ENOUGH_MEMORY;
            }
        }

        return Error.UNKNOWN;

    }

    /**
     * A one-shot builder: each option mutates the Picasso creator and returns this wrapper, so
     * chains stay on the app's interface until into() or get() runs the request.
     */
    private static class PicassoRequestCreator implements ImageLoader.RequestCreator {

        PicassoImageLoader imageLoader;

        com.squareup.picasso.RequestCreator creator;

        /**
         * Set by either placeholder overload; into() calls noPlaceholder only while this is false,
         * because Picasso treats the two settings as exclusive.
         */
        private boolean willLoadPlaceholder;

        public PicassoRequestCreator(com.squareup.picasso.RequestCreator creator, PicassoImageLoader imageLoader) {
            this.creator = creator;
            this.imageLoader = imageLoader;
        }

        @Override
        public RequestCreator placeholder(@DrawableRes int placeholderResId) {
            this.creator.placeholder(placeholderResId);
            this.willLoadPlaceholder = true;
            return this;
        }

        @Override
        public RequestCreator placeholder(Drawable placeholder) {
            this.creator.placeholder(placeholder);
            this.willLoadPlaceholder = true;
            return this;
        }

        @Override
        public RequestCreator error(@DrawableRes int errorResId) {
            this.creator.error(errorResId);
            return this;
        }

        @Override
        public RequestCreator resize(int targetWidthInPixels, int targetHeightInPixels) {
            // onlyScaleDown keeps smaller images at their own size; for example, a 100x100 image
            // with resize(200, 200) stays 100x100.
            this.creator.resize(targetWidthInPixels, targetHeightInPixels);
            this.creator.onlyScaleDown();
            return this;
        }

        @Override
        public RequestCreator resizeDimen(@DimenRes int targetWidthResourceId, @DimenRes int targetHeightResourceId) {
            // Same as resize, with the sizes read from dimension resources, and it still never
            // enlarges.
            this.creator.resizeDimen(targetWidthResourceId, targetHeightResourceId);
            this.creator.onlyScaleDown();
            return this;
        }

        @Override
        public RequestCreator fit() {
            this.creator.fit();
            return this;
        }

        @Override
        public RequestCreator centerCrop() {
            this.creator.centerCrop();
            return this;
        }

        @Override
        public RequestCreator centerInside() {
            this.creator.centerInside();
            return this;
        }

        @Override
        public RequestCreator tag(Object tag) {
            // A null tag is skipped, so the request keeps the tag it already had.
            if (tag != null) {
                this.creator.tag(tag);
            }
            return this;
        }

        @Override
        public void into(ImageView imageView) {
            // A null callback makes the other overload use Picasso's plain into(ImageView).
            this.into(imageView, null);
        }

        @Override
        public void into(ImageView imageView, Callback callback) {
            if (!willLoadPlaceholder) {
                this.creator.noPlaceholder();
            }
            if (callback != null) {
                // The wrapper comes from a pool and returns to it after onSuccess or onError.
                PicassoCallbackWrapper wrapper = PicassoCallbackWrapper.obtain(callback);
                this.creator.into(imageView, wrapper);
            } else {
                this.creator.into(imageView);
            }
        }

        @Override
        public void into(ImageLoadCallback callback) {
            if (!willLoadPlaceholder) {
                this.creator.noPlaceholder();
            }
            // obtain also registers the wrapper for this callback, so cancelRequest(callback) can
            // find it later.
            TargetWrapper wrapper = TargetWrapper.obtain(callback);
            this.creator.into(wrapper);

        }

        @Override
        public Bitmap get() throws IOException {
            // Loads synchronously and blocks; the Picasso call it wraps must not run on the main
            // thread.
            return creator.get();
        }
    }

    private static class PicassoCallbackWrapper implements com.squareup.picasso.Callback {

        /**
         * acquire returns null when the pool is empty, and a new wrapper is made then; releases
         * beyond 30 pooled instances are not kept.
         */
        private static final Pools.Pool<PicassoCallbackWrapper> WRAPPER_POOL = new Pools.SynchronizedPool<>(30);

        private ImageLoader.Callback delegate;

        static PicassoCallbackWrapper obtain(ImageLoader.Callback delegate) {
            PicassoCallbackWrapper instance = WRAPPER_POOL.acquire();
            if (instance == null) {
                instance = new PicassoCallbackWrapper();
            }
            instance.delegate = delegate;
            return instance;
        }

        @Override
        public void onSuccess() {
            // The delegate is called before recycle, because recycle clears it.
            delegate.onLoaded();
            this.recycle();
        }

        @Override
        public void onError(Exception error) {
            delegate.onLoadFailed(getError(error));
            this.recycle();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PicassoCallbackWrapper that = (PicassoCallbackWrapper) o;
            // Equality follows the delegate, so two wrappers around the same callback compare
            // equal.
            return Objects.equals(delegate, that.delegate);
        }

        @Override
        public int hashCode() {
            // A recycled or new pooled wrapper has a null delegate and hashes to 0.
            return delegate != null ? delegate.hashCode() : 0;
        }

        private void recycle() {
            delegate = null;
            WRAPPER_POOL.release(this);
        }
    }

    /**
     * Adapts an ImageLoadCallback to a Picasso Target: the placeholder goes to onLoad, a bitmap to
     * onBitmapLoaded and a failure to onBitmapFailed with a mapped Error.
     */
    private static class TargetWrapper implements Target {

        private static final Pools.Pool<TargetWrapper> WRAPPER_POOL = new Pools.SynchronizedPool<>(30);

        /**
         * Holds at most one wrapper per callback; a synchronized map, and recycle also locks on it
         * so that its check and its remove act as one step.
         */
        private static final Map<ImageLoadCallback, TargetWrapper> callbackToTargetMap = Collections.synchronizedMap(new HashMap<ImageLoadCallback, TargetWrapper>());

        private ImageLoadCallback callback;

        static TargetWrapper obtain(ImageLoadCallback callback) {
            TargetWrapper instance = WRAPPER_POOL.acquire();
            if (instance == null) {
                instance = new TargetWrapper();

            }
            instance.callback = callback;
            // put replaces any older wrapper for the same callback, and that older one is
            // recycled; its recycle finds the new wrapper in the map and leaves the mapping alone.
            TargetWrapper existingWrapper = callbackToTargetMap.put(callback, instance);
            if (existingWrapper != null) {
                existingWrapper.recycle();
            }
            return instance;
        }

        static TargetWrapper existing(ImageLoadCallback callback) {
            // Null once the wrapper has finished, was canceled or never existed.
            return callbackToTargetMap.get(callback);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Notify first, because recycle nulls the callback.
            callback.onBitmapLoaded(bitmap);
            this.recycle();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            callback.onBitmapFailed(errorDrawable, getError(e));
            this.recycle();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Not a final event, so the wrapper stays registered; the drawable is null when no
            // placeholder was set.
            callback.onLoad(placeHolderDrawable);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TargetWrapper that = (TargetWrapper) o;

            // Equality and hash follow the wrapped callback, which is also the map key.
            return callback.equals(that.callback);
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }

        private void recycle() {
            // Only drop the mapping if it still belongs to this wrapper
            synchronized (callbackToTargetMap) {
                // For example, after obtain(cb) runs twice, the first wrapper's recycle sees the
                // second in the map and removes nothing.
                if (callbackToTargetMap.get(callback) == this) {
                    callbackToTargetMap.remove(callback);
                }
            }

            // Cleared only after the map step, which needs the callback as its key.
            callback = null;
            WRAPPER_POOL.release(this);
        }

    }

}
