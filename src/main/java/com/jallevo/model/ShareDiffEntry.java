/*
 * Diff entry carrying the share request sent with a regular share event; its overrides always
 * classify it as a regular share operation, and two static helpers read direction and pending
 * state from an event string.
 */
package com.jallevo.model;

import com.jallevo.networking.serialization.ParameterValue;

public class ShareDiffEntry extends PCDiffEntry {

    private static final long serialVersionUID = -8516629773883314271L;

    @ParameterValue("share")
    private PCShareRequest pcShareRequest;

    private ShareDiffEntry() {
    }

    public ShareDiffEntry(long diffId, long time, String event, PCShareRequest pcShareRequest) {
        super(diffId, time, event);
        this.pcShareRequest = pcShareRequest;
    }

    public PCShareRequest share() {
        return pcShareRequest;
    }

    @Override
    public boolean isAccountStateChange() {
        return false;
    }

    @Override
    public boolean isBusinessShareOperation() {
        return false;
    }

    @Override
    public boolean isRegularShareOperation() {
        return true;
    }

    @Override
    public boolean isFileOperation() {
        return false;
    }


    /**
     * Suffix test only: acceptedsharein gives true and requestshareout false, and a null event
     * throws NullPointerException.
     */
    public static boolean isIncomingShare(String event) {
        return event.endsWith("in");
    }

    /**
     * True for five names: both request events, both declined events and the outgoing
     * cancellation; cancelledsharein and every accepted, removed and modified event give false.
     */
    public static boolean isPendingShare(String event) {
        return event.equals(PCDiffEntry.DIFF_REQUESTSHAREIN) ||
                event.equals(PCDiffEntry.DIFF_DECLINEDSHAREIN) ||
                event.equals(DIFF_REQUESTSHAREOUT) ||
                event.equals(PCDiffEntry.DIFF_DECLINEDSHAREOUT) ||
                event.equals(PCDiffEntry.DIFF_CANCELEDSHAREOUT);
    }



}
