/*
 * Maps the event strings of diff entries to types and groups the types. The companion matches a
 * string against each constant's event id, and the predicates sort a type into file, folder,
 * regular share, business share or account change. The two constants with a null id are never
 * returned by a lookup match; OTHER is only returned as the fallback.
 */
package com.jallevo.subscriptions.model;

/**
 * The type of a diff event, read from the entry's "event" value.
 */
public enum EventType {
    ACCOUNT_CHANGE("modifyuserinfo"),
    RESET("reset"),
    /**
     * The event id of this type is not known here, so no entry is read as this type.
     */
    CRYPTO_PASS_CHANGE(null),
    FILE_CREATE("createfile"),
    FILE_MODIFY("modifyfile"),
    FILE_DELETE("deletefile"),
    FOLDER_CREATE("createfolder"),
    FOLDER_MODIFY("modifyfolder"),
    FOLDER_DELETE("deletefolder"),
    SHARE_REQUEST_INCOMING("requestsharein"),
    SHARE_REQUEST_OUTGOING("requestshareout"),
    SHARE_DECLINE_INCOMING("declinedsharein"),
    SHARE_DECLINE_OUTGOING("declinedshareout"),
    SHARE_ACCEPT_INCOMING("acceptedsharein"),
    SHARE_ACCEPT_OUTGOING("acceptedshareout"),
    SHARE_CANCEL_INCOMING("cancelledsharein"),
    SHARE_CANCEL_OUTGOING("cancelledshareout"),
    SHARE_MODIFY_INCOMING("modifiedsharein"),
    SHARE_MODIFY_OUTGOING("modifiedshareout"),
    SHARE_STOP_INCOMING("removedsharein"),
    SHARE_STOP_OUTGOING("removedshareout"),
    BUSINESS_SHARE_CREATE_INCOMING("establishbsharein"),
    BUSINESS_SHARE_CREATE_OUTGOING("establishbshareout"),
    BUSINESS_SHARE_MODIFY_INCOMING("modifybsharein"),
    BUSINESS_SHARE_MODIFY_OUTGOING("modifybshareout"),
    BUSINESS_SHARE_STOP_INCOMING("removebsharein"),
    BUSINESS_SHARE_STOP_OUTGOING("removebshareout"),
    /**
     * Any event id that no other type has.
     */
    OTHER(null);

    public static final Companion Companion = new Companion();

    private final String eventId;

    EventType(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId$diff() {
        return eventId;
    }

    public boolean isFileOperation() {
        return this == FILE_CREATE || this == FILE_MODIFY || this == FILE_DELETE;
    }

    public boolean isFolderOperation() {
        return this == FOLDER_CREATE || this == FOLDER_MODIFY || this == FOLDER_DELETE;
    }

    public boolean isFileOrFolderOperation() {
        // True for exactly six constants: the three file and the three folder operations.
        return isFileOperation() || isFolderOperation();
    }

    public boolean isRegularShareOperation() {
        // Name-prefix test that matches the twelve SHARE_ constants. BUSINESS_SHARE_ names begin
        // with "BUSINESS", so they stay out.
        return name().startsWith("SHARE_");
    }

    public boolean isBusinessShareOperation() {
        // Matches the six BUSINESS_SHARE_ constants. A new constant joins a share group just by
        // its name prefix.
        return name().startsWith("BUSINESS_SHARE_");
    }

    public boolean isAccountStateChange() {
        return this == ACCOUNT_CHANGE;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns OTHER for an event id that no type has.
         */
        public EventType fromEventId$diff(String eventId) {
            // values() returns a fresh copy on each call, so each lookup scans all 28 constants in
            // declaration order.
            for (EventType type : values()) {
                // The null check skips CRYPTO_PASS_CHANGE and OTHER. equals is case-sensitive:
                // "createfile" gives FILE_CREATE, but "CreateFile", null or an unknown string
                // gives OTHER.
                if (type.eventId != null && type.eventId.equals(eventId)) {
                    return type;
                }
            }
            return OTHER;
        }
    }
}
