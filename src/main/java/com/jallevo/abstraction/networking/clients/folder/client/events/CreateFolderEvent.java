/*
 * Holds an untyped payload for a folder-creation result, along with a listener interface typed to
 * this event for the event driver.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.messaging.EventDriver;

public class CreateFolderEvent implements FolderEvent {
    private Object data;

    public CreateFolderEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public static interface Listener extends EventDriver.EventListener<CreateFolderEvent>{
        public void onEvent(CreateFolderEvent event);
    }
}
