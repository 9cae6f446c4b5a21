package com.jallevo.task;

import unnamed.Continuation;
import unnamed.Unit;

public interface TaskUpdater {

    /**
     * Suspending: may return the suspension marker instead of finishing at once.
     */
    Object launch(
            TaskRecordHolder task,
            Continuation<? super Unit> completion);
}
