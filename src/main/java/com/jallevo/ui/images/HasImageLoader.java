package com.jallevo.ui.images;

import com.jallevo.images.ImageLoader;

/**
 * Provides access to an image loader.
 */
public interface HasImageLoader {
    /**
     * Lets a holder expose its loader without callers depending on the holder's concrete type.
     */
    ImageLoader getImageLoader();
}
