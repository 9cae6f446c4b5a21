/*
 * Result of a move: a success flag and an untyped payload, both fixed at construction, plus a
 * listener type that receives these events on the main thread through EventDriver.
 */
package com.jallevo.crypto.events;

import com.jallevo.messaging.EventDriver;

public class MoveSuccessEvent {

    private boolean isSuccessFull;

    private Object data;



    /**
     * @param isSuccessFull
     */
    public MoveSuccessEvent(boolean isSuccessFull, Object data) {
        this.isSuccessFull = isSuccessFull;
        this.data = data;
    }

    /**
     * @return the isSuccessFull
     */
    public boolean isSuccessFull() {
        return isSuccessFull;
    }

    public Object getData() {
        return data;
    }

    public static interface MoveListener extends EventDriver.EventMainThreadListener<MoveSuccessEvent> {
        void onEventMainThread(final MoveSuccessEvent event);
    }

}
