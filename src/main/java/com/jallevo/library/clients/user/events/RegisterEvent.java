/*
 * Immutable value handed to Listener once a registration ends; both fields are fixed at
 * construction and read back through plain getters.
 */
package com.jallevo.library.clients.user.events;

import com.jallevo.clients.EventDriver;

/**
 * Outcome of a registration (UserClient.getUserLangAndRegister): success, and the API's result
 * code.
 */
public class RegisterEvent {
    private final boolean success;
    private final long resultCode;

    public RegisterEvent(boolean success, long resultCode) {
        this.success = success;
        this.resultCode = resultCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getResultCode() {
        return resultCode;
    }

    /**
     * Subscribers implement this to receive the event through the EventDriver main-thread listener
     * contract.
     */
    public interface Listener extends EventDriver.EventMainThreadListener<RegisterEvent> {
        void onEventMainThread(RegisterEvent event);
    }
}
