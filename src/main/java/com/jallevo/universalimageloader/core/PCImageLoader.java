package com.jallevo.universalimageloader.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.jallevo.holders.PCFile;
import com.jallevo.universalimageloader.utils.RetrivalUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The first-generation lists' thumbnail loader: the application's one universal-image-loader instance
 * (ImageLoader.getInstance(), which BaseActivity also holds), plus loads for a file that keep the loaded
 * thumbnail under the file's content hash and size (RetrivalUtils), so the lists find it again offline.
 */
public class PCImageLoader {

    private static final PCImageLoader INSTANCE = new PCImageLoader(ImageLoader.getInstance());

    private final ImageLoader imageLoader;

    protected PCImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public static PCImageLoader getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return imageLoader.isInited();
    }

    public void init(ImageLoaderConfiguration configuration) {
        imageLoader.init(configuration);
    }

    public void cancelDisplayTask(ImageView imageView) {
        imageLoader.cancelDisplayTask(imageView);
    }

    /**
     * Loads the thumbnail at uri into the view; once loaded it is also kept for the file's hash at the
     * given size ("48x48") before the listener hears of it.
     */
    public void displayImage(String uri, ImageView imageView, final ImageLoadingListener listener, final PCFile file, final String size) {
        imageLoader.displayImage(uri, imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    RetrivalUtils.saveImageBitmap(String.valueOf(file.hash), size, loadedImage);
                }
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }
}
