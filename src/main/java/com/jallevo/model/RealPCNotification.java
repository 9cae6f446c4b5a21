/*
 * Concrete notification whose fields carry @ParameterValue key names and are read through the
 * PCNotification accessors. It has no setters, so the only ways to create or change one are the
 * private constructors, a new Builder, or newBuilder. newBuilder copies an existing notification
 * into a Builder, and build returns a fresh object from it. Ids that may be absent default to -1
 * on the class but to 0 in a new Builder.
 */
package com.jallevo.model;

import android.support.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

public class RealPCNotification implements PCNotification{

    /**
     * The notification's own id uses the key "notificationid"; the key "id" goes to type below.
     */
    @ParameterValue("notificationid")
    private long id ;
    @ParameterValue("notification")
    private String text ;
    @ParameterValue("action")
    private String action ;
    @ParameterValue("isnew")
    private boolean isNew ;
    @ParameterValue("mtime")
    private long created ;
    @ParameterValue("id")
    private int type ;
    /**
     * These -1 defaults hold only for objects made by the private no-argument constructor; the
     * Builder path starts these ids at 0.
     */
    @ParameterValue("iconid")
    private int iconId = -1 ;
    @ParameterValue("folderid")
    private long folderId = -1 ;
    @ParameterValue("url")
    private String url ;
    @ParameterValue("sharerequestid")
    private long shareRequestId = -1 ;
    @ParameterValue("parentfolderid")
    private long parentFolderId = -1 ;
    @ParameterValue("fileid")
    private long fileId = -1 ;
    @ParameterValue("thumb")
    private FileLink thumbnailLink;

    @Override
    public long id() {
        return id;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String action() {
        return action;
    }

    /**
     * Boxes the primitive flag, so it never returns null.
     */
    @Override
    public Boolean isUnread() {
        return isNew;
    }

    @Override
    public long created() {
        return created;
    }

    @Override
    public int iconId() {
        return iconId;
    }

    @Override
    public long folderId() {
        return folderId;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public long parentFolderId() {
        return parentFolderId;
    }

    @Override
    public long fileId() {
        return fileId;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public long shareRequestId() {
        return shareRequestId;
    }

    @Override
    public FileLink thumbnailLink() {
        return thumbnailLink;
    }

    /**
     * Leaves the declared defaults in place; it can be called only from within this class.
     */
    private RealPCNotification(){
    }

    /**
     * Starts a Builder preloaded with every value of this object; building from it yields a
     * separate instance and leaves this one unchanged. thumbnailLink is shared by reference, not
     * copied.
     */
    public Builder newBuilder(){
        return new Builder(this);
    }

    /**
     * Copies all thirteen builder values, so later setter calls on the builder don't reach the
     * built object.
     */
    private RealPCNotification(Builder builder){
        id = builder.id;
        text = builder.text;
        action = builder.action;
        created = builder.created;
        type = builder.type;
        isNew = builder.isNew;
        iconId = builder.iconId;
        folderId = builder.folderId;
        url = builder.url;
        shareRequestId = builder.shareRequestId;
        parentFolderId = builder.parentFolderId;
        fileId = builder.fileId;
        thumbnailLink = builder.thumbnailLink;
    }

    /**
     * Mutable staging area whose setters return the builder itself, so calls can be chained.
     */
    public static class Builder{

        private long id ;
        private String text ;
        private String action ;
        private boolean isNew ;
        private long created ;
        private int type ;
        private int iconId ;
        private long folderId ;
        private String url ;
        private long shareRequestId ;
        private long parentFolderId ;
        private long fileId ;
        private FileLink thumbnailLink;

        /**
         * Fields start at Java defaults of 0, false and null, so ids that are never set read 0
         * rather than -1.
         */
        public Builder() {
        }
        /**
         * Accepts any PCNotification implementation; isUnread is unboxed here, so a null from it
         * throws NullPointerException.
         */
        public Builder(@NonNull PCNotification notification){
            id = notification.id();
            text = notification.text();
            action = notification.action();
            created = notification.created();
            type = notification.type();
            isNew = notification.isUnread();
            iconId = notification.iconId();
            folderId = notification.folderId();
            url = notification.url();
            shareRequestId = notification.shareRequestId();
            parentFolderId = notification.parentFolderId();
            fileId = notification.fileId();
            thumbnailLink = notification.thumbnailLink();
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setCreated(long created) {
            this.created = created;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Sets the value that isUnread later reports.
         */
        public Builder setIsUnread(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        public Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setFolderId(long folderId) {
            this.folderId = folderId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setShareRequestId(long shareRequestId) {
            this.shareRequestId = shareRequestId;
            return this;
        }

        public Builder setParentFolderId(long parentFolderId) {
            this.parentFolderId = parentFolderId;
            return this;
        }

        public Builder setFileId(long fileId) {
            this.fileId = fileId;
            return this;
        }

        public Builder setThumbnailLink(FileLink thumbnailLink){
            this.thumbnailLink = thumbnailLink;
            return this;
        }

        /**
         * May be called more than once; each call creates a new RealPCNotification from the
         * builder's current values.
         */
        public PCNotification build(){
            return new RealPCNotification(this);
        }

    }

}
