package com.jallevo.events;

import com.jallevo.clients.EventDriver;
import com.jallevo.model.PCFile;

/**
 * Posted (sticky) when a folder has been loaded, with the tag of the view it was loaded for.
 */
public class ReloadFolderEvent {
    private final PCFile folder;
    private final String tag;

    public ReloadFolderEvent(PCFile folder, String tag) {
        this.folder = folder;
        this.tag = tag;
    }

    public PCFile getFolder() {
        return folder;
    }

    public String getTag() {
        return tag;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<ReloadFolderEvent> {
        void onEventMainThread(ReloadFolderEvent event);
    }
}
