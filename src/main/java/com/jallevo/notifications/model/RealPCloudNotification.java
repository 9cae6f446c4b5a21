/*
 * Concrete notification whose fields carry @ParameterValue keys and implement every
 * PCloudNotification accessor. Instances come either from the private no-arg constructor, which
 * leaves the field initializers in place, or from Builder.build, which copies each builder field
 * through Builder's static getters. newBuilder and Builder(PCloudNotification) go the other way,
 * so a changed copy is made by copying into a Builder, calling setters and building again; the
 * original object is never altered. equals and hashCode both cover all thirteen fields.
 */
package com.jallevo.notifications.model;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Objects;

public class RealPCloudNotification implements PCloudNotification {

    /**
     * The -1 defaults for the icon and the four related ids hold only on the no-arg path; the
     * Builder path overwrites them with builder values, whose own default is 0.
     */
    @ParameterValue("iconid")
    private int iconId = -1;

    @ParameterValue("folderid")
    private long folderId = -1L;

    @ParameterValue("sharerequestid")
    private long shareRequestId = -1L;

    @ParameterValue("parentfolderid")
    private long parentFolderId = -1L;

    @ParameterValue("fileid")
    private long fileId = -1L;

    @ParameterValue("notificationid")
    private long id;

    @ParameterValue("notification")
    private String text;

    @ParameterValue("action")
    private String action;

    @ParameterValue("mtime")
    private long created;

    @ParameterValue("type")
    private SystemNotificationType type;

    /**
     * Backs isUnread(); the key is isnew but the accessor reports it as unread.
     */
    @ParameterValue("isnew")
    private boolean isNew;

    @ParameterValue("url")
    private String url;

    @ParameterValue("thumb")
    private ContentLink thumbnailLink;

    /**
     * Copies each of the thirteen builder fields, so later builder changes do not reach this
     * instance; reference fields such as thumbnailLink are shared, not copied.
     */
    private RealPCloudNotification(Builder builder) {
        id = Builder.getId(builder);
        text = Builder.getText(builder);
        action = Builder.getAction(builder);
        created = Builder.getCreated(builder);
        type = Builder.getType(builder);
        isNew = Builder.isNew(builder);
        iconId = Builder.getIconId(builder);
        folderId = Builder.getFolderId(builder);
        url = Builder.getUrl(builder);
        shareRequestId = Builder.getShareRequestId(builder);
        parentFolderId = Builder.getParentFolderId(builder);
        fileId = Builder.getFileId(builder);
        thumbnailLink = Builder.getThumbnailLink(builder);
    }

    /**
     * Leaves each field at its initializer: -1 for iconId, folderId, shareRequestId,
     * parentFolderId and fileId, and the Java default for the rest.
     */
    private RealPCloudNotification() {
    }

    @Override
    public String action() {
        return action;
    }

    @Override
    public long created() {
        return created;
    }

    @Override
    public long fileId() {
        return fileId;
    }

    @Override
    public long folderId() {
        return folderId;
    }

    @Override
    public int iconId() {
        return iconId;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Exact class comparison means an instance of a subclass, or any other PCloudNotification
        // implementation with equal values, is never equal to this one.
        if(o == null || getClass() != o.getClass()) return false;

        RealPCloudNotification that = (RealPCloudNotification) o;

        // Primitive fields are compared first, then nullable references through Objects.equals,
        // which treats two nulls as equal; type is an enum, so == suffices.
        if(id != that.id) return false;
        if(created != that.created) return false;
        if(isNew != that.isNew) return false;
        if(iconId != that.iconId) return false;
        if(folderId != that.folderId) return false;
        if(shareRequestId != that.shareRequestId) return false;
        if(parentFolderId != that.parentFolderId) return false;
        if(fileId != that.fileId) return false;
        if(!Objects.equals(text, that.text)) return false;
        if(!Objects.equals(action, that.action)) return false;
        if(type != that.type) return false;
        if(!Objects.equals(url, that.url)) return false;
        return Objects.equals(thumbnailLink, that.thumbnailLink);
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
        // for id = 4294967301 (high 1, low 5) this gives 5 ^ 1 = 4. Results combine with the
        // multiplier 31.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (int) (created ^ (created >>> 32));
        // Like the other references, type is null-guarded, matching equals.
        result = 31 * result + (type != null ? type.hashCode() : 0);
        // The boolean contributes 1 or 0; every field compared in equals feeds the hash, so equal
        // objects hash alike.
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + iconId;
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (int) (shareRequestId ^ (shareRequestId >>> 32));
        result = 31 * result + (int) (parentFolderId ^ (parentFolderId >>> 32));
        result = 31 * result + (int) (fileId ^ (fileId >>> 32));
        result = 31 * result + (thumbnailLink != null ? thumbnailLink.hashCode() : 0);
        return result;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public boolean isUnread() {
        // Reports the isnew flag, so true means the notification is still unread.
        return isNew;
    }

    public Builder newBuilder() {
        // Seeds a Builder with this instance's values, the starting point for a modified copy.
        return new Builder(this);
    }

    @Override
    public long parentFolderId() {
        return parentFolderId;
    }

    @Override
    public long shareRequestId() {
        return shareRequestId;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public ContentLink thumbnailLink() {
        return thumbnailLink;
    }

    @Override
    public String toString() {
        // Lists every field; strings are wrapped in single quotes and null references print as
        // null.
        return "Notification{" +
                "id=" + id +
                ", type=" + type +
                ", text='" + text + '\'' +
                ", action='" + action + '\'' +
                ", created=" + created +
                ", isNew=" + isNew +
                ", iconId=" + iconId +
                ", folderId=" + folderId +
                ", url='" + url + '\'' +
                ", shareRequestId=" + shareRequestId +
                ", parentFolderId=" + parentFolderId +
                ", fileId=" + fileId +
                ", thumbnailLink=" + thumbnailLink +
                '}';
    }

    @Override
    public SystemNotificationType type() {
        return type;
    }

    @Override
    public String url() {
        return url;
    }

    /**
     * Mutable, chainable holder of the thirteen values; the static getters exist so the outer
     * constructor can read them.
     */
    public static class Builder {

        /**
         * Unset fields keep Java defaults: new Builder().build() gives 0 for every id and the
         * icon, false for the unread flag and null for strings, type and thumbnail, unlike the -1
         * initializers of the outer class.
         */
        private long id;
        private String text;
        private String action;
        private long created;
        private SystemNotificationType type;
        private boolean isNew;
        private int iconId;
        private long folderId;
        private String url;
        private long shareRequestId;
        private long parentFolderId;
        private long fileId;
        private ContentLink thumbnailLink;

        public Builder() {
        }

        /**
         * Accepts any PCloudNotification, so another implementation can be converted into this
         * class; isNew is read through isUnread().
         */
        public Builder(PCloudNotification original) {
            this.id = original.id();
            this.text = original.text();
            this.action = original.action();
            this.created = original.created();
            this.type = original.type();
            this.isNew = original.isUnread();
            this.iconId = original.iconId();
            this.folderId = original.folderId();
            this.url = original.url();
            this.shareRequestId = original.shareRequestId();
            this.parentFolderId = original.parentFolderId();
            this.fileId = original.fileId();
            this.thumbnailLink = original.thumbnailLink();
        }

        public static String getAction(Builder builder) {
            return builder.action;
        }

        public static long getCreated(Builder builder) {
            return builder.created;
        }

        public static long getFileId(Builder builder) {
            return builder.fileId;
        }

        public static long getFolderId(Builder builder) {
            return builder.folderId;
        }

        public static int getIconId(Builder builder) {
            return builder.iconId;
        }

        public static long getId(Builder builder) {
            return builder.id;
        }

        public static boolean isNew(Builder builder) {
            return builder.isNew;
        }

        public static long getParentFolderId(Builder builder) {
            return builder.parentFolderId;
        }

        public static long getShareRequestId(Builder builder) {
            return builder.shareRequestId;
        }

        public static String getText(Builder builder) {
            return builder.text;
        }

        public static ContentLink getThumbnailLink(Builder builder) {
            return builder.thumbnailLink;
        }

        public static SystemNotificationType getType(Builder builder) {
            return builder.type;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        /**
         * Each call creates a new instance from the current values, so one builder can produce
         * several notifications and later setter calls leave earlier results unchanged.
         */
        public PCloudNotification build() {
            return new RealPCloudNotification(this);
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setCreated(long created) {
            this.created = created;
            return this;
        }

        public Builder setFileId(long fileId) {
            this.fileId = fileId;
            return this;
        }

        public Builder setFolderId(long folderId) {
            this.folderId = folderId;
            return this;
        }

        public Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the same flag the outer class exposes as isUnread and serializes under isnew.
         */
        public Builder setIsUnread(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        public Builder setParentFolderId(long parentFolderId) {
            this.parentFolderId = parentFolderId;
            return this;
        }

        public Builder setShareRequestId(long shareRequestId) {
            this.shareRequestId = shareRequestId;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setThumbnailLink(ContentLink thumbnailLink) {
            this.thumbnailLink = thumbnailLink;
            return this;
        }

        public Builder setType(SystemNotificationType type) {
            this.type = type;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
