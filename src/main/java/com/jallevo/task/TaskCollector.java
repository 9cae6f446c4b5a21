/*
 * Submits one or several task requests and completes, through the Continuation, with the resulting
 * record or records.
 */
package com.jallevo.task;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TaskCollector {
    Object submit(TaskRequest request, Continuation<? super TaskRecord> completion);

    Object submit(Iterable<TaskRequest> requests, Continuation<? super List<? extends TaskRecord>> completion);
}
