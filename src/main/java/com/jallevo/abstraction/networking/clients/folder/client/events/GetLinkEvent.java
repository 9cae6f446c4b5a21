/*
 * Carries a file together with a link string for it, plus a listener interface for this type.
 * Neither value is validated on construction.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

import com.jallevo.holders.PCFile;
import com.jallevo.messaging.EventDriver;

public class GetLinkEvent implements FolderEvent {
    private PCFile file;
    private String link;

    public GetLinkEvent(PCFile file, String link) {
        this.file = file;
        this.link = link;
    }

    public PCFile getFile() {
        return file;
    }

    public String getLink() {
        return link;
    }

    public static interface Listener extends EventDriver.EventListener<GetLinkEvent>{
        public void onEvent(GetLinkEvent event);
    }

}
