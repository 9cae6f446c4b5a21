/*
 * Contract that reports whether a file name conflicts within the folder given by its id.
 */
package com.jallevo.networking.task;

public interface ConflictDetector {
    boolean detectFileNameConflict(long folderId, String fileName);
}
