/*
 * Read-only view of a local file's identity, size, modification time, location and name.
 */
package com.jallevo.autoupload.cache;

import android.net.Uri;

public interface FileTarget {

    long id();

    long fileSize();

    long dateModified();

    String filePath();

    String name();

    Uri uri();

}
