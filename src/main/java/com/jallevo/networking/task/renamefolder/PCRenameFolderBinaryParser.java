/*
 * Parses a folder-rename response into the renamed folder's PCFile by reusing the inherited folder
 * parsing.
 */
package com.jallevo.networking.task.renamefolder;

import com.jallevo.model.PCFile;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

public class PCRenameFolderBinaryParser extends PCAllDiffBinaryParser {

    public PCRenameFolderBinaryParser(Object sourceResponse) {
        super(sourceResponse);
    }

    /**
     * Returns null instead of throwing when parseFolder reports a missing field, after printing
     * the stack trace.
     */
    public PCFile parseRenamedFile() {
        try {
            return parseFolder();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }
}
