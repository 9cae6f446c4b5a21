/*
 * Builds the DELETE for background_tasks rows matched by task_id. Editor.remove binds the task id
 * at position 1.
 */
package com.jallevo.networking.task;

import com.jallevo.database.QueryWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveTaskInfoSql extends Lambda<String> implements Function0<String> {
    public static final RemoveTaskInfoSql INSTANCE = new RemoveTaskInfoSql();

    @Override
    public final String invoke() {
        QueryWrapper equalTo = new QueryWrapper().delete().from("background_tasks").where().isEqualTo("task_id", null);
        return equalTo.getSql();
    }

    public RemoveTaskInfoSql() {
        super(0);
    }
}
