/*
 * Holds a NOTIFY_UPLOAD_TO_LINK push message with a user name, folder name, file name, folder id
 * and upload link id on top of PushMessage's state. Factory.create checks that the map's "type"
 * entry resolves to this type and returns null otherwise. It then reads the three names by key,
 * parses both ids with Long.valueOf and passes everything to the constructor. equals and hashCode
 * add all five fields to the inherited comparison.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;

public class UploadLinkUsedPushMessage extends PushMessage {

    /**
     * Keys into the parameter map; the two id values must be decimal longs.
     */
    private static final String UPLOAD_LINK_ID = "uploadlinkid";
    private static final String FILE_NAME = "filename";
    private static final String FOLDER_ID = "folderid";
    private static final String FOLDER_NAME = "foldername";
    private static final String USER_NAME = "username";

    private String userName;
    private String folderName;
    private String fileName;
    private long folderId;
    private long uploadLinkId;

    public UploadLinkUsedPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String userName, String folderName,
            String fileName, long folderId, long uploadLinkId) {
        super(Type.NOTIFY_UPLOAD_TO_LINK, origin, title, body, targetAccount);
        // All three names pass through Preconditions.checkNotNull; equals and hashCode call
        // methods on them with no null check.
        this.userName = Preconditions.checkNotNull(userName);
        this.folderName = Preconditions.checkNotNull(folderName);
        this.fileName = Preconditions.checkNotNull(fileName);
        this.folderId = folderId;
        this.uploadLinkId = uploadLinkId;
    }

    public String fileName() {
        return fileName;
    }

    public long folderId() {
        return folderId;
    }

    public String folderName() {
        return folderName;
    }

    public long uploadLinkId() {
        return uploadLinkId;
    }

    public String userName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadLinkUsedPushMessage)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UploadLinkUsedPushMessage that = (UploadLinkUsedPushMessage) o;

        // The two ids are compared before the three strings; the first mismatch returns false.
        if (folderId != that.folderId) {
            return false;
        }
        if (uploadLinkId != that.uploadLinkId) {
            return false;
        }
        if (!userName.equals(that.userName)) {
            return false;
        }
        if (!folderName.equals(that.folderName)) {
            return false;
        }
        return fileName.equals(that.fileName);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + userName.hashCode();
        result = 31 * result + folderName.hashCode();
        result = 31 * result + fileName.hashCode();
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        // For inherited hash h, userName a, folderName b, fileName c and folded ids d and e, the
        // result is 31^5*h + 31^4*a + 31^3*b + 31^2*c + 31*d + e in wrapping int arithmetic.
        result = 31 * result + (int) (uploadLinkId ^ (uploadLinkId >>> 32));
        return result;
    }

    public static class Factory implements PushMessage.Factory {
        @Override
        public Type getType() {
            return Type.NOTIFY_UPLOAD_TO_LINK;
        }

        @Override
        public PushMessage create(Map<String, String> params, AccountEntry targetAccount) {
            if (Type.fromInt(Integer.valueOf(params.get("type"))) != getType()) {
                return null;
            }
            String userName = params.get(USER_NAME);
            String folderName = params.get(FOLDER_NAME);
            String fileName = params.get(FILE_NAME);
            // A missing or non-numeric folder or upload link id makes Long.valueOf throw
            // NumberFormatException.
            long folderId = Long.valueOf(params.get(FOLDER_ID));
            long uploadLinkId = Long.valueOf(params.get(UPLOAD_LINK_ID));

            // The raw "sender" value, null if absent, is handed to Origin.fromString.
            PushMessage.Origin sender = Origin.fromString(params.get("sender"));
            String title = params.get("title");
            String body = params.get("body");

            return new UploadLinkUsedPushMessage(sender, title, body, targetAccount, userName, folderName, fileName, folderId,
                    uploadLinkId);
        }
    }
}
