/*
 * Kotlin function object, shared as one INSTANCE, that ignores the TaskState it receives and
 * returns a new AtomicInteger starting at zero; TaskRecordSelection uses it to seed its per-state
 * counters.
 */
package com.jallevo.tasks;

import com.jallevo.task.TaskState;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TaskStateCounterInitializer extends Lambda<AtomicInteger> implements Function1<TaskState, AtomicInteger> {
    public static final TaskStateCounterInitializer INSTANCE = new TaskStateCounterInitializer();

    @Override
    public final AtomicInteger invoke(TaskState state) {
        return new AtomicInteger(0);
    }

    TaskStateCounterInitializer() {
        super(1);
    }
}
