/*
 * Adapts Picasso to the ImageLoader interface. Each load call wraps a Picasso request in a
 * PicassoRequestCreator, which turns off fading and passes option calls through. Listener-style
 * targets and callbacks are wrapped and stored in two maps keyed by the caller's own object. This
 * keeps each wrapper reachable while Picasso works and lets cancelRequest find the wrapper Picasso
 * knows. When a wrapper gets its success or failure, it forwards it, turning the exception into an
 * Error through getError, and removes itself from its map.
 */
package com.jallevo.library.utils.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.widget.ImageView;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.IOUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PicassoImageLoader implements ImageLoader{

    private Picasso picasso;

    /**
     * Holds one TargetWrapper per ImageLoadCallback until its load ends. TargetWrapper equality
     * follows the callback, so a wrapper found here equals any other wrapper made for that same
     * callback.
     */
    @VisibleForTesting
    final Map<ImageLoadCallback, TargetWrapper> callbackToTargetMap = new HashMap<>();

    /**
     * Holds one PicassoCallbackWrapper per Callback. If the same Callback is passed to another
     * into call, its earlier entry is replaced.
     */
    @VisibleForTesting
    final Map<Callback, PicassoCallbackWrapper> callbackToPicassoCallbackMap = new HashMap<>();

    public PicassoImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }


    @Override
    public void cancelRequest(@NonNull ImageView target) {
        picasso.cancelRequest(target);
    }

    @Override
    public void cancelRequest(@NonNull ImageLoadCallback target) {
        // Only a callback whose wrapper is still cached can be cancelled. Once its load has
        // succeeded or failed, the wrapper has removed itself and this does nothing.
        TargetWrapper targetWrapper = getCachedTargetWrapper(target);
        if(targetWrapper != null) {
            picasso.cancelRequest(targetWrapper);
        }
    }

    @Override
    public void resumeTag(@NonNull Object tag) {
        picasso.resumeTag(tag);
    }

    @Override
    public void pauseTag(@NonNull Object tag) {
        picasso.pauseTag(tag);
    }

    @Override
    public void cancelTag(@NonNull Object tag) {
        picasso.cancelTag(tag);
    }

    @Override
    public RequestCreator load(@NonNull File file) {
        Uri fileUri = Uri.fromFile(file);
        return new PicassoRequestCreator(picasso.load(fileUri), this);
    }

    @Override
    public RequestCreator load(@NonNull RemoteFile file) {
        // A remote file is loaded through the content URI that PCloudContentContract builds from
        // its id and hash, not through a network URL.
        return new PicassoRequestCreator(picasso.load(PCloudContentContract.buildFileThumbnailUri(file.getFileId(), file.getHash())), this);
    }

    @Override
    public RequestCreator load(@NonNull String uri) {
        // Uri.parse does not check the string, so a malformed string only fails once the request
        // actually loads.
        return new PicassoRequestCreator(picasso.load(Uri.parse(uri)), this);
    }

    @Override
    public RequestCreator load(@NonNull Uri uri) {
        return new PicassoRequestCreator(picasso.load(uri), this);
    }

    @Override
    public RequestCreator load(@DrawableRes int drawableResId) {
        return new PicassoRequestCreator(picasso.load(drawableResId), this);
    }

    @Override
    public void shutdown() {
        picasso.shutdown();
    }

    private void cacheTargetWrapper(TargetWrapper targetWrapper) { callbackToTargetMap.put(targetWrapper.callback, targetWrapper);}

    private TargetWrapper getCachedTargetWrapper(ImageLoadCallback key) { return callbackToTargetMap.get(key); }

    /**
     * Removes by the wrapper's callback, the same key used by cacheTargetWrapper. Returns whether
     * an entry was present, though callers ignore the result.
     */
    private boolean removeCachedTargetWrapper(TargetWrapper key) {
        return callbackToTargetMap.remove(key.callback) != null;
    }

    private void cacheCallbackWrapper(PicassoCallbackWrapper pcb) {callbackToPicassoCallbackMap.put(pcb.imageLoaderCallback, pcb);}

    private PicassoCallbackWrapper getCachedCallbackWrapper(Callback key) {return callbackToPicassoCallbackMap.get(key);}

    private boolean removeCachedCallbackWrapper(PicassoCallbackWrapper pcb) { return callbackToPicassoCallbackMap.remove(pcb.imageLoaderCallback) != null; }

    /**
     * Passes each option to the Picasso request and returns itself so calls can be chained. It
     * also tracks whether a placeholder was set, because into has to act on that.
     */
    private static class PicassoRequestCreator implements ImageLoader.RequestCreator {

        com.squareup.picasso.RequestCreator creator;
        PicassoImageLoader imageLoader;
        private boolean willLoadPlaceholder;

        public PicassoRequestCreator(com.squareup.picasso.RequestCreator creator, PicassoImageLoader loader) {
            // Fading is turned off for every request this loader creates.
            this.creator = creator.noFade();
            this.imageLoader = loader;
        }

        @Override
        public RequestCreator placeholder(@DrawableRes int placeholderResId) {
            creator.placeholder(placeholderResId);
            willLoadPlaceholder = true;
            return this;
        }

        @Override
        public RequestCreator placeholder(@NonNull Drawable placeholder) {
            creator.placeholder(placeholder);
            willLoadPlaceholder = true;
            return this;
        }

        @Override
        public RequestCreator error(@DrawableRes int errorResId) {
            creator.error(errorResId);
            return this;
        }

        @Override
        public RequestCreator resize(int targetWidth, int targetHeight) {
            creator.resize(targetWidth, targetHeight);
            // Only scales down. For example, resize(200, 200) on a 100x80 image leaves it at
            // 100x80 instead of enlarging it.
            creator.onlyScaleDown();
            return this;
        }

        @Override
        public RequestCreator resizeDimen(@DimenRes int targetWidthResId, @DimenRes int targetHeightResId) {
            creator.resizeDimen(targetWidthResId, targetHeightResId);
            creator.onlyScaleDown();
            return this;
        }

        @Override
        public RequestCreator fit() {
            creator.fit();
            return this;
        }

        @Override
        public RequestCreator centerCrop() {
            creator.centerCrop();
            return this;
        }

        @Override
        public RequestCreator centerInside() {
            creator.centerInside();
            return this;
        }

        @Override
        public RequestCreator tag(Object object) {
            // A null tag leaves the request untagged, so pauseTag, resumeTag and cancelTag cannot
            // reach it.
            if (object != null) {
                creator.tag(object);
            }
            return this;
        }

        @Override
        public void into(@NonNull ImageView target) {
            // The cast picks the Callback overload instead of the ImageLoadCallback one.
            into(target, (Callback) null);
        }

        @Override
        public void into(@NonNull ImageView target, Callback callback) {
            // Without an explicit placeholder, the request is set to show none.
            if(!willLoadPlaceholder){
                creator.noPlaceholder();
            }
            if(callback != null) {
                // The wrapper is cached before Picasso is called. On a memory-cache hit Picasso
                // can call onSuccess inside into, and release must then find the entry already in
                // the map.
                PicassoCallbackWrapper pcb = new PicassoCallbackWrapper(callback, imageLoader);
                imageLoader.cacheCallbackWrapper(pcb);
                creator.into(target, pcb);
            } else{
                creator.into(target);
            }
        }

        @Override
        public void into(@NonNull ImageLoadCallback callback) {
            if(!willLoadPlaceholder){
                creator.noPlaceholder();
            }
            // Cached before creator.into for the same reason: a cache hit can call onBitmapLoaded,
            // and so release, right away.
            TargetWrapper wrapper = new TargetWrapper(imageLoader, callback);
            imageLoader.cacheTargetWrapper(wrapper);
            creator.into(wrapper);
        }

        @Override
        @NonNull
        public Bitmap get() throws IOException {
            // Loads synchronously on the calling thread and returns the bitmap, or throws.
            return creator.get();
        }
    }

    /**
     * Forwards Picasso's result to the caller's Callback, then removes itself from the loader's
     * map.
     */
    private static class PicassoCallbackWrapper implements com.squareup.picasso.Callback {

        private final Callback imageLoaderCallback;
        private PicassoImageLoader imageLoader;

        public PicassoCallbackWrapper(Callback callback, PicassoImageLoader imageLoader){
            this.imageLoaderCallback = callback;
            this.imageLoader = imageLoader;
        }

        @Override
        public void onSuccess() {
            imageLoaderCallback.onLoaded();
            // Release runs after the callback, so the entry is still cached while the caller
            // handles the result.
            release();
        }

        @Override
        public void onError(Exception e) {
            imageLoaderCallback.onLoadFailed(getError(e));
            release();
        }

        /**
         * Two wrappers are equal when they wrap equal callbacks, matching how the map keys them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PicassoCallbackWrapper that = (PicassoCallbackWrapper) o;

            return imageLoaderCallback.equals(that.imageLoaderCallback);
        }

        @Override
        public int hashCode() {
            return imageLoaderCallback.hashCode();
        }

        /**
         * Clearing imageLoader makes a second release do nothing, so success and failure together
         * cannot remove an entry twice.
         */
        private void release(){
            if(imageLoader != null) {
                imageLoader.removeCachedCallbackWrapper(this);
                imageLoader = null;
            }
        }
    }

    /**
     * Forwards Picasso target events to an ImageLoadCallback and removes itself from the loader's
     * map when the load succeeds or fails.
     */
    private static class TargetWrapper implements Target {

        private final ImageLoadCallback callback;
        private PicassoImageLoader imageLoader;

        public TargetWrapper(PicassoImageLoader imageLoader, ImageLoadCallback callback) {
            this.imageLoader = imageLoader;
            this.callback = callback;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            callback.onBitmapLoaded(bitmap);
            release();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            callback.onBitmapFailed(errorDrawable, getError(e));
            release();
        }

        /**
         * Called before the load starts, with the placeholder or null.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // The load goes on, so the wrapper stays held until it ends.
            callback.onLoad(placeHolderDrawable);
        }

        /**
         * Equality and hashCode follow the wrapped callback, so cancelRequest can pass the cached
         * wrapper to Picasso.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TargetWrapper that = (TargetWrapper) o;

            return callback.equals(that.callback);
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }

        /**
         * Same one-time release as PicassoCallbackWrapper: later calls find imageLoader null and
         * stop.
         */
        private void release(){
            if(imageLoader != null) {
                imageLoader.removeCachedTargetWrapper(this);
                imageLoader = null;
            }
        }
    }

    /**
     * Checks are tried in order and the first match wins. A FileNotFoundException gives NOT_FOUND
     * before the network test runs, and a RuntimeException whose cause is an OutOfMemoryError
     * gives NOT_ENOUGH_MEMORY. Anything else gives UNKNOWN.
     */
    private static Error getError(Exception e) {
        if(e instanceof FileNotFoundException){
            return Error.NOT_FOUND;
        } else   if (IOUtils.isNetworkError(e)) {
            return Error.NETWORK;
        } else if (e instanceof RuntimeException && e.getCause() != null &&
                e.getCause() instanceof OutOfMemoryError) {
            return Error.NOT_ENOUGH_MEMORY;
        } else {
            return Error.UNKNOWN;
        }
    }

}
