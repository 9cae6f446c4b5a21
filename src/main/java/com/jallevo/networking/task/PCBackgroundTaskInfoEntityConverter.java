/*
 * Turns one cursor row of an HFTasks query into a PCBackgroundTaskInfo through its Builder.
 * Columns are read by index, so the cursor must be built from getProjection in that order. The
 * single INSTANCE holds no per-row state.
 */
package com.jallevo.networking.task;

import android.database.Cursor;
import android.net.Uri;

import com.jallevo.database.EntityConverter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PCBackgroundTaskInfoEntityConverter implements EntityConverter<PCBackgroundTaskInfo> {
    public static final PCBackgroundTaskInfoEntityConverter INSTANCE = new PCBackgroundTaskInfoEntityConverter();
    /**
     * This index order differs from the insert column order: status is index 14 here but the
     * eleventh insert column, and index 11 (do_last) is never read by convert.
     */
    private static final List<String> projection = CollectionsKt.listOf("target_id", "file_id", "action_id", "has_started", "has_finished", "progress", "progress_bytes", "file_dir", "file_name", "file_uris", "foce_start", "do_last", "modified", "overwrite", "status", "task_number", "parent_folder_id", "failure_error_code");

    private PCBackgroundTaskInfoEntityConverter() {

    }

    public final List<String> getProjection() {
        return projection;
    }

    @Override
    public PCBackgroundTaskInfo convert(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        long taskNumber = c.getLong(15);
        // A task number of Long.MAX_VALUE selects the builder without a number; any other value,
        // for example 42, is passed as the third argument.
        PCBackgroundTaskInfo.Builder builder = taskNumber == Long.MAX_VALUE ? new PCBackgroundTaskInfo.Builder(c.getString(0), c.getLong(1)) : new PCBackgroundTaskInfo.Builder(c.getString(0), c.getLong(1), taskNumber);
        // Blank uri columns are read as no uri.
        String destination = c.getString(7);
        // Blank text, such as the empty string the writer stores for a null uri, becomes null, so
        // no empty Uri is parsed.
        if (destination != null && StringsKt.isBlank(destination)) {
            destination = null;
        }
        Uri destinationUri = destination != null ? Uri.parse(destination) : null;
        // Flag columns count as true only when exactly 1, matching the 1 or 0 the writer binds;
        // action_id is narrowed to a byte.
        builder.setActionId((byte) c.getInt(2)).setHasStarted(c.getInt(3) == 1).setHasFinished(c.getInt(4) == 1).setProgress(c.getInt(5)).setProgressBytes(c.getInt(6)).setDestinationUri(destinationUri).setFileName(c.getString(8));
        String file = c.getString(9);
        if (file != null && StringsKt.isBlank(file)) {
            file = null;
        }
        Uri fileUri = file != null ? Uri.parse(file) : null;
        builder.setFileUri(fileUri).setForceStart(c.getInt(10) == 1).setModified(c.getLong(12)).setOverwrite(c.getInt(13) == 1).setStatusFlag(c.getInt(14)).setParentFolderId(c.getLong(16)).setFailureErrorCode(c.getInt(17));
        PCBackgroundTaskInfo build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        return build;
    }
}
