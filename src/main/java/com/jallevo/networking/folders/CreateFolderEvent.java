package com.jallevo.networking.folders;

import com.jallevo.clients.EventDriver;
import com.jallevo.model.PCFile;

/**
 * Posted when a folder creation ends: the new folder, or null when it could not be created.
 */
public class CreateFolderEvent {

    private final PCFile createdFolder;

    public CreateFolderEvent(PCFile createdFolder) {
        this.createdFolder = createdFolder;
    }

    public boolean isSuccessful() {
        return createdFolder != null;
    }

    public PCFile getCreatedFolder() {
        return createdFolder;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<CreateFolderEvent> {
    }
}
