/*
 * Tracks byte progress for one download target. Only currentBytes can change after construction;
 * it is volatile so a value written by one thread is seen by readers on others. Equality and
 * hashing use only downloadTarget. Two records for the same target with different byte counts are
 * therefore equal, and updating currentBytes never shifts a record's hash bucket.
 */
package com.jallevo.file;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressData {
    private final Object downloadTarget;
    /**
     * Volatile gives visibility but not atomic read-modify-write; callers only replace the value
     * through setCurrentBytes.
     */
    private volatile long currentBytes;
    private final String targetName;
    private final long totalBytes;

    public ProgressData(Object downloadTarget, String targetName, long currentBytes, long totalBytes) {
        // Only the target must be non-null; targetName may be null.
        Intrinsics.checkNotNullParameter(downloadTarget, "downloadTarget");
        this.downloadTarget = downloadTarget;
        this.targetName = targetName;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    public final Object getDownloadTarget() {
        return this.downloadTarget;
    }

    public final String getTargetName() {
        return this.targetName;
    }

    public final long getCurrentBytes() {
        return this.currentBytes;
    }

    public final void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.downloadTarget);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class rather than an instanceof match.
        if (other == null || !Intrinsics.areEqual((Object) ProgressData.class, (Object) other.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.downloadTarget, ((ProgressData) other).downloadTarget);
    }

    @Override
    public String toString() {
        return "ProgressData(downloadTarget=" + this.downloadTarget + ", targetName=" + this.targetName + ", currentBytes=" + this.currentBytes + ", totalBytes=" + this.totalBytes + ')';
    }
}
