package com.jallevo.library.utils.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.jallevo.file.RemoteFile;

import java.io.File;
import java.io.IOException;

/**
 * ImageLoader allows for loading of remote, local and content images
 * and loading them into ImageViews with deferred loading
 */
public interface ImageLoader {

    /**
     * Failure categories passed to callbacks. A failure that matches no known cause is reported as
     * UNKNOWN.
     */
    enum Error{
        NOT_FOUND, NETWORK, NOT_ENOUGH_MEMORY, UNKNOWN
    }

    /**
     * Notified when a load into an ImageView finishes. On failure it receives the failure
     * category.
     */
    interface Callback{
        void onLoaded();

        void onLoadFailed(Error errorCode);
    }

    /**
     * Target for loads that are not bound to a view. The callback object also identifies the
     * request when it is cancelled.
     */
    interface ImageLoadCallback{
        /**
         * Callback when a load is about to start
         * @param placeHolderDrawable placeholder drawable
         */
        void onLoad(@Nullable Drawable placeHolderDrawable);

        /**
         * Callback when an image bitmap has been loaded
         */
        void onBitmapLoaded(@NonNull Bitmap bitmap);

        /**
         * Callback when an image loading error has occurred
         * @param errorDrawable the error drawable, if any
         */
        void onBitmapFailed(@Nullable Drawable errorDrawable, Error errorCode);
    }

    /**
     * Builds a single request. Configuration methods return a RequestCreator so calls can be
     * chained. One of the into methods, or get, starts the load.
     */
    interface RequestCreator{
        RequestCreator placeholder(@DrawableRes int placeholderResId);

        RequestCreator placeholder(@NonNull Drawable placeholder);

        RequestCreator error(@DrawableRes int error);

        RequestCreator resize(int targetWidth, int targetHeight);

        RequestCreator resizeDimen(@DimenRes int targetWidthResId,
                                          @DimenRes int targetHeightResId);

        RequestCreator fit();

        RequestCreator centerCrop();

        RequestCreator centerInside();

        RequestCreator tag(Object object);

        void into(@NonNull ImageView imageView);

        void into(@NonNull ImageView imageView, Callback callback);

        /**
         * Delivers results to the callback instead of a view. Cancel with
         * cancelRequest(ImageLoadCallback) using the same callback instance.
         */
        void into(@NonNull ImageLoadCallback callback);

        /**
         * Returns the bitmap directly instead of delivering it to a target. Failures surface as
         * IOException rather than a null result.
         */
        @NonNull
        Bitmap get() throws IOException;
    }


    /**
     * Cancel an existing request regardless the type of target
     * @param target the object listening for the callbacks of the request
     * (could either be an {@link ImageView} or a {@link ImageLoadCallback}
     */
    void cancelRequest(@NonNull ImageView target);

    /**
     * Uses the callback that was passed to into(ImageLoadCallback) as the key for the request.
     */
    void cancelRequest(@NonNull ImageLoadCallback target);

    /**
     * Resume requests with a specific tag.
     * The defer flag is reset to false and image loading resumes
     * @param tag an object but {@code String} is preferred
     */
    void resumeTag(@NonNull Object tag);

    /**
     * Sets the defer flag to true for the current tag. All requests with the same tag set will
     * be paused but will not be canceled.
     * @param tag an object but {@code String} is preferred
     */
    void pauseTag(@NonNull Object tag);

    /**
     * Cancels all requests with the given tag.
     * @param tag an object but {@code String} is preferred
     */
    void cancelTag(@NonNull Object tag);

    /**
     * Creates a new image request from a local, network or content uri
     * @param uri the uri locating the image
     * @return a {@link RequestCreator}
     */
    RequestCreator load(@NonNull Uri uri);

    /**
     * Creates a new image request from a local file of the
     * device
     * @param file the file locating the image
     * @return a {@link RequestCreator}
     */
    RequestCreator load(@NonNull File file);


    /**
     * Creates a new image request from a file on the cloud storage
     * @param file {@link RemoteFile} representing a file on the cloud storage
     * @return a {@link RequestCreator}
     */
    RequestCreator load(@NonNull RemoteFile file);

    /**
     * Creates a new image request from a string, containing a uri
     * @param uri the string locating the image
     * @return a {@link RequestCreator}
     */
    RequestCreator load(@NonNull String uri);

    /**
     * Creates a new image request from an local resource
     * @param drawableResId the DrawableResId locating the image
     * @return a {@link RequestCreator}
     */
    RequestCreator load(@DrawableRes int drawableResId);

    void shutdown();
}
