/*
 * Immutable one-flag result of a password change, fixed at construction, read through isSucessfull
 * and delivered to Listener implementations on the main thread.
 */
package com.jallevo.library.events;

import com.jallevo.clients.EventDriver;

/**
 * Outcome of a password change (UserClient.doChangePassword).
 */
public class ChangePasswordEvent {
    private final boolean successful;

    public ChangePasswordEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSucessfull() {
        return successful;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<ChangePasswordEvent> {
        void onEventMainThread(ChangePasswordEvent event);
    }
}
