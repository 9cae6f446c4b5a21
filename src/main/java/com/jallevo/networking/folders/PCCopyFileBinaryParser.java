package com.jallevo.networking.folders;

import com.jallevo.model.PCFile;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

/**
 * Reads the result of a "copyfile" command: the copy's entry under "metadata".
 */
public class PCCopyFileBinaryParser extends PCAllDiffBinaryParser {

    public PCCopyFileBinaryParser(Object response) {
        super(response);
    }

    /**
     * The copied file, or null when the result has no "metadata" entry or lacks a field the entry
     * needs (the stack trace is only printed).
     */
    public PCFile parsePastedFile() {
        try {
            return parseFile();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }
}
