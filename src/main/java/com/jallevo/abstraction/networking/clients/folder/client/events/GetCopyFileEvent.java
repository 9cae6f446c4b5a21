/*
 * Folder event with no fields, along with a listener interface for its own type.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.messaging.EventDriver;

public class GetCopyFileEvent implements FolderEvent{
    public static interface Listener extends EventDriver.EventListener<GetCopyFileEvent>{
        public void onEvent(GetCopyFileEvent event);
    }
}
