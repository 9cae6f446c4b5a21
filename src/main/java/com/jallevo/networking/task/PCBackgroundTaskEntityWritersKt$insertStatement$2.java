/*
 * Function object whose invoke builds the insert-or-replace SQL for the HFTasks table from a fixed
 * list of eighteen columns. The single shared INSTANCE is handed to the lazy holder in
 * PCBackgroundTaskEntityWritersKt, which calls invoke on first use and reuses the string
 * afterwards.
 */
package com.jallevo.networking.task;

import com.jallevo.database.QueryWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds the SQL used to insert or replace a task row.
 */
public final class PCBackgroundTaskEntityWritersKt$insertStatement$2 extends Lambda<String> implements Function0<String> {
    public static final PCBackgroundTaskEntityWritersKt$insertStatement$2 INSTANCE = new PCBackgroundTaskEntityWritersKt$insertStatement$2();

    public PCBackgroundTaskEntityWritersKt$insertStatement$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        // The task writer binds parameters 1 to 18 by position against this column order, so
        // adding or moving a column here shifts every later binding.
        QueryWrapper queryWrapper = new QueryWrapper().insertOrReplace("HFTasks", "target_id", "file_id", "action_id", "has_started", "has_finished", "progress", "progress_bytes", "file_dir", "file_name", "file_uris", "status", "foce_start", "do_last", "modified", "overwrite", "task_number", "parent_folder_id", "failure_error_code");
        // Throws NullPointerException carrying the call text if insertOrReplace returned null.
        Intrinsics.checkNotNullExpressionValue(queryWrapper, "QueryWrapper().insertOrR\u2026 FAILURE_ERROR_CODE\n    )");
        return queryWrapper.getSql();
    }
}
