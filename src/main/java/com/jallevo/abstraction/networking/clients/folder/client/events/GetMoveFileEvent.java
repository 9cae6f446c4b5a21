/*
 * Folder event with no fields, along with a listener interface for its own type.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.messaging.EventDriver;

public class GetMoveFileEvent implements FolderEvent{
    public static interface Listener extends EventDriver.EventListener<GetMoveFileEvent>{
        public void onEvent(GetMoveFileEvent event);
    }
}
