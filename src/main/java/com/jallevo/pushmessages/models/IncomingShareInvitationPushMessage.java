/*
 * Holds a NOTIFY_SHARE_REQUEST push message with a user name, a folder name and a numeric share
 * request id. Factory.create checks that the map's "type" entry resolves to this type and returns
 * null if not. It then parses the id with Long.valueOf and passes all fields to the constructor.
 * equals and hashCode combine the inherited state with the three fields.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class IncomingShareInvitationPushMessage extends PushMessage {

    private static final String FOLDER_NAME = "foldername";
    /**
     * Key of the share request id in the parameter map; Factory.create parses its value as a
     * decimal long.
     */
    private static final String SHARE_REQUST_ID = "sharerequestid";
    private static final String USER_NAME = "username";

    private String userName;
    private String folderName;
    private long shareRequestId;

    public IncomingShareInvitationPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName,
            String folderName, long shareRequestId) {
        super(Type.NOTIFY_SHARE_REQUEST, origin, title, body, targetAccount);
        this.userName = Preconditions.checkNotNull(userName);
        this.folderName = Preconditions.checkNotNull(folderName);
        this.shareRequestId = shareRequestId;
    }

    public String folderName() {
        return folderName;
    }

    public long shareRequestId() {
        return shareRequestId;
    }

    public String userName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncomingShareInvitationPushMessage)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        IncomingShareInvitationPushMessage that = (IncomingShareInvitationPushMessage) o;

        // The long id is compared before the two strings, so the cheaper check runs first; all
        // three must match.
        if (shareRequestId != that.shareRequestId) {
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
        // Folds the id to an int: for -1 the high and low words are both all ones, so the XOR and
        // the result are 0.
        result = 31 * result + (int) (shareRequestId ^ (shareRequestId >>> 32));
        return result;
    }

    public static class Factory implements PushMessage.Factory {

        @Override
        public Type getType() {
            return Type.NOTIFY_SHARE_REQUEST;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            // A missing or non-numeric value makes Long.valueOf throw NumberFormatException rather
            // than return null.
            long shareRequestId = Long.valueOf(params.get(SHARE_REQUST_ID));
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new IncomingShareInvitationPushMessage(sender, title, body, targetAccount, userName, folderName, shareRequestId);

        }
    }
}
