package com.jallevo.crypto.events;

/**
 * Posted (sticky) when the crypto SDK refused an action, such as an upload into a crypto folder;
 * it carries the SDK's error code.
 */
public class NotAllowedActionEvent {

    private final int errorCode;

    public NotAllowedActionEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
