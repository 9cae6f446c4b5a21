package com.jallevo.library.events;

/**
 * Posted (sticky) once a request to mail the crypto passphrase hint ends: success, and the text
 * to show (the confirmation on success, the error otherwise).
 */
public class SendHintEmailEvent {

    private final String message;
    private final boolean success;

    public SendHintEmailEvent(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
