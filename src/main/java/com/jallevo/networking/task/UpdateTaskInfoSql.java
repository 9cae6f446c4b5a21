/*
 * Builds the UPDATE SQL that rewrites the stored fields of a background_tasks row selected by
 * task_id. The single INSTANCE initializes the Editor's static update SQL lazy.
 */
package com.jallevo.networking.task;

import com.jallevo.database.QueryWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class UpdateTaskInfoSql extends Lambda<String> implements Function0<String> {
    public static final UpdateTaskInfoSql INSTANCE = new UpdateTaskInfoSql();

    @Override
    public final String invoke() {
        // The seventeen set columns take parameters 1 to 17, and the task_id condition comes last
        // at 18. This matches the binding order in Editor.update.
        QueryWrapper update = new QueryWrapper().update("background_tasks", CollectionsKt.listOf(new String[]{
                "target_id", "file_id",
                "action_id", "has_started", "has_finished", "progress",
                "progress_bytes", "file_dir", "file_name",
                "file_uris", "status", "force_start", "do_last", "modified",
                "overwrite",
                "parent_folder_id", "failure_error_code"})).where().isEqualTo("task_id",
                null);
        return update.getSql();
    }

    public UpdateTaskInfoSql() {
        super(0);
    }
}
