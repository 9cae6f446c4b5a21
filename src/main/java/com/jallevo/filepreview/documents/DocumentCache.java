/*
 * Resolves where a previewed file lives on local storage and whether it is already there.
 * getFilePath picks the favourites path for a favourite PDF and otherwise a hash-named file in the
 * file's temp directory. getFileIfExistOnDevice turns an existing file into a file Uri. When
 * nothing is found, it deletes other entries from the favourites directory and returns null.
 */
package com.jallevo.filepreview.documents;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.model.PCFile;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MimeTypeDeterminer;

import java.io.File;

public class DocumentCache {

    private String PDF_EXTENSION = "pdf";

    /**
     * Both conditions are needed for the favourites path; a favourite non-PDF or a non-favourite
     * PDF gets the hash path.
     */
    public String getFilePath(PCFile fileToOpen) {
        if (isPDF(fileToOpen) && fileToOpen.isFavourite) {
            return FileUtils.getFileFavPath(fileToOpen);
        } else {
            return getHashFilePath(fileToOpen);
        }
    }

    /**
     * Creating the temp directory is a side effect of every call, so the returned path's parent
     * exists before anything writes to it.
     */
    @NonNull
    public String getHashFilePath(PCFile fileMetadata) {
        return createTempFileDirIfNotExist(fileMetadata) + "/" + getFileNameForHash(fileMetadata);
    }

    /**
     * The extension is always pdf whatever the file's type: a hash of abc gives abc.pdf.
     */
    public String getFileNameForHash(PCFile fileMetadata) {
        return fileMetadata.hash + "." + PDF_EXTENSION;
    }

    private String createTempFileDirIfNotExist(PCFile fileMetadata) {
        File tempDir = FileUtils.getFileTempDir(fileMetadata);

        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        return tempDir.getAbsolutePath();
    }

    @Nullable
    public Uri getFileIfExistOnDevice(PCFile fileMetadata) {
        String filePath = getFilePath(fileMetadata);
        File file = new File(filePath);

        if (file.exists()) {

            return Uri.fromFile(file);
        } else {
            clearCacheForOldHash(fileMetadata);

            return null;
        }
    }

    /**
     * Keeps only the entry whose name equals the current hash file name and deletes every other
     * entry in the favourites directory.
     */
    private void clearCacheForOldHash(PCFile fileMetadata) {
        File dir = FileUtils.getFileFavDir(fileMetadata);

        if (dir.isDirectory()) {
            String[] children = dir.list();
            String newFileHash = getFileNameForHash(fileMetadata);

            for (int i = 0; i < children.length; i++) {
                if (!newFileHash.equals(children[i])) {
                    (new File(dir, children[i])).delete();
                }
            }
        }
    }

    /**
     * The comparison is case-sensitive against lowercase pdf.
     */
    public boolean isPDF(PCFile fileToOpen) {
        String extension = MimeTypeDeterminer.getFileNameExtension(fileToOpen.name);
        return extension.equals(PDF_EXTENSION);
    }
}
