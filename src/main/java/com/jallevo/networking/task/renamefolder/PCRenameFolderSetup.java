/*
 * Builds the "renamefolder" request from a folder id and a new name, and turns its response into
 * the renamed PCFile.
 */
package com.jallevo.networking.task.renamefolder;

import com.jallevo.model.PCFile;
import com.jallevo.networking.BaseSetup;

public class PCRenameFolderSetup extends BaseSetup<PCFile> {

    /**
     * The parameter keys are "folderid" and "toname", and both are added at construction, before
     * any query can run.
     */
    public PCRenameFolderSetup(long fileId, String newName) {
        addParam("folderid", fileId);
        addParam("toname", newName);
    }

    @Override
    protected String getCommand() {
        return "renamefolder";
    }

    @Override
    public PCFile parseResponse(Object sourceResponse) throws IllegalArgumentException {
        PCRenameFolderBinaryParser pcRenameFolderBinaryParser = new PCRenameFolderBinaryParser(sourceResponse);
        // On an unsuccessful result, handleError is called and null is returned, so callers see
        // this failure as null unless handleError throws.
        if (!pcRenameFolderBinaryParser.isQuerySuccesfull()) {
            pcRenameFolderBinaryParser.handleError();
            return null;
        }

        return pcRenameFolderBinaryParser.parseRenamedFile();
    }
}
