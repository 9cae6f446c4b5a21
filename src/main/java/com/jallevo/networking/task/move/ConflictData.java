/*
 * Serializable value recording a file whose move was held back: the target folder id, the file
 * that clashed and an integer resolve action. Fields are set once in the constructor and only read
 * through getters, and equality and hashing cover all three.
 */
package com.jallevo.networking.task.move;

import androidx.annotation.Nullable;

import com.jallevo.model.PCFile;

import java.io.Serializable;

public class ConflictData implements Serializable
{
    private long toFolderId;
    private PCFile file;
    private int resolveAction;

    public ConflictData(long toFolderId, PCFile file, int resolveAction)
    {
        this.toFolderId = toFolderId;
        this.file = file;
        this.resolveAction = resolveAction;
    }

    public long getToFolderId()
    {
        return toFolderId;
    }

    @Nullable
    public PCFile getFile()
    {
        return file;
    }

    public int getResolveAction()
    {
        return resolveAction;
    }

    @Override
    public String toString()
    {
        // resolveAction is left out here, so two unequal instances can print the same text.
        return "ErrorData{" +
                "toFolderId=" + toFolderId +
                ", file=" + file +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConflictData errorData = (ConflictData) o;

        if (toFolderId != errorData.toFolderId) return false;
        if (resolveAction != errorData.resolveAction) return false;
        // file may be null, so it is compared null-safely, and two null files count as equal.
        return file != null ? file.equals(errorData.file) : errorData.file == null;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit id into an int by XORing its high and low halves.
        int result = (int) (toFolderId ^ (toFolderId >>> 32));
        result = 31 * result + (file != null ? file.hashCode() : 0);
        result = 31 * result + resolveAction;
        return result;
    }
}
