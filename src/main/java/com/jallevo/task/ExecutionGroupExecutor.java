/*
 * Runs the tasks of one execution group through a TaskWorkerExecutor whose concurrency is capped
 * by a governor. When the group sets a finite concurrent limit, a governor for that limit is
 * created and combined with the injected one through withParent$core; otherwise the injected
 * governor is used as it is.
 */
package com.jallevo.task;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionGroupExecutor implements FilteredTaskUpdater {
    private final Set<String> targetTypes;
    private final TaskWorkerExecutor executor;
    private final ExecutionGovernor groupGovernor;

    public ExecutionGroupExecutor(ExecutionGroup executionGroup, TaskWorker.Factory taskWorkerFactory, TaskFailureInterceptor taskFailureInterceptor, ExecutionGovernor executionGovernor) {
        Intrinsics.checkNotNullParameter(executionGroup, "executionGroup");
        Intrinsics.checkNotNullParameter(taskWorkerFactory, "taskWorkerFactory");
        Intrinsics.checkNotNullParameter(taskFailureInterceptor, "taskFailureInterceptor");
        Intrinsics.checkNotNullParameter(executionGovernor, "executionGovernor");
        this.targetTypes = executionGroup.getTaskTypes();
        ExecutionGovernor governor = executionGovernor;
        // Integer.MAX_VALUE means no group limit. For example, a group with limit 3 gets its own
        // governor built from the group label and 3, while an unlimited group adds no extra
        // governor.
        if (executionGroup.getConcurrentLimit() != Integer.MAX_VALUE) {
            ExecutionGovernor.Companion companion = ExecutionGovernor.Companion;
            ExecutionGovernor governor2 = companion.invoke(executionGroup.getLabel(), executionGroup.getConcurrentLimit());
            governor = companion.withParent$core(governor2, governor);
        }

        this.groupGovernor = governor;

        // The mask 4 marks the third argument, passed as null, to take its default value; the
        // trailing null is the marker argument of that constructor form.
        this.executor = new TaskWorkerExecutor(taskWorkerFactory, this.groupGovernor, null, taskFailureInterceptor, executionGroup.getTaskFilter(), 4, null);
    }


    public Set<String> getTargetTypes() {
        return this.targetTypes;
    }

    public Object launch(TaskRecordHolder task, Continuation<? super Unit> continuation) {
        Object result = this.executor.launch(task, continuation);
        // The suspension marker is passed back so the caller suspends. Any value from a call that
        // finished at once is dropped in favour of Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
