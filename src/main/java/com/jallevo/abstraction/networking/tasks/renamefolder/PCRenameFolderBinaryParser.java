/*
 * Parses a rename-folder reply into a PCFile through the inherited parseFolder. A
 * NoSuchFieldException becomes a printed stack trace and a null result, so callers never handle
 * the checked exception.
 */
package com.jallevo.abstraction.networking.tasks.renamefolder;

import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;

public class PCRenameFolderBinaryParser extends PCAllDiffBinaryParser {

    public PCRenameFolderBinaryParser(Object reply) {
        super(reply);
    }

    public PCFile parseRenamedFile() {
        PCFile f = null;
        try {
            f = parseFolder();
        } catch (NoSuchFieldException ex) {
            ex.printStackTrace();
        }
        return f;
    }

}
