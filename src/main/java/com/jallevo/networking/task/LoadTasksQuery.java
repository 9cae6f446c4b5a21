/*
 * Builds the SELECT over background_tasks that DatabaseTaskInfoStore uses to load tasks. It leaves
 * out rows whose status is -1.
 */
package com.jallevo.networking.task;

import com.jallevo.database.QueryWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class LoadTasksQuery extends Lambda<QueryWrapper> implements Function0<QueryWrapper> {
    public static final LoadTasksQuery INSTANCE = new LoadTasksQuery();

    @Override
    public final QueryWrapper invoke() {
        // This list sets the positions CursorToTaskInfo reads. Reordering it shifts every field
        // that mapper fills.
        return new QueryWrapper().select(CollectionsKt.listOf(new String[]{
                "target_id", "file_id", "action_id", "has_started",
                "has_finished", "progress", "progress_bytes", "file_dir",
                "file_name", "file_uris", "force_start", "do_last", "modified",
                "overwrite",
                "status", "task_id", "parent_folder_id", "failure_error_code"
        })).from("background_tasks").where().notEquals("status", -1);
    }

    public LoadTasksQuery() {
        super(0);
    }
}
