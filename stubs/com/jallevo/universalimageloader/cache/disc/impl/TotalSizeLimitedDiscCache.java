// Stands for universal-image-loader 1.8's TotalSizeLimitedDiscCache (com.nostra13.universalimageloader.cache.disc.impl,
// which the first-generation app carried in its own package com.jallevo.universalimageloader). The served 1.9.5 no
// longer has it; this is it on 1.9.5's BaseDiskCache: a disc cache whose files together stay under a total size, the
// oldest files going first.
package com.jallevo.universalimageloader.cache.disc.impl;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

public class TotalSizeLimitedDiscCache extends BaseDiskCache {

    private final long maxCacheSize;

    /**
     * @param maxCacheSize the most bytes the cache's files may take together
     */
    public TotalSizeLimitedDiscCache(File cacheDir, int maxCacheSize) {
        super(cacheDir);
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        boolean saved = super.save(imageUri, imageStream, listener);
        trimToSize();
        return saved;
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        boolean saved = super.save(imageUri, bitmap);
        trimToSize();
        return saved;
    }

    private synchronized void trimToSize() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && totalSize > maxCacheSize; i++) {
            long length = files[i].length();
            if (files[i].delete()) {
                totalSize -= length;
            }
        }
    }
}
