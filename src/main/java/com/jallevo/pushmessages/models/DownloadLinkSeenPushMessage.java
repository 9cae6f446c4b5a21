/*
 * Holds a NOTIFY_PUBLINK_OPEN push message: a user name, a folder name and a publink id on top of
 * the fields PushMessage keeps. Factory.create builds one from a string-keyed map. It first checks
 * that the map's "type" entry names this type and returns null otherwise, then reads each field by
 * key. equals and hashCode add the three fields to the inherited comparison.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class DownloadLinkSeenPushMessage extends PushMessage {

    private static final String PUBLINK_ID = "publinkid";
    private static final String FOLDER_NAME = "foldername";
    private static final String USER_NAME = "username";

    private String userName;
    private String folderName;
    private long publinkId;

    public DownloadLinkSeenPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName, String folderName,
            long publinkId) {
        super(Type.NOTIFY_PUBLINK_OPEN, origin, title, body, targetAccount);
        // Both names go through Preconditions.checkNotNull; equals and hashCode call methods on
        // them without a null check of their own.
        this.userName = Preconditions.checkNotNull(userName);
        this.folderName = Preconditions.checkNotNull(folderName);
        this.publinkId = publinkId;
    }

    public String folderName() {
        return folderName;
    }

    public long publinkId() {
        return publinkId;
    }

    public String userName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadLinkSeenPushMessage)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DownloadLinkSeenPushMessage that = (DownloadLinkSeenPushMessage) o;

        if (publinkId != that.publinkId) {
            return false;
        }
        if (!userName.equals(that.userName)) {
            return false;
        }
        return folderName.equals(that.folderName);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + userName.hashCode();
        result = 31 * result + folderName.hashCode();
        // Folds the 64-bit id into 32 bits as Long.hashCode does: 4294967298 (high word 1, low
        // word 2) gives 1 XOR 2 = 3.
        result = 31 * result + (int) (publinkId ^ (publinkId >>> 32));
        return result;
    }

    public static class Factory implements PushMessage.Factory {

        @Override
        public Type getType() {
            return Type.NOTIFY_PUBLINK_OPEN;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            // Integer.valueOf throws NumberFormatException when "type" is missing or not numeric;
            // only a parsable but different type gives null.
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            // Long.valueOf throws NumberFormatException for a missing or non-numeric id, so the
            // whole create call fails.
            long publinkId = Long.valueOf(params.get(PUBLINK_ID));
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new DownloadLinkSeenPushMessage(sender, title, body, targetAccount, userName, folderName, publinkId);

        }
    }
}
