/*
 * Maps integer notification type codes to named constants, grouped as file and folder events,
 * shares, public links, encrypted events, a web URL and two-factor auth. Each constant stores its
 * code in type; Companion.fromTypeId turns a code back into a constant, falling to UNKNOWN for
 * codes it lacks, and isCryptoNotification picks out the encrypted group.
 */
package com.jallevo.notifications.model;

public enum SystemNotificationType {
        UNKNOWN(-1),
        CREATE_FILE(1),
        DELETE_FILE(2),
        CREATE_FOLDER(3),
        DELETE_FOLDER(4),
        RENAME_FILE(5),
        RENAME_FOLDER(6),
        MODIFY_FILE(7),
        MOVE_FILE(8),
        MOVE_FOLDER(9),
        //Share notifications
        SHARE_REQUEST(20),
        SHARE_ACCEPTED(21),
        SHARE_ACCEPTED_OUTGOING(22),
        SHARE_CANCEL(23),
        SHARE_DECLINE(24),
        SHARE_DECLINE_OUTGOING(25),
        SHARE_CHANGE(26),
        SHARE_REMOVE(27),
        SHARE_REMOVE_OUTOGING(28),
        //Public link notifications
        PUBLINK_OPEN(40),
        PUBLINK_UPLOAD(50),
        //Encryption notifications
        ENCRYPTED_CREATE_FILE(60),
        ENCRYPTED_DELETE_FILE(61),
        ENCRYPTED_RENAME_FILE(62),
        ENCRYPTED_MODIFY_FILE(63),
        ENCRYPTED_MOVE_FILE(64),
        ENCRYPTED_CREATE_FOLDER(65),
        ENCRYPTED_DELETE_FOLDER(66),
        ENCRYPTED_RENAME_FOLDER(67),
        ENCRYPTED_MOVE_FOLDER(68), OPEN_WEB_URL(100),
        TWO_FACTOR_AUTH(110);

        /**
         * Single shared instance through which fromTypeId is called, as
         * SystemNotificationType.Companion.fromTypeId(code).
         */
        public static final Companion Companion = new Companion();

        /**
         * Wire code for the constant; private, so outside code reaches it only through fromTypeId.
         */
        private final int type;

        /**
         * Nothing checks codes for uniqueness, so two constants with one code would make
         * fromTypeId return whichever branch comes first.
         */
        SystemNotificationType(int type) {
            this.type = type;
        }

    @SuppressWarnings("WeakerAccess")
    public static final class Companion {
        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {
        }

        // Unmatched ids, including UNKNOWN's own, map to UNKNOWN.
        public final SystemNotificationType fromTypeId(int id) {
            // Tests codes one by one in declaration order; since every code is distinct the order
            // does not change the result. For example 63 returns ENCRYPTED_MODIFY_FILE, while 30
            // falls through to UNKNOWN. A constant added to the enum needs its own branch here or
            // its code will also map to UNKNOWN.
            if (id == CREATE_FILE.type) {
                return CREATE_FILE;
            } else if (id == DELETE_FILE.type) {
                return DELETE_FILE;
            } else if (id == CREATE_FOLDER.type) {
                return CREATE_FOLDER;
            } else if (id == DELETE_FOLDER.type) {
                return DELETE_FOLDER;
            } else if (id == RENAME_FILE.type) {
                return RENAME_FILE;
            } else if (id == RENAME_FOLDER.type) {
                return RENAME_FOLDER;
            } else if (id == MODIFY_FILE.type) {
                return MODIFY_FILE;
            } else if (id == MOVE_FILE.type) {
                return MOVE_FILE;
            } else if (id == MOVE_FOLDER.type) {
                return MOVE_FOLDER;
            } else if (id == SHARE_REQUEST.type) {
                return SHARE_REQUEST;
            } else if (id == SHARE_ACCEPTED.type) {
                return SHARE_ACCEPTED;
            } else if (id == SHARE_ACCEPTED_OUTGOING.type) {
                return SHARE_ACCEPTED_OUTGOING;
            } else if (id == SHARE_CANCEL.type) {
                return SHARE_CANCEL;
            } else if (id == SHARE_DECLINE.type) {
                return SHARE_DECLINE;
            } else if (id == SHARE_DECLINE_OUTGOING.type) {
                return SHARE_DECLINE_OUTGOING;
            } else if (id == SHARE_CHANGE.type) {
                return SHARE_CHANGE;
            } else if (id == SHARE_REMOVE.type) {
                return SHARE_REMOVE;
            } else if (id == SHARE_REMOVE_OUTOGING.type) {
                return SHARE_REMOVE_OUTOGING;
            } else if (id == PUBLINK_OPEN.type) {
                return PUBLINK_OPEN;
            } else if (id == PUBLINK_UPLOAD.type) {
                return PUBLINK_UPLOAD;
            } else if (id == ENCRYPTED_CREATE_FILE.type) {
                return ENCRYPTED_CREATE_FILE;
            } else if (id == ENCRYPTED_DELETE_FILE.type) {
                return ENCRYPTED_DELETE_FILE;
            } else if (id == ENCRYPTED_RENAME_FILE.type) {
                return ENCRYPTED_RENAME_FILE;
            } else if (id == ENCRYPTED_MODIFY_FILE.type) {
                return ENCRYPTED_MODIFY_FILE;
            } else if (id == ENCRYPTED_MOVE_FILE.type) {
                return ENCRYPTED_MOVE_FILE;
            } else if (id == ENCRYPTED_CREATE_FOLDER.type) {
                return ENCRYPTED_CREATE_FOLDER;
            } else if (id == ENCRYPTED_DELETE_FOLDER.type) {
                return ENCRYPTED_DELETE_FOLDER;
            } else if (id == ENCRYPTED_RENAME_FOLDER.type) {
                return ENCRYPTED_RENAME_FOLDER;
            } else if (id == ENCRYPTED_MOVE_FOLDER.type) {
                return ENCRYPTED_MOVE_FOLDER;
            } else if (id == OPEN_WEB_URL.type) {
                return OPEN_WEB_URL;
            } else if (id == TWO_FACTOR_AUTH.type) {
                return TWO_FACTOR_AUTH;
            } else {
                return UNKNOWN;
            }
        }
    }

    /**
     * True only for the nine ENCRYPTED_ constants, codes 60 to 68; UNKNOWN and every other
     * constant give false.
     */
    public final boolean isCryptoNotification() {
        switch (this) {
            case ENCRYPTED_CREATE_FILE:
            case ENCRYPTED_DELETE_FILE:
            case ENCRYPTED_RENAME_FILE:
            case ENCRYPTED_MODIFY_FILE:
            case ENCRYPTED_MOVE_FILE:
            case ENCRYPTED_CREATE_FOLDER:
            case ENCRYPTED_DELETE_FOLDER:
            case ENCRYPTED_RENAME_FOLDER:
            case ENCRYPTED_MOVE_FOLDER:
                return true;
            default:
                return false;
        }
    }
}
