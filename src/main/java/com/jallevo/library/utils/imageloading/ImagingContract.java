package com.jallevo.library.utils.imageloading;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The contract class for the cloud contents.
 * It supports images so far.
 */
public class ImagingContract {

    public static final String AUTHORITY = "com.jallevo.library";

    public static final Uri BASE_URI = Uri.parse("content://" + ImagingContract.AUTHORITY);

    public static final String IMAGES_SEGMENT = "images";

    public static final Uri FILE_URI = Uri.withAppendedPath(BASE_URI, IMAGES_SEGMENT);

    public static final String KEY_NAME = "filename";

    public static final String KEY_HASH = "hash";

    public static Uri buildImageFileUri(@NonNull String id, @Nullable String filename, long fileHash) {
        // Any id starting with "d" is rejected before a URI is built. Other ids are appended as
        // they are.
        if (id.startsWith("d")) {
            throw new IllegalStateException("Cannot create a image file Uri for a folder");
        }
        // The hash is written as a decimal string, so a negative hash keeps its minus sign in the
        // query.
        return FILE_URI.buildUpon()
                .appendPath(id)
                .appendQueryParameter(KEY_NAME, filename)
                .appendQueryParameter(KEY_HASH, String.valueOf(fileHash))
                .build();
    }
}
