/*
 * A single suspending-style call that starts work for a held task record and reports completion
 * through the Continuation.
 */
package com.jallevo.task;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface TaskUpdater {

    Object launch(
            TaskRecordHolder task,
            Continuation<? super Unit> completion);
}
