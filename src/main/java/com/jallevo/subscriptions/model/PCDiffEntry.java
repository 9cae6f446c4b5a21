/*
 * Base record for one change-feed event: its id, timestamp and event string, filled from
 * ParameterValue keys or the public constructor. The string constants name each event the
 * classifiers recognise. The static is… methods sort an event string into the file, regular share,
 * business share or account-state group by exact match, and the instance versions pass the entry's
 * own event to them. Identity rests on diffId alone, because equals and hashCode ignore time and
 * event, and subclasses such as BusinessShareDiffEntry inherit this.
 */
package com.jallevo.subscriptions.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;

public class PCDiffEntry implements DiffEntry, Serializable {
    //diff with event field set to DIFF_RESET means that an account has been changed

    private static final long serialVersionUID = -3594942845448272769L;

    /**
     * Regular share events come in "in" and "out" forms, and matching uses the string values,
     * whose spelling differs from some constant names: DIFF_CANCELEDSHAREIN is "cancelledsharein"
     * and DIFF_REMOVESHAREIN is "removedsharein".
     */
    public static final String DIFF_ACCEPTEDSHAREIN = "acceptedsharein";
    public static final String DIFF_ACCEPTEDSHAREOUT = "acceptedshareout";
    public static final String DIFF_CANCELEDSHAREIN = "cancelledsharein";
    public static final String DIFF_CANCELEDSHAREOUT = "cancelledshareout";
    public static final String DIFF_DECLINEDSHAREIN = "declinedsharein";
    public static final String DIFF_DECLINEDSHAREOUT = "declinedshareout";
    public static final String DIFF_MODIFIEDSHAREOUT = "modifiedshareout";
    public static final String DIFF_MODIFIEDSHAREIN = "modifiedsharein";
    public static final String DIFF_MODIFYUSERINFO = "modifyuserinfo";
    public static final String DIFF_REQUESTSHAREIN = "requestsharein";
    public static final String DIFF_REQUESTSHAREOUT = "requestshareout";
    public static final String DIFF_REMOVESHAREIN = "removedsharein";
    public static final String DIFF_REMOVESHAREOUT = "removedshareout";

    /**
     * Business share strings also end in "in" or "out", which is what
     * BusinessShareDiffEntry.isIncomingShare checks for.
     */
    public static final String DIFF_ESTABLISH_BS_SHAREIN = "establishbsharein";
    public static final String DIFF_ESTABLISH_BS_SHAREOUT = "establishbshareout";
    public static final String DIFF_MODIFY_BS_SHAREOUT = "modifybshareout";
    public static final String DIFF_MODIFY_BS_SHAREIN = "modifybsharein";
    public static final String DIFF_REMOVE_BS_SHAREIN = "removebsharein";
    public static final String DIFF_REMOVE_BS_SHAREOUT = "removebshareout";
    public static final String DIFF_RESET = "reset";

    /**
     * File and folder events have no in or out form.
     */
    public static final String DIFF_CREATEFILE = "createfile";
    public static final String DIFF_CREATEFOLDER = "createfolder";
    public static final String DIFF_DELETEFILE = "deletefile";
    public static final String DIFF_DELETEFOLDER = "deletefolder";
    public static final String DIFF_MODIFYFILE = "modifyfile";
    public static final String DIFF_MODIFYFOLDER = "modifyfolder";

    @ParameterValue("diffid")
    private long diffId;

    @ParameterValue("time")
    private long time;

    @ParameterValue("event")
    private String event;

    /**
     * Leaves diffId and time at 0 and event null until filled, and the instance classifiers throw
     * NullPointerException while event is null.
     */
    protected PCDiffEntry() {
    }

    public PCDiffEntry(long diffId, long time, String event) {
        this.diffId = diffId;
        this.time = time;
        this.event = event;
    }

    public long time() {
        return time;
    }

    public String eventType() {
        return event;
    }

    public long diffId() {
        return diffId;
    }

    @Override
    public long getId() {
        return diffId;
    }

    /**
     * DiffEntry's timeline order is the event time rather than the diff id.
     */
    @Override
    public long getTimelineOrder() {
        return time;
    }

    /**
     * Resolves the event string through the EventType companion lookup, and whatever an unlisted
     * string maps to is decided there.
     */
    @Override
    public EventType getEventType() {
        return EventType.Companion.fromEventId$diff(event);
    }

    public boolean isFileOperation() {
        return isFileOperation(event);
    }

    public boolean isAccountStateChange() {
        return isAccountStateChange(event);
    }

    public boolean isRegularShareOperation() {
        return isRegularShareOperation(event);
    }

    public boolean isBusinessShareOperation() {
        return isBusinessShareOperation(event);
    }

    /**
     * Example: "modifyfolder" fails the creation check and passes the modification check, giving
     * true, while "reset" fails all three checks and gives false.
     */
    public static boolean isFileOperation(String eventType) {
        return isFileCreationOperation(eventType)
                || isFileModificationOperation(eventType)
                || isFileDeletionOperation(eventType);
    }

    public static boolean isFileCreationOperation(String eventType) {
        return eventType.equals(DIFF_CREATEFILE) || eventType.equals(DIFF_CREATEFOLDER);
    }

    private static boolean isFileModificationOperation(String eventType) {
        return eventType.equals(DIFF_MODIFYFILE) || eventType.equals(DIFF_MODIFYFOLDER);
    }

    private static boolean isFileDeletionOperation(String eventType) {
        return eventType.equals(DIFF_DELETEFOLDER) || eventType.equals(DIFF_DELETEFILE);
    }

    /**
     * Comparisons are exact and case-sensitive, and a null eventType throws NullPointerException
     * on the first equals call.
     */
    public static boolean isRegularShareOperation(String eventType) {
        return eventType.equals(DIFF_REQUESTSHAREIN) ||
                eventType.equals(DIFF_REQUESTSHAREOUT) ||
                eventType.equals(DIFF_DECLINEDSHAREIN) ||
                eventType.equals(DIFF_DECLINEDSHAREOUT) ||
                eventType.equals(DIFF_ACCEPTEDSHAREIN) ||
                eventType.equals(DIFF_ACCEPTEDSHAREOUT) ||
                eventType.equals(DIFF_REMOVESHAREIN) ||
                eventType.equals(DIFF_REMOVESHAREOUT) ||
                eventType.equals(DIFF_CANCELEDSHAREIN) ||
                eventType.equals(DIFF_CANCELEDSHAREOUT) ||
                eventType.equals(DIFF_MODIFIEDSHAREOUT) ||
                eventType.equals(DIFF_MODIFIEDSHAREIN);
    }

    /**
     * Kept apart from the regular set: "modifybsharein" matches only here, and "modifiedsharein"
     * matches only in isRegularShareOperation.
     */
    public static boolean isBusinessShareOperation(String eventType) {
        return eventType.equals(DIFF_ESTABLISH_BS_SHAREIN) ||
                eventType.equals(DIFF_ESTABLISH_BS_SHAREOUT) ||
                eventType.equals(DIFF_MODIFY_BS_SHAREOUT) ||
                eventType.equals(DIFF_MODIFY_BS_SHAREIN) ||
                eventType.equals(DIFF_REMOVE_BS_SHAREIN) ||
                eventType.equals(DIFF_REMOVE_BS_SHAREOUT);
    }

    /**
     * Private, and reached only through the instance isAccountStateChange.
     */
    private static boolean isAccountStateChange(String eventType) {
        return eventType.equals(DIFF_RESET) ||
                eventType.equals(DIFF_MODIFYUSERINFO);
    }

    @Override
    public String toString() {
        return "PCDiffEntry{" +
                "diffId=" + diffId +
                ", time=" + time +
                ", event='" + event + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the check uses instanceof, a BusinessShareDiffEntry equals a plain PCDiffEntry
        // with the same diffId.
        if (!(o instanceof PCDiffEntry)) return false;

        PCDiffEntry that = (PCDiffEntry) o;

        return diffId == that.diffId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of diffId into the low 32 bits, as Long.hashCode does, so equal
        // ids give equal hashes as equals requires.
        return (int) (diffId ^ (diffId >>> 32));
    }
}
