/*
 * Carries the result of one login attempt: the server's LoginResponse plus a success flag that is
 * fixed by whichever factory method built the event. The error code, token and user getters read
 * through to the response and fall back when it is null, so a listener can safely handle an event
 * that carries no response.
 */
package com.jallevo.library.clients.user.events;

import com.jallevo.clients.EventDriver;
import com.jallevo.library.login.LoginResponse;
import com.jallevo.holders.PCUser;

/**
 * Event for logging in. Used with {@link com.jallevo.library.clients.EventDriver}.
 */
public class LoginEvent {
    private final LoginResponse loginResponse;
    private boolean success;

    public static LoginEvent forSuccess(LoginResponse response) {
        return new LoginEvent(response, true);
    }

    public static LoginEvent forFailure(LoginResponse response) {
        return new LoginEvent(response, false);
    }

    private LoginEvent(LoginResponse response, boolean success) {
        this.loginResponse = response;
        this.success = success;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public boolean isSuccessful() {
        return success;
    }

    // Here are some convenience methods for accessing common fields
    public Long getErrorCode() {
        // A null response yields the fixed fallback 9001L instead of throwing.
        return loginResponse != null ? loginResponse.resultCode : 9001L;
    }

    public String getToken() {
        return loginResponse != null ? loginResponse.token : null;
    }

    public PCUser getUser() {
        return loginResponse != null ? loginResponse.user : null;
    }

    /**
     * Narrows EventDriver's generic main-thread listener to LoginEvent, so implementers receive
     * the typed event.
     */
    public interface Listener extends EventDriver.EventMainThreadListener<LoginEvent> {
        void onEventMainThread(LoginEvent event);
    }
}
