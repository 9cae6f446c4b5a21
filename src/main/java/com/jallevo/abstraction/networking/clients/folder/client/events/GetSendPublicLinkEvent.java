/*
 * Reports a public-link send as a link string and a success flag. The constructor sets both
 * freely, so a failure can still carry a link.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.messaging.EventDriver;

public class GetSendPublicLinkEvent implements FolderEvent {
    private String link;
    private boolean success;

    public GetSendPublicLinkEvent(String link, boolean success) {
        this.link = link;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLink() {
        return link;
    }

    public static interface Listener extends EventDriver.EventListener<GetSendPublicLinkEvent>{
        public void onEvent(GetSendPublicLinkEvent event);
    }


}
