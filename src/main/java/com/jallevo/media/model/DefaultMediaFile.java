/*
 * Holds the full metadata of one photo or video entry. The id, name, parent folder and dates go to
 * the DefaultCloudEntry superclass, and size, hash, content type, offline state, duration, icon
 * and category stay in final fields here. An instance can be built from explicit values, from
 * values plus a defaults mask that can drop the duration, or by reading every getter of another
 * MediaFile. The numeric file id is not stored but worked out from the string id on each call.
 * Equality compares this entry field by field with any MediaFile, not only with this class.
 */
package com.jallevo.media.model;

import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.DefaultCloudEntry;
import com.jallevo.file.OfflineAccessState;

import java.time.Duration;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Default implementation of a {@link MediaFile}.
 */
public final class DefaultMediaFile extends DefaultCloudEntry implements MediaFile {
    private static final long serialVersionUID = 2323264121818455789l;

    public static final DefaultMediaFile.Companion Companion = new DefaultMediaFile.Companion();

    private final long size;

    private final long hash;

    private final String contentType;

    private final OfflineAccessState offlineState;

    private final Duration duration;

    private final int iconId;

    private final int category;

    /**
     * Creates a new instance of {@link DefaultMediaFile}.
     */
    public DefaultMediaFile(String id,
                            String name,
                            long parentFolderId,
                            Date lastModifiedDate,
                            Date createdDate,
                            long size,
                            long hash,
                            String contentType,
                            OfflineAccessState offlineState,
                            Duration duration,
                            int iconId,
                            int category) {
        super(id, name, lastModifiedDate, createdDate, parentFolderId, false, false, false, 192, null);
        // These null checks run only after the super call, so DefaultCloudEntry receives the
        // arguments before they are checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastModifiedDate, "lastModifiedDate");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(offlineState, "offlineState");
        // The mask 192 lets the parent apply its own defaults for the last two flags.
        this.size = size;
        this.hash = hash;
        // contentType is stored unchecked and may be null; hashCode and equals both handle a null
        // content type.
        this.contentType = contentType;
        this.offlineState = offlineState;
        // duration is stored unchecked and may be null; it takes no part in equals or hashCode.
        this.duration = duration;
        this.iconId = iconId;
        this.category = category;
    }

    /**
     * Creates a new instance of {@link DefaultMediaFile}, using a {@code null} duration
     * when bit {@code 0x200} of the defaults mask is set.
     */
    public DefaultMediaFile(String id,
                            String name,
                            long parentFolderId,
                            Date lastModifiedDate,
                            Date createdDate,
                            long size,
                            long hash,
                            String contentType,
                            OfflineAccessState offlineState,
                            Duration duration,
                            int iconId,
                            int category,
                            int defaultsMask,
                            DefaultConstructorMarker marker) {
        // Worked example: defaultsMask 0x201 has bit 0x200 set, so the given duration is replaced
        // by null, while 0x1FF leaves it as passed; other bits and the marker are not read here.
        this(id, name, parentFolderId, lastModifiedDate, createdDate, size, hash, contentType, offlineState,
                (defaultsMask & 0x200) != 0 ? null : duration, iconId, category);
    }

    /**
     * Creates a new instance of {@link DefaultMediaFile} by copying the fields from the provided {@link MediaFile}.
     */
    public DefaultMediaFile(MediaFile file) {
        // The copy keeps the duration of the source. Copying a
        // PartialMediaFile throws UnsupportedOperationException, because its getName and most
        // other getters throw.
        this(file.getId(),
                file.getName(),
                file.getParentFolderId(),
                file.getLastModifiedDate(),
                file.getCreatedDate(),
                file.getSize(),
                file.getHash(),
                file.getContentType(),
                file.getOfflineState(),
                file.getDuration(),
                file.getIconId(),
                file.getCategory());
        Intrinsics.checkNotNullParameter(file, "file");
    }

    @Override
    public DefaultMediaFile asFile() {
        return this;
    }

    @Override
    public com.jallevo.file.RemoteFolder asFolder() {
        // A media file is never a folder, and isFolder returns false to match.
        throw new UnsupportedOperationException("Not supported for Photo files.");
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
    public Duration getDuration() {
        return duration;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public int getCategory() {
        return category;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getFileId() {
        // Derived from the string id through CloudEntryUtils on every call rather than stored, so
        // it always follows the id held by the superclass.
        return CloudEntryUtils.getAsFileId(getId());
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
    public int hashCode() {
        // Starts from the superclass hash and folds in each media field with the multiplier 31; a
        // null content type adds 0, and duration is left out here just as in equals.
        int result = super.hashCode();
        result = 31 * result + Long.hashCode(getSize());
        result = 31 * result + Long.hashCode(getHash());
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + getOfflineState().hashCode();
        result = 31 * result + getIconId();
        result = 31 * result + getCategory();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any MediaFile implementation can compare equal if its values match, not only another
        // DefaultMediaFile.
        if (!(obj instanceof MediaFile)) return false;

        // Each field is read through the other object's getters; for a PartialMediaFile getSize
        // throws UnsupportedOperationException, so such a comparison ends in that exception.
        if (getSize() != ((MediaFile) obj).getSize()) return false;
        if (getOfflineState() != ((MediaFile) obj).getOfflineState()) return false;
        if (getIconId() != ((MediaFile) obj).getIconId()) return false;
        if (getCategory() != ((MediaFile) obj).getCategory()) return false;
        if (getHash() != ((MediaFile) obj).getHash()) return false;
        // Intrinsics.areEqual treats two null content types as equal.
        if (!Intrinsics.areEqual(getContentType(), ((MediaFile) obj).getContentType())) return false;
        // id and name come last and without null checks on this side, since the constructor
        // rejected null for both.
        if (!getId().equals(((MediaFile) obj).getId())) return false;
        return getName().equals(((MediaFile) obj).getName());
    }

    /**
     * Empty holder with a private constructor; the public overload taking a
     * DefaultConstructorMarker only delegates to it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
