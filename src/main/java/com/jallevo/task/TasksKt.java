/*
 * Reads task outcome values from an execution state's data using the singleton keys in Tasks, with
 * a record overload that goes through the record's execution state.
 */
package com.jallevo.task;

import kotlin.jvm.internal.Intrinsics;

public final class TasksKt {

    public static final boolean getHasTerminalError(ExecutionState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Checks for the HasTerminalError key through Data.Companion.contains; the stored Boolean
        // value itself is not read here.
        return com.jallevo.task.Data.Companion.contains(state.getData(), Tasks.HasTerminalError.INSTANCE);
    }

    public static final boolean getHasTerminalError(TaskRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        return getHasTerminalError(record.getExecutionState());
    }

    public static final Throwable getError(ExecutionState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Uses getOrNull with the Error key, so this method itself imposes no requirement that an
        // error was recorded.
        return state.getData().getOrNull(Tasks.Error.INSTANCE);
    }
}
