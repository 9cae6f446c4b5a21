package com.jallevo.networking.folders;

import com.jallevo.clients.EventDriver;
import com.jallevo.model.PCFile;

/**
 * Posted when a rename ends: the entry as it was and as it is now; both are null when the rename
 * failed.
 */
public class RenameFileEvent {

    private final PCFile fileForRename;
    private final PCFile renamedFile;

    public RenameFileEvent(PCFile fileForRename, PCFile renamedFile) {
        this.fileForRename = fileForRename;
        this.renamedFile = renamedFile;
    }

    public PCFile getFileForRename() {
        return fileForRename;
    }

    public PCFile getRenamedFile() {
        return renamedFile;
    }

    public interface Listener extends EventDriver.EventListener<RenameFileEvent> {
    }
}
