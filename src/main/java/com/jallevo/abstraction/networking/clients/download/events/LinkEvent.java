/*
 * Download event that carries either a file with its link or the error that stopped the request.
 * Each constructor fills only its own fields, so an error event has a null file and link, and a
 * file event has a null error. Listeners implement the nested interface's onEventMainThread.
 */
package com.jallevo.abstraction.networking.clients.download.events;

import androidx.annotation.Nullable;

import com.jallevo.clients.EventDriver;
import com.jallevo.model.PCFile;

public class LinkEvent implements DownloadEvent {
    private String link;
    private PCFile file;
    private Throwable error;

    public LinkEvent(Throwable error) {
        this.error = error;
    }

    public LinkEvent(PCFile file, String link) {
        this.file = file;
        this.link = link;
    }

    @Nullable
    public PCFile getFile() {
        return file;
    }

    @Nullable
    public String getLink() {
        return link;
    }


    @Nullable
    public Throwable error() {
        return error;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<LinkEvent> {
        void onEventMainThread(LinkEvent linkEvent);
    }

}
