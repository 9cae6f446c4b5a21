package com.jallevo.content.cache;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.files.OriginalContentKey;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.utils.CloseablesKt;
import com.jallevo.utils.FileSystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Read-only view of files stored for offline access. Only get() does anything; clear, close,
 * delete and edit are no-ops. size() reports -1 rather than a byte count.
 */
public final class OfflineContentCache implements ContentCache {

    private final Provider<File> contentRoot;
    private final FileSystem fileSystem;

    public OfflineContentCache(
            Provider<File> contentRoot) {
        this(contentRoot, FileSystem.SYSTEM);
    }

    public OfflineContentCache(
            Provider<File> contentRoot, FileSystem fileSystem) {
        this.contentRoot = contentRoot;
        this.fileSystem = fileSystem;
    }


    @Override
    public void clear() {
        // Not allowed.
    }

    @Override
    public void close() {
        // Not allowed.
    }

    @Override
    public boolean delete(ContentKey key) {
        // Not allowed.
        return false;
    }

    @Override
    public Writer edit(ContentKey key) {
        // Not allowed.
        return null;
    }

    @Override
    public long size() {
        return -1;
    }

    @Override
    public ContentData get(ContentKey key) {
        // Only an OriginalContentKey can be served; every other key is a miss.
        if (!(key instanceof OriginalContentKey)) {
            return null;
        }

        OriginalContentKey originalContentKey = (OriginalContentKey) key;
        try {
            // Each file has its own directory under contentRoot, named by getFileAsId of its file
            // id. contentRoot is resolved again on every call.
            File cacheDirectory = new File(contentRoot.get(), CloudEntryUtils.getFileAsId(originalContentKey.getFileId()));
            // No directory (a null listing): the file has no offline copy, a miss.
            File[] fileList = fileSystem.listFiles(cacheDirectory);
            if (fileList == null) {
                return null;
            }
            File contentFile = null;
            if (fileList.length != 0) {
                for (File file : fileList) {
                    // Names ending in ".part" are skipped. When several files remain, the last one
                    // in listing order is used.
                    if (!file.getName().endsWith(".part")) {
                        contentFile = file;
                    }
                }
            }

            if (contentFile == null) {
                return null;
            }

            // The stream is handed over to the returned data and only closed on failure.
            FileInputStream inputStream = new FileInputStream(contentFile);
            try {
                return ContentData.Companion.toContentData(inputStream, key);
            } catch (Throwable e) {
                CloseablesKt.closeOrAddSupressedTo(inputStream, e);
                throw e;
            }
        } catch (IOException ignored) {
        }
        return null;
    }

}
