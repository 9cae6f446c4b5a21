package com.jallevo.networking.folders;

import com.jallevo.clients.EventDriver;

import java.util.List;

/**
 * Posted when a bulk delete ends, with one response per entry asked for.
 */
public class BulkDeleteEvent {

    private final List<FileResponse> responses;

    public BulkDeleteEvent(List<FileResponse> responses) {
        this.responses = responses;
    }

    public List<FileResponse> getResponses() {
        return responses;
    }

    public interface Listener extends EventDriver.EventListener<BulkDeleteEvent> {
    }
}
