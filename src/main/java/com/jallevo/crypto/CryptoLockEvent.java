package com.jallevo.crypto;

import com.jallevo.messaging.EventDriver;

/**
 * <p>
 * {@link EventDriver} event that is raised when the crypto folder is locked
 * or unlocked.
 * </p>
 */
public class CryptoLockEvent {

    /**
     * Status code as given by the Crypto SDK; this class passes it through without interpreting
     * it.
     */
    private final int status;

    /**
     * Creates a new {@code CryptoLockEvent} with the specified status code
     * as Crypto-SDK.
     */
    public CryptoLockEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /** Listener interface for CryptoLockEvent. */
    public interface Listener extends EventDriver.EventMainThreadListener<CryptoLockEvent> { }
}
