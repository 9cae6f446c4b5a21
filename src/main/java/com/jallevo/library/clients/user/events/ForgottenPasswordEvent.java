package com.jallevo.library.clients.user.events;

import com.jallevo.clients.EventDriver;

/**
 * Outcome of a password reset request (UserClient.forgottenPassword): whether the API accepted it,
 * and the address the reset mail goes to.
 */
public class ForgottenPasswordEvent {
    private final boolean success;
    private final String username;

    public ForgottenPasswordEvent(boolean success, String username) {
        this.success = success;
        this.username = username;
    }

    public boolean isSuccessful() {
        return success;
    }

    public String getUsername() {
        return username;
    }

    public interface Listener extends EventDriver.EventMainThreadListener<ForgottenPasswordEvent> {
        void onEventMainThread(ForgottenPasswordEvent event);
    }
}
