/*
 * Logs a task-loading failure at error level under the "Background Tasks" tag, passing the
 * throwable along with the message.
 */
package com.jallevo.networking.task

import com.jallevo.utils.SLog

import rx.functions.Action1

internal object LoadTasksErrorLogAction: Action1<Throwable> {
        override fun call(throwable: Throwable) {
                SLog.e("Background Tasks", "Failed to load the tasks.", throwable)
        }
    }
