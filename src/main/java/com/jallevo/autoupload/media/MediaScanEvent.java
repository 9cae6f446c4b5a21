package com.jallevo.autoupload.media;

import com.jallevo.clients.EventDriver;

/**
 * State of a scan of the device's media for auto upload, as the older task list
 * (uploads.TasksFragment) reads it: while the status is SCANNING the auto-upload page shows a
 * "scanning media" message, any other status hides it.
 */
public class MediaScanEvent {

    public static final int FINISHED = 0;
    public static final int SCANNING = 1;

    private final int status;

    public MediaScanEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<MediaScanEvent> {
    }
}
