package com.jallevo.utils;

import android.text.TextUtils;

import com.jallevo.constants.Constants;
import com.jallevo.model.PCFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileSystemInteractor {

    /**
     * Truncates an existing file at path. Throws FileNotFoundException if the path cannot be
     * opened for writing.
     */
    public OutputStream outputStreamToPath(String path) throws FileNotFoundException {
        return new FileOutputStream(path);
    }

    /**
     * Deletes the local temp copy of the file (under LEGACY_TEMP_LOCATION, in a folder named by
     * the entry id), if there is one; folders have none.
     */
    public boolean deleteTempFile(PCFile file) {
        if (file.isFolder || TextUtils.isEmpty(file.id) || TextUtils.isEmpty(file.name)) {
            return false;
        }
        File tempFile = new File(new File(Constants.LEGACY_TEMP_LOCATION, file.id), file.name);
        return tempFile.exists() && !tempFile.isDirectory() && tempFile.delete();
    }
}
