/*
 * Describes one video as a DefaultCloudEntry that carries size, hash, content type and offline
 * state on top of the entry fields held by the parent. The copy constructor rebuilds an instance
 * from any VideoFile through its getters. The type questions answer with fixed video values.
 * Equality first defers to the parent's equals, then requires the exact class and matching extra
 * fields.
 */
package com.jallevo.media.model;

import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.DefaultCloudEntry;
import com.jallevo.file.OfflineAccessState;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultVideoFile extends DefaultCloudEntry implements VideoFile {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 2323264121818455789L;

    public static final Companion Companion = new Companion();

    private final long size;

    private final long hash;

    private final String contentType;

    private final OfflineAccessState offlineState;

    public DefaultVideoFile(String id, String name, long parentFolderId, Date lastModifiedDate, Date createdDate, long size,
                     long hash, String contentType, OfflineAccessState offlineState) {
        // bitmask 192 lets the last two flags take their default values
        super(id, name, lastModifiedDate, createdDate, parentFolderId, false, false, false, 192, null);
        this.size = size;
        this.hash = hash;
        this.contentType = contentType;
        this.offlineState = offlineState;
    }

    public DefaultVideoFile(VideoFile videoFile){
        // Copies each field through its getter, so the result keeps the source's values but is
        // always this exact class, which equals requires.
        this(videoFile.getId(), videoFile.getName(), videoFile.getParentFolderId(),
                videoFile.getLastModifiedDate(), videoFile.getCreatedDate(), videoFile.getSize(),
                videoFile.getHash(), videoFile.getContentType(),videoFile.getOfflineState());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean isFile() {
        return true;
    }

    @Override
    public boolean isFolder() {
        return false;
    }

    @Override
    public long getFileId() {
        // Parsing the id is left to CloudEntryUtils rather than done here.
        return CloudEntryUtils.getAsFileId(getId());
    }

    @Override
    public DefaultVideoFile asFile() {
        return this;
    }

    @Override
    public com.jallevo.file.RemoteFolder asFolder() {
        // Video entries never act as folders, so callers must branch on isFolder before asking.
        throw new UnsupportedOperationException("Not supported for Photo files.");
    }

    // Every file here is a video: the generic video icon and category, and a thumbnail as for
    // the other media files.
    @Override
    public int getIconId() {
        return com.jallevo.file.RemoteFile.FILE_TYPE_VIDEO_GENERIC;
    }

    @Override
    public int getCategory() {
        return com.jallevo.file.RemoteFile.CATEGORY_VIDEO;
    }

    @Override
    public boolean getHasThumb() {
        return true;
    }

    /**
     * The video rows read here carry no duration, so it is unknown.
     */
    @Override
    public java.time.Duration getDuration() {
        return null;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getHash() {
        return hash;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public OfflineAccessState getOfflineState() {
        return offlineState;
    }

    @Override
    public boolean equals(Object o) {
        // The parent's checks run first, so whatever the parent compares must already match before
        // the video fields are looked at.
        if (!super.equals(o)) {
            return false;
        }

        if (!(o instanceof DefaultVideoFile)) return false;

        if (this == o) return true;
        // Exact class match: a different VideoFile implementation with the same values is unequal.
        if (!Intrinsics.areEqual(DefaultVideoFile.class, o.getClass())) return false;

        DefaultVideoFile videoFile = (DefaultVideoFile) o;

        if (getSize() != videoFile.getSize())
            return false;
        if (getOfflineState() != videoFile.getOfflineState())
            return false;
        if (getHash() != videoFile.getHash()) return false;
        // Content types are compared null-safely, so two null types count as equal.
        return  Intrinsics.areEqual(getContentType(), videoFile.getContentType());
    }

    /**
     * Empty holder exposed as the static Companion field; it has no members.
     */
    public static final class Companion{
        private Companion(){}
    }
}
