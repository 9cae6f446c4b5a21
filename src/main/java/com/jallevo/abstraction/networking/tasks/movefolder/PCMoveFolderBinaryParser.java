package com.jallevo.abstraction.networking.tasks.movefolder;

import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

/**
 * Reads the moved folder from a "renamefolder" reply (its "metadata"), as PCMoveFileBinaryParser
 * does for files.
 */
public class PCMoveFolderBinaryParser extends PCAllDiffBinaryParser {

    public PCMoveFolderBinaryParser(Object response) {
        super(response);
    }

    /**
     * The moved folder, or null when the reply holds no readable folder metadata.
     */
    public PCFile parsePastedFile() {
        try {
            return parseFolder();
        } catch (NoSuchFieldException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
            return null;
        }
    }
}
