package com.jallevo.file;

import com.jallevo.utils.FileUtils;

import java.io.File;

/**
 * Where the offline copies of one cloud entry are kept: a directory per entry below the offline
 * access directory.
 */
public final class OfflineFileUtils {

    private OfflineFileUtils() {
    }

    public static File getEntryOfflineDirectory(File offlineAccessDirectory, String entryId) {
        return FileUtils.getFileFavDir(offlineAccessDirectory, entryId);
    }
}
