/*
 * Builds the parameterized INSERT SQL for background_tasks from seventeen column names through
 * QueryWrapper. The single INSTANCE initializes the Editor's static insert SQL lazy.
 */
package com.jallevo.networking.task;

import com.jallevo.database.QueryWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertTaskInfoSql extends Lambda<String> implements Function0<String> {
    public static final InsertTaskInfoSql INSTANCE = new InsertTaskInfoSql();

    @Override
    public final String invoke() {
        // This column order fixes parameter positions 1 to 17, which Editor.insert binds in the
        // same sequence. task_id is not listed.
        QueryWrapper insert = new QueryWrapper().insert("background_tasks",
                "target_id", "file_id",
                "action_id", "has_started", "has_finished", "progress",
                "progress_bytes", "file_dir", "file_name",
                "file_uris", "status", "force_start", "do_last", "modified",
                "overwrite",
                "parent_folder_id", "failure_error_code");
        return insert.getSql();
    }

    public InsertTaskInfoSql() {
        super(0);
    }
}
