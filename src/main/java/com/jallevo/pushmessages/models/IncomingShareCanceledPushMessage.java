/*
 * Holds a NOTIFY_SHARE_CANCEL push message carrying a user name and a folder name beside the state
 * in PushMessage. Its Factory maps a string-keyed parameter map onto the constructor after
 * confirming the "type" entry. equals and hashCode extend the inherited versions with both names.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class IncomingShareCanceledPushMessage extends PushMessage {

    private static final String FOLDER_NAME = "foldername";
    private static final String USER_NAME = "username";
    private String userName;
    private String folderName;

    public IncomingShareCanceledPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName, String folderName) {
        super(Type.NOTIFY_SHARE_CANCEL, origin, title, body, targetAccount);
        // A null name reaching these fields would make equals and hashCode fail, since they
        // dereference both without checking.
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
        // instanceof is false for null, so no separate null check is needed before the cast below.
        if (!(o instanceof IncomingShareCanceledPushMessage)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        IncomingShareCanceledPushMessage that = (IncomingShareCanceledPushMessage) o;

        if (!userName.equals(that.userName)) {
            return false;
        }
        return folderName.equals(that.folderName);

    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash so that messages differing only in PushMessage fields
        // still tend to hash apart; each step multiplies by 31 before adding the next field.
        int result = super.hashCode();
        result = 31 * result + userName.hashCode();
        result = 31 * result + folderName.hashCode();
        return result;
    }

    public static class Factory implements PushMessage.Factory {

        @Override
        public Type getType() {
            return Type.NOTIFY_SHARE_CANCEL;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            // Absent keys give null names here, which the constructor passes to
            // Preconditions.checkNotNull.
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new IncomingShareCanceledPushMessage(sender, title, body, targetAccount, userName, folderName);

        }
    }
}
