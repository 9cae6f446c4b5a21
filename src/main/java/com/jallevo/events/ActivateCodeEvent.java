package com.jallevo.events;

import com.jallevo.clients.EventDriver;

/**
 * Posted (sticky) by UserClient.activateCode when the server has answered: whether the code was
 * applied.
 */
public class ActivateCodeEvent {

    private final boolean successful;

    public ActivateCodeEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<ActivateCodeEvent> {
    }
}
