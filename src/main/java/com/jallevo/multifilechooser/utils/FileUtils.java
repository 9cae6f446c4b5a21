package com.jallevo.multifilechooser.utils;

import android.net.Uri;

import java.io.File;

/**
 * The file helpers that MimeTypes uses.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The extension of the last path segment including its dot ("photo.png" gives ".png"), or ""
     * when there is none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot) : "";
    }

    /**
     * The file that a file Uri names, or null when the Uri has no path.
     */
    public static File getFile(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        return path == null ? null : new File(path);
    }
}
