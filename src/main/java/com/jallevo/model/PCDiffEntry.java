/*
 * Base record for one change reported by the server diff feed: an id, a time and an event string,
 * deserialized into the annotated fields. The string constants group event names into four
 * families, and the static checks test membership by exact string match; the instance checks
 * delegate to them with the stored event, while subclasses that carry a payload may override them
 * with fixed answers. Equality and hashing use diffId alone.
 */
package com.jallevo.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;

public class PCDiffEntry implements Serializable {

    /**
     * Account-level events, matched by the private isAccountStateChange check.
     */
    public static final String DIFF_RESET = "reset";
    public static final String DIFF_MODIFYUSERINFO = "modifyuserinfo";

    public static final String DIFF_DELETEFOLDER = "deletefolder";
    public static final String DIFF_CREATEFOLDER = "createfolder";
    public static final String DIFF_MODIFYFILE = "modifyfile";
    public static final String DIFF_MODIFYFOLDER = "modifyfolder";
    public static final String DIFF_DELETEFILE = "deletefile";
    public static final String DIFF_CREATEFILE = "createfile";

    /**
     * Regular share events; each name ends in in or out, which is what isIncomingShare in the
     * share entry classes tests.
     */
    public static final String DIFF_REQUESTSHAREIN = "requestsharein";
    public static final String DIFF_REQUESTSHAREOUT = "requestshareout";
    public static final String DIFF_ACCEPTEDSHAREIN = "acceptedsharein";
    public static final String DIFF_ACCEPTEDSHAREOUT = "acceptedshareout";
    public static final String DIFF_DECLINEDSHAREIN = "declinedsharein";
    public static final String DIFF_DECLINEDSHAREOUT = "declinedshareout";
    public static final String DIFF_CANCELEDSHAREIN = "cancelledsharein";
    public static final String DIFF_CANCELEDSHAREOUT = "cancelledshareout";
    public static final String DIFF_REMOVESHAREIN = "removedsharein";
    public static final String DIFF_REMOVESHAREOUT = "removedshareout";
    public static final String DIFF_MODIFIEDSHAREOUT = "modifiedshareout";
    public static final String DIFF_MODIFIEDSHAREIN = "modifiedsharein";

    /**
     * Business share events checked by isBusinessShareOperation; they too end in in or out.
     */
    public static final String DIFF_ESTABLISH_BS_SHAREIN = "establishbsharein";
    public static final String DIFF_ESTABLISH_BS_SHAREOUT = "establishbshareout";
    public static final String DIFF_MODIFY_BS_SHAREOUT = "modifybshareout";
    public static final String DIFF_MODIFY_BS_SHAREIN = "modifybsharein";
    public static final String DIFF_REMOVE_BS_SHAREIN = "removebsharein";
    public static final String DIFF_REMOVE_BS_SHAREOUT = "removebshareout";

    private final static long serialVersionUID = -3594942845448272769L;
    @ParameterValue("diffid")
    private long diffId;
    @ParameterValue("time")
    private long time;
    @ParameterValue("event")
    private String event;

    /**
     * Leaves event null, so any type check that reaches the static helpers throws
     * NullPointerException from event.equals until event is assigned.
     */
    protected PCDiffEntry() {
        // Will be constructed by deserialization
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
     * True for the six create, modify and delete names of files and folders; for example
     * modifyfolder passes, while createfiles or a differently cased name does not, since matching
     * is exact.
     */
    public static boolean isFileOperation(String event) {
        return isFileCreationOperation(event) || isFileModificationOperation(event) || isFileDeletionOperation(event);
    }

    public static boolean isFileCreationOperation(String event) {
        return event.equals(DIFF_CREATEFILE) || event.equals(DIFF_CREATEFOLDER);
    }

    private static boolean isFileModificationOperation(String event) {
        return event.equals(DIFF_MODIFYFILE) || event.equals(DIFF_MODIFYFOLDER);
    }

    private static boolean isFileDeletionOperation(String event) {
        return event.equals(DIFF_DELETEFOLDER) || event.equals(DIFF_DELETEFILE);
    }

    /**
     * Twelve names, six incoming and six outgoing, covering request, accept, decline, cancel,
     * remove and modify; the cancel names are spelled cancelledsharein and cancelledshareout.
     */
    public static boolean isRegularShareOperation(String event) {
        return event.equals(DIFF_REQUESTSHAREIN) || event.equals(DIFF_REQUESTSHAREOUT) ||
                event.equals(DIFF_DECLINEDSHAREIN) || event.equals(DIFF_DECLINEDSHAREOUT) ||
                event.equals(DIFF_ACCEPTEDSHAREIN) || event.equals(DIFF_ACCEPTEDSHAREOUT) ||
                event.equals(DIFF_REMOVESHAREIN) || event.equals(DIFF_REMOVESHAREOUT) ||
                event.equals(DIFF_CANCELEDSHAREIN) || event.equals(DIFF_CANCELEDSHAREOUT) ||
                event.equals(DIFF_MODIFIEDSHAREOUT) || event.equals(DIFF_MODIFIEDSHAREIN);
    }

    /**
     * Matches the six business share names: establish, modify and remove, each in both directions.
     */
    public static boolean isBusinessShareOperation(String event) {
        return event.equals(DIFF_ESTABLISH_BS_SHAREIN) || event.equals(DIFF_ESTABLISH_BS_SHAREOUT) ||
                event.equals(DIFF_MODIFY_BS_SHAREOUT) || event.equals(DIFF_MODIFY_BS_SHAREIN) ||
                event.equals(DIFF_REMOVE_BS_SHAREIN) || event.equals(DIFF_REMOVE_BS_SHAREOUT);
    }

    private static boolean isAccountStateChange(String event) {
        return event.equals(DIFF_RESET) || event.equals(DIFF_MODIFYUSERINFO);
    }

    @Override
    public String toString() {
        return "PCDiffEntry{" +
                "diffId=" + diffId +
                ", time=" + time +
                ", event='" + event + '\'' +
                '}';
    }

    /**
     * Only diffId is compared, so entries of different subclasses or with different events are
     * equal when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PCDiffEntry)) return false;

        PCDiffEntry pcDiffEntry = (PCDiffEntry) o;

        if (diffId != pcDiffEntry.diffId) return false;

        return true;
    }

    /**
     * Folds the high 32 bits of diffId into the low ones, consistent with equals; diffId 5 hashes
     * to 5, and diffId 4294967297, whose high and low halves are both 1, hashes to 0.
     */
    @Override
    public int hashCode() {
        return (int) (diffId ^ (diffId >>> 32));
    }
}
