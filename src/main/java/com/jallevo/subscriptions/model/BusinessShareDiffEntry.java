/*
 * Carries a diff event whose payload is a business share read from the "share" key, while the diff
 * id, time and event string are held by the PCDiffEntry base.
 */
package com.jallevo.subscriptions.model;

import com.jallevo.networking.serialization.ParameterValue;

public class BusinessShareDiffEntry extends PCDiffEntry {

    private static final long serialVersionUID = -7469855647743126485L;

    @ParameterValue("share")
    private PCBAShare businessShare;

    private BusinessShareDiffEntry() {
    }

    public BusinessShareDiffEntry(long diffId, long time, String event,
                                  PCBAShare businessShare) {
        super(diffId, time, event);
        this.businessShare = businessShare;
    }

    public PCBAShare share() {
        return businessShare;
    }

    /**
     * Decides direction by suffix alone: "establishbsharein" gives true, "removebshareout" gives
     * false, and a null eventType throws NullPointerException.
     */
    public static boolean isIncomingShare(String eventType) {
        return eventType.endsWith("in");
    }
}
