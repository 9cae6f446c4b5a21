package com.jallevo.universalimageloader.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jallevo.constants.PCConstants;
import com.jallevo.holders.PCFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The thumbnails that the first-generation lists keep on the device, one file per content hash and size
 * ("&lt;hash&gt;_&lt;width&gt;x&lt;height&gt;") in the older images cache folder. PCImageLoader saves each
 * thumbnail it loads for a file here; the lists read them back, also without a network.
 */
public final class RetrivalUtils {

    private static final String SEPARATOR = "_";

    private RetrivalUtils() {
    }

    private static File getThumbsDirectory() {
        return new File(PCConstants.PCImagesCachePath);
    }

    private static File getThumbFile(String hash, String size) {
        return new File(getThumbsDirectory(), hash + SEPARATOR + size);
    }

    /**
     * The kept thumbnail of the content hash at the given size ("48x48"), or null when there is none.
     */
    public static Bitmap getImageBitmap(String hash, String size) {
        File file = getThumbFile(hash, size);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * A kept thumbnail of the file's content at any size, or null when there is none.
     */
    public static Bitmap getSomeSizeImageBitmap(PCFile file) {
        String prefix = file.hash + SEPARATOR;
        File[] thumbs = getThumbsDirectory().listFiles((dir, name) -> name.startsWith(prefix));
        if (thumbs != null) {
            for (File thumb : thumbs) {
                Bitmap bitmap = BitmapFactory.decodeFile(thumb.getPath());
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the thumbnail of the content hash at the given size; returns whether it was written.
     */
    public static boolean saveImageBitmap(String hash, String size, Bitmap bitmap) {
        File directory = getThumbsDirectory();
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        try (OutputStream output = new FileOutputStream(getThumbFile(hash, size))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (IOException e) {
            return false;
        }
    }
}
