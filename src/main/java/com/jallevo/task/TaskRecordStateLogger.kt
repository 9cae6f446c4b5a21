/*
 * Logs every add, update and removal in a holder at verbose level, showing the latest record,
 * until the launching coroutine is cancelled. launch never returns normally.
 */
package com.jallevo.task

import com.jallevo.task.TaskRecordHolder.Companion.latest
import com.jallevo.task.TaskRecordHolder.Companion.subscribe
import com.jallevo.utils.SLog
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

public object TaskRecordStateLogger: TaskUpdater{
    override suspend fun launch(records: TaskRecordHolder): Nothing = coroutineScope {
        this += records.subscribe(listener = { event: TaskRecord.Event, oldTask: TaskRecord?, newTask: TaskRecord? ->
            val record = event.latest(oldTask, newTask)
            SLog.v("BackgroundTasks", "$event: $record")
        })
        awaitCancellation()
    }
}
