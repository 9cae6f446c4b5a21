package com.jallevo.utils;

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
}
