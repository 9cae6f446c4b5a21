/*
 * Diff entry holding the business share sent with the event; it overrides none of the type checks,
 * so classification falls back to the event string in PCDiffEntry.
 */
package com.jallevo.model;

import com.jallevo.networking.serialization.ParameterValue;

public class BusinessShareDiffEntry extends PCDiffEntry {

    private static final long serialVersionUID = -7469855647743126485L;

    @ParameterValue("share")
    private PCBAShare businessShare;

    private BusinessShareDiffEntry() {
    }

    public BusinessShareDiffEntry(long diffId, long time, String event, PCBAShare pcBAShare) {
        super(diffId, time, event);
        this.businessShare = pcBAShare;
    }

    public PCBAShare share() {
        return businessShare;
    }


    /**
     * Tests only the suffix: removebsharein gives true, establishbshareout false, and a null event
     * throws NullPointerException.
     */
    public static boolean isIncomingShare(String event) {
        return event.endsWith("in");
    }
}
