/*
 * The abstract class lets one listener handle several folder event types, each through its own
 * handler. Java picks among the overloaded onEvent methods by the argument's declared type at
 * compile time. A caller holding the specific event type reaches the matching handler. A call made
 * through the EventListener<FolderEvent> interface method reaches only the FolderEvent overload.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.messaging.EventDriver;

/**
 * Dispatches each folder event type to its matching abstract handler.
 * Override the abstract handlers; the onEvent methods are final.
 */
public abstract class FoldersEventListener implements EventDriver.EventListener<FolderEvent> {
    public final void onEvent(GetSendPublicLinkEvent event){
        onSendLink(event);
    }

    public final void onEvent(GetFolderItemsEvent event){
        onGetFolderItems(event);
    }

    public final void onEvent(GetRenameFileEvent event){
        onRenameFile(event);
    }

    public final void onEvent(GetLinkEvent event){
        onGetLinkFromFile(event);
    }

    public final void onEvent(GetFileForLinkEvent event){
        onGetFileForLink(event);
    }

    public final void onEvent(GetBulkDeleteEvent event){
        onBulkDelete(event);
    }

    public final void onEvent(GetCopyFileEvent event){
        onCopyFile(event);
    }

    public final void onEvent(GetMoveFileEvent event){
        onMoveFile(event);
    }

    /**
     * Runs whenever the argument's static type is FolderEvent, including calls through the generic
     * interface; its body is empty, so such calls do nothing.
     */
    @Override
    public final void onEvent(FolderEvent event) {

    }

    public abstract void onSendLink(GetSendPublicLinkEvent event);
    public abstract void onGetFolderItems(GetFolderItemsEvent event);
    public abstract void onRenameFile(GetRenameFileEvent event);
    public abstract void onGetLinkFromFile(GetLinkEvent event);
    public abstract void onGetFileForLink(GetFileForLinkEvent event);
    public abstract void onBulkDelete(GetBulkDeleteEvent event);
    public abstract void onCopyFile(GetCopyFileEvent event);
    public abstract void onMoveFile(GetMoveFileEvent event);
}
