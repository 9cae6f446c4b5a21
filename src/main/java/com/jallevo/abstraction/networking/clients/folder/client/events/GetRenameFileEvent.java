/*
 * Holds the file as it was before a rename and the file as it is after. Listeners of this event
 * type compare or replace the two.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.holders.PCFile;
import com.jallevo.messaging.EventDriver;

public class GetRenameFileEvent implements FolderEvent {
    private PCFile fileForRename;
    private PCFile renamedFile;

    /**
     * Takes the pre-rename file first and the renamed file second; swapping the arguments silently
     * inverts the getters.
     */
    public GetRenameFileEvent(PCFile fileForRename, PCFile renamedFile) {
        this.fileForRename = fileForRename;
        this.renamedFile = renamedFile;
    }

    public PCFile getFileForRename() {
        return fileForRename;
    }

    public PCFile getRenamedFile() {
        return renamedFile;
    }

    public static interface Listener extends EventDriver.EventListener<GetRenameFileEvent>{
        public void onEvent(GetRenameFileEvent event);
    }
}
