/*
 * Pairs a remote file with a local File, taken as it was passed in. Exposes both to listeners of
 * this specific event type.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.holders.PCFile;
import com.jallevo.messaging.EventDriver;

import java.io.File;

/**
 * Both values are stored exactly as passed to the constructor, and null is not checked.
 */
public class GetFileForLinkEvent implements FolderEvent {
    private PCFile file;
    private File downloadedFile;

    public GetFileForLinkEvent(PCFile file, File downloadedFile) {
        this.file = file;
        this.downloadedFile = downloadedFile;
    }

    public PCFile getFile() {
        return file;
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }

    public static interface Listener extends EventDriver.EventListener<GetFileForLinkEvent>{
        public void onEvent(GetFileForLinkEvent event);
    }
}
