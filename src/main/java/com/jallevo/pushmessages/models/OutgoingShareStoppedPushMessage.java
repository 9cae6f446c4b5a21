/*
 * Holds a NOTIFY_SHARE_REMOVE_OUT push message with a user name, a folder name and a folder id.
 * Factory.create first checks the map's "type" entry against this type and returns null on a
 * mismatch. It then reads the fields by key, parses the id with Long.valueOf and builds the
 * message. equals and hashCode add the three fields to PushMessage's comparison.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class OutgoingShareStoppedPushMessage extends PushMessage {


    private static final String FOLDER_ID = "folderid";
    private static final String FOLDER_NAME = "foldername";
    private static final String USER_NAME = "username";

    private String userName;
    private String folderName;
    private long folderId;

    public OutgoingShareStoppedPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName, String folderName,
            long folderId) {
        super(Type.NOTIFY_SHARE_REMOVE_OUT, origin, title, body, targetAccount);
        // Names are checked by Preconditions.checkNotNull; the id is a primitive, so 0 is an
        // ordinary value here, not a missing one.
        this.userName = Preconditions.checkNotNull(userName);
        this.folderName = Preconditions.checkNotNull(folderName);
        this.folderId = folderId;
    }

    public long folderId() {
        return folderId;
    }

    public String folderName() {
        return folderName;
    }

    public String userName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutgoingShareStoppedPushMessage)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        OutgoingShareStoppedPushMessage that = (OutgoingShareStoppedPushMessage) o;

        // folderId is checked before the strings; every field must match for true.
        if (folderId != that.folderId) {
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
        // Folds the id as Long.hashCode does: -1 becomes 0, since its high and low words cancel
        // under XOR.
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        return result;
    }

    public static class Factory implements PushMessage.Factory {
        @Override
        public Type getType() {
            return Type.NOTIFY_SHARE_REMOVE_OUT;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            // A missing "folderid" entry makes Long.valueOf throw NumberFormatException, so create
            // fails rather than returning null.
            long folderId = Long.valueOf(params.get(FOLDER_ID));
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new OutgoingShareStoppedPushMessage(sender, title, body, targetAccount, userName, folderName, folderId);

        }
    }
}
