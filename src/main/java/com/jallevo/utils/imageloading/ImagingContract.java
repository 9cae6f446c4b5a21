package com.jallevo.utils.imageloading;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for the file imaging module
 */
public class ImagingContract {
    public static final String AUTHORITY = "com.jallevo.utils";
    public static final String IMAGES_SEGMENT = "images";

    public static final String KEY_HASH = "hash";
    public static final String KEY_NAME = "filename";

    /**
     * Base Uri used by the file imaging module.
     */
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    public static final Uri FILE_URI = Uri.withAppendedPath(BASE_URI, IMAGES_SEGMENT);

    /**
     * Builds a URI you can use to display images from a file.
     *
     * @param fileId   The file identifier.
     * @param fileName The name of the file.
     * @param fileHash The hash of the file.
     * @return a URI you can use to display images from a file.
     */
    public static Uri buildImageFileUri(@NonNull String fileId, @Nullable String fileName, long fileHash) {
        // Ids starting with "d" are treated as folders and rejected. Only other ids get an image
        // Uri.
        if (fileId.startsWith("d")) {
            throw new IllegalStateException("Cannot create a image file Uri for a folder");
        }

        return FILE_URI.buildUpon()
                .appendPath(fileId)
                .appendQueryParameter(KEY_NAME, fileName)
                .appendQueryParameter(KEY_HASH, String.valueOf(fileHash)).build();
    }
}
