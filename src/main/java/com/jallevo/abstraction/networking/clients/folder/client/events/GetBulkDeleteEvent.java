package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.messaging.EventDriver;

/**
 * Result of FoldersClient.bulkDelete: success carries no data; a failure carries what the delete
 * task reported. Read isSuccess before getData.
 */
public class GetBulkDeleteEvent implements FolderEvent {
    private Object data;
    private boolean success;

    public GetBulkDeleteEvent(Object data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }

    public static interface Listener extends EventDriver.EventListener<GetBulkDeleteEvent> {
        public void onEvent(GetBulkDeleteEvent event);
    }
}
