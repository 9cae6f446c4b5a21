package com.jallevo.library.networking.folders;

import com.jallevo.model.PCFile;
import com.jallevo.networking.BaseSetup;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

/**
 * The "createfolder" call: a folder of the given name in the parent folder. The reply's metadata
 * is the new folder; an error reply gives null (after the error handler has seen it).
 */
class CreateFolderSetup extends BaseSetup<PCFile> {

    CreateFolderSetup(String folderName, long parentFolderId) {
        super();
        addParam("folderid", parentFolderId);
        addParam("iconformat", "id");
        addParam("name", folderName);
    }

    @Override
    protected String getCommand() {
        return "createfolder";
    }

    @Override
    protected PCFile parseResponse(Object response) {
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        try {
            return parser.parseFolder();
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
