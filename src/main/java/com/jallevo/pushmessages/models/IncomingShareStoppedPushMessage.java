/*
 * Holds a NOTIFY_SHARE_REMOVE push message carrying a user name and a folder name on top of
 * PushMessage's state. The nested Factory rebuilds one from a string-keyed map and returns null
 * when the map's "type" entry names a different type. equals and hashCode add both names to the
 * inherited comparison.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class IncomingShareStoppedPushMessage extends PushMessage {
    private static final String FOLDER_NAME = "foldername";
    private static final String USER_NAME = "username";

    private String userName;
    private String folderName;

    public IncomingShareStoppedPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName, String folderName) {
        super(Type.NOTIFY_SHARE_REMOVE, origin, title, body, targetAccount);
        // Preconditions.checkNotNull guards both names, which equals and hashCode later
        // dereference directly.
        this.userName = Preconditions.checkNotNull(userName);
        this.folderName = Preconditions.checkNotNull(folderName);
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
        if (!(o instanceof IncomingShareStoppedPushMessage)) {
            return false;
        }
        // Subclass fields are only compared once PushMessage.equals has accepted the inherited
        // state.
        if (!super.equals(o)) {
            return false;
        }

        IncomingShareStoppedPushMessage that = (IncomingShareStoppedPushMessage) o;

        if (!userName.equals(that.userName)) {
            return false;
        }
        return folderName.equals(that.folderName);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With an inherited hash h, the result is 31*(31*h + userName hash) + folderName hash, in
        // int arithmetic that may wrap.
        result = 31 * result + userName.hashCode();
        result = 31 * result + folderName.hashCode();
        return result;
    }

    public static class Factory implements PushMessage.Factory {

        @Override
        public Type getType() {
            return Type.NOTIFY_SHARE_REMOVE;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            // Integer.valueOf throws NumberFormatException if "type" is missing; null is returned
            // only for a parsable other type.
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new IncomingShareStoppedPushMessage(sender, title, body, targetAccount, userName, folderName);

        }
    }
}
