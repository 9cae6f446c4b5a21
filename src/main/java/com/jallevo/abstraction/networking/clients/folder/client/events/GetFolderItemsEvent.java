/*
 * Reports a folder-listing request. Because the constructor is private, instances come only from
 * the two factories. On success both folders are set. On failure only the original folder is set.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.holders.PCFile;
import com.jallevo.messaging.EventDriver;

public class GetFolderItemsEvent implements FolderEvent {
    private PCFile folder;
    private PCFile folderWithItems;
    private boolean success;

    /**
     * For example, forSuccess(f, g) gives isSuccess() true, getFolder() f and getFolderWithItems()
     * g.
     */
    public static GetFolderItemsEvent forSuccess(PCFile original, PCFile withItems) {
        return new GetFolderItemsEvent(original,withItems,true);
    }

    /**
     * A failure event carries a null folderWithItems, so callers should check isSuccess() before
     * reading it.
     */
    public static GetFolderItemsEvent forFailure(PCFile original){
        return  new GetFolderItemsEvent(original,null,false);
    }

    private GetFolderItemsEvent(PCFile folder, PCFile folderWithItems, boolean success) {
        this.folder = folder;
        this.folderWithItems = folderWithItems;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public PCFile getFolder() {
        return folder;
    }

    public PCFile getFolderWithItems() {
        return folderWithItems;
    }

    public static interface Listener extends EventDriver.EventListener<GetFolderItemsEvent>{
        public void onEvent(GetFolderItemsEvent event);
    }
}
