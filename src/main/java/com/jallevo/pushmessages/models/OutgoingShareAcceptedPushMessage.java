/*
 * Holds a NOTIFY_SHARE_ACCEPT_OUT push message with a user name, a folder name, a folder id and a
 * share id. Factory.create confirms that the map's "type" entry matches and returns null
 * otherwise. It then parses both ids with Long.valueOf and calls the constructor. equals compares
 * the inherited state and then the four fields; hashCode mixes the same fields in with the factor
 * 31.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class OutgoingShareAcceptedPushMessage extends PushMessage {

    /**
     * Map keys for the four extra fields; the two id values must be decimal longs.
     */
    private static final String SHARE_ID = "shareid";
    private static final String FOLDER_ID = "folderid";
    private static final String FOLDER_NAME = "foldername";
    private static final String USER_NAME = "username";

    private String userName;
    private String folderName;
    private long folderId;
    private long shareId;

    public OutgoingShareAcceptedPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName, String folderName,
            long folderId, long shareId) {
        super(Type.NOTIFY_SHARE_ACCEPT_OUT, origin, title, body, targetAccount);
        this.userName = Preconditions.checkNotNull(userName);
        this.folderName = Preconditions.checkNotNull(folderName);
        this.folderId = folderId;
        this.shareId = shareId;
    }

    public long folderId() {
        return folderId;
    }

    public String folderName() {
        return folderName;
    }

    public long shareId() {
        return shareId;
    }

    public String userName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutgoingShareAcceptedPushMessage)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        OutgoingShareAcceptedPushMessage that = (OutgoingShareAcceptedPushMessage) o;

        // The two ids are compared before the strings; any mismatch ends the check with false.
        if (folderId != that.folderId) {
            return false;
        }
        if (shareId != that.shareId) {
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
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        // Each id is folded to 32 bits as Long.hashCode does; for example, shareId 4294967298
        // contributes 3.
        result = 31 * result + (int) (shareId ^ (shareId >>> 32));
        return result;
    }

    public static class Factory implements PushMessage.Factory {

        @Override
        public Type getType() {
            return Type.NOTIFY_SHARE_ACCEPT_OUT;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            // Long.valueOf throws NumberFormatException for a missing or non-numeric id; folderId
            // is parsed first, so its failure is the one raised when both are bad.
            long folderId = Long.valueOf(params.get(FOLDER_ID));
            long shareId = Long.valueOf(params.get(SHARE_ID));

            // Origin.fromString receives the raw "sender" value, which is null when the key is
            // absent.
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new OutgoingShareAcceptedPushMessage(sender, title, body, targetAccount, userName, folderName, folderId, shareId);

        }
    }
}
