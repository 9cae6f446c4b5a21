package com.jallevo.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The first-generation lists' memory cache of thumbnails: the least recently used bitmaps go first once
 * the cache holds an eighth of the memory the application may use.
 */
public class LRUCache8 {

    private final LruCache<String, Bitmap> memoryCache;

    public LRUCache8() {
        // In kilobytes, as sizeOf measures the bitmaps.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (key != null && bitmap != null && memoryCache.get(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return key != null ? memoryCache.get(key) : null;
    }
}
