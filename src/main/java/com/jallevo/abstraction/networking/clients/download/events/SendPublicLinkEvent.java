/*
 * Download event reporting the outcome of sending a public link: the link, the file name, whether
 * it succeeded and a link-kind flag. All four are set only in the constructor and read through
 * getters, and listeners receive the event through the nested interface's onEvent.
 */
package com.jallevo.abstraction.networking.clients.download.events;

import com.jallevo.clients.EventDriver;

public class SendPublicLinkEvent implements DownloadEvent {
    /**
     * isUploadLink holds the constructor's isDownloadLink argument unchanged, and isDownloadLink()
     * returns it.
     */
    private boolean success, isUploadLink;
    private String link, fileName;

    public SendPublicLinkEvent(String link, String fileName, boolean isDownloadLink, boolean success) {
        this.link = link;
        this.isUploadLink = isDownloadLink;
        this.success = success;
        this.fileName = fileName;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLink() {
        return link;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isDownloadLink() {
        return isUploadLink;
    }

    public interface Listener extends EventDriver.EventListener<SendPublicLinkEvent> {
        void onEvent(SendPublicLinkEvent linkEvent);
    }

}
