/*
 * Value object for a move conflict: the destination folder id, an optional file and an int resolve
 * action. It is Serializable, so it can be written out with standard Java serialization. Two
 * instances are equal when all three fields match, and hashCode mixes the same three fields so
 * equal objects hash alike.
 */
package com.jallevo.library.networking.task.move;

import android.support.annotation.Nullable;

import com.jallevo.library.model.PCFile;

import java.io.Serializable;

/**
 * Contains data for a move conflict.
 */
public class ConflictData implements Serializable {

    private long toFolderId;
    private PCFile file;
    private int resolveAction;

    public ConflictData(long toFolderId, @Nullable PCFile file, int resolveAction) {
        this.toFolderId = toFolderId;
        this.file = file;
        this.resolveAction = resolveAction;
    }

    public long getToFolderId() {
        return toFolderId;
    }

    /**
     * May be null, as the constructor accepts a null file.
     */
    @Nullable
    public PCFile getFile() {
        return file;
    }

    public int getResolveAction() {
        return resolveAction;
    }

    @Override
    public String toString() {
        return "ErrorData{" +
                "toFolderId=" + toFolderId +
                ", file=" + file +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConflictData that = (ConflictData) o;

        if (toFolderId != that.toFolderId) return false;
        if (resolveAction != that.resolveAction) return false;
        // A null file equals only another null file; otherwise PCFile.equals decides.
        return file != null ? file.equals(that.file) : that.file == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for an id of (1L <<
        // 32) | 5 that is 1 ^ 5 = 4.
        int result = (int) (toFolderId ^ (toFolderId >>> 32));
        // A null file contributes 0, which matches equals treating two null files as equal.
        result = 31 * result + (file != null ? file.hashCode() : 0);
        result = 31 * result + resolveAction;
        return result;
    }

}
