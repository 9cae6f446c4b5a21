/*
 * Read helpers over a PathData, which exposes three lists: names, folder ids and file ids. The
 * last element of each list describes where the path ends, and the first folder id is the root.
 * lastOrNull returns null both for an empty list and for a null last element. A path exists when
 * its last folder id or its last file id is non-null, and isFolder and isFile build on that test.
 */
package com.jallevo.file;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class PathDataKt {
    public static final IntRange getIndices(PathData $this$indices) {
        Intrinsics.checkNotNullParameter($this$indices, "<this>");
        // Yields 0..size-1 over the names; an empty names list gives an empty range.
        return CollectionsKt.getIndices($this$indices.getNames());
    }

    public static final int getPartCount(PathData $this$partCount) {
        Intrinsics.checkNotNullParameter($this$partCount, "<this>");
        return $this$partCount.getNames().size();
    }

    public static final String getPart(PathData $this$part, int index) {
        Intrinsics.checkNotNullParameter($this$part, "<this>");
        // The index must lie within getIndices; List.get throws IndexOutOfBoundsException
        // otherwise.
        return $this$part.getNames().get(index);
    }

    public static final String getName(PathData $this$name) {
        Intrinsics.checkNotNullParameter($this$name, "<this>");
        // The final name segment, or null when the names list is empty.
        return CollectionsKt.lastOrNull($this$name.getNames());
    }

    public static final Long getFolderId(PathData $this$folderId) {
        Intrinsics.checkNotNullParameter($this$folderId, "<this>");
        return CollectionsKt.lastOrNull($this$folderId.getFolderIds());
    }

    /**
     * Returns null when the path does not exist, and otherwise whether the last folder id is set.
     */
    private static final Boolean isFolder(PathData $this$isFolder) {
        if (getExists($this$isFolder)) {
            return Boolean.valueOf(getFolderId($this$isFolder) != null);
        }
        return null;
    }

    private static final Boolean isFile(PathData $this$isFile) {
        // Inverts isFolder and passes null through. Example: folder id null and file id 7 gives
        // exists true, isFolder false, isFile true.
        Boolean isFolder = isFolder($this$isFile);
        if (isFolder != null) {
            return Boolean.valueOf(!isFolder.booleanValue());
        }
        return null;
    }

    public static final boolean getExists(PathData $this$exists) {
        Intrinsics.checkNotNullParameter($this$exists, "<this>");
        // A path with neither a last folder id nor a last file id counts as absent.
        return (getFolderId($this$exists) == null && getFileId($this$exists) == null) ? false : true;
    }

    public static final long getRootFolderId(PathData $this$rootFolderId) {
        Intrinsics.checkNotNullParameter($this$rootFolderId, "<this>");
        // Requires a non-empty folder id list. An empty list throws from get, and a null first
        // element fails the checkNotNull that follows.
        Object rootFolderId = $this$rootFolderId.getFolderIds().get(0);
        Intrinsics.checkNotNull(rootFolderId);
        return ((Number) rootFolderId).longValue();
    }

    public static final Long getFileId(PathData $this$fileId) {
        Intrinsics.checkNotNullParameter($this$fileId, "<this>");
        return CollectionsKt.lastOrNull($this$fileId.getFileIds());
    }
}
