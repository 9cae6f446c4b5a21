/*
 * One upload candidate: its id, path, size, modification time and content Uri.
 */
package com.jallevo.autoupload.cache;

import android.net.Uri;

public interface UploadTarget {
    long id();

    String filePath();

    long fileSize();

    long dateModified();

    Uri uri();
}
