/*
 * Maps one row of the background_tasks load query to a PCBackgroundTaskInfo by reading the columns
 * by position. It only works with cursors whose columns come in the order LoadTasksQuery selects.
 * The shared INSTANCE is passed to DatabaseTaskInfoStore.loadTasks as its row mapper.
 */
package com.jallevo.networking.task;

import android.database.Cursor;
import android.net.Uri;

import rx.functions.Func1;

public final class CursorToTaskInfo<T, R> implements Func1<Cursor, PCBackgroundTaskInfo> {
    public static final CursorToTaskInfo INSTANCE = new CursorToTaskInfo<>();

    // Column indices follow the column order selected by LoadTasksQuery
    @Override
    public final PCBackgroundTaskInfo call(Cursor cursor) {
        PCBackgroundTaskInfo.Builder builder = new PCBackgroundTaskInfo.Builder();
        // Integer flags become booleans by comparison with 1, so any other stored value, such as
        // 2, reads as false. action_id is narrowed to a byte.
        PCBackgroundTaskInfo.Builder progressBuilder = builder.setTaskName(cursor.getString(0)).setTargetId(cursor.getLong(1)).setActionId((byte) cursor.getInt(2)).setHasStarted(cursor.getInt(3) == 1).setHasFinished(cursor.getInt(4) == 1).setProgress(cursor.getInt(5)).setProgressBytes(cursor.getInt(6));
        // file_dir may be SQL NULL. Checking isNull first keeps the destination null instead of
        // parsing a Uri from it.
        String destination = cursor.isNull(7) ? null : cursor.getString(7);
        PCBackgroundTaskInfo.Builder fileNameBuilder = progressBuilder.setDestinationUri(destination != null ? Uri.parse(destination) : null).setFileName(cursor.getString(8));
        String fileUri = null;
        // file_uris gets the same treatment, so a NULL column leaves the file Uri null.
        if (!cursor.isNull(9)) {
            fileUri = cursor.getString(9);
        }
        // The builder reads status from position 14 and the task id from position 15. Both come
        // after the columns that the editor writes.
        return fileNameBuilder.setFileUri(fileUri != null ? Uri.parse(fileUri) : null).setForceStart(cursor.getInt(10) == 1).setModified(cursor.getLong(12)).setOverwrite(cursor.getInt(13) == 1).setStatusFlag(cursor.getInt(14)).setTaskId(cursor.getLong(15)).setParentFolderId(cursor.getLong(16)).setFailureErrorCode(cursor.getInt(17)).build();
    }
}
