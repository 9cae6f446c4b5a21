/*
 * Logs an info-level message under the "Background Tasks" tag once task loading completes without
 * an error.
 */
package com.jallevo.networking.task

import com.jallevo.utils.SLog

import rx.functions.Action0

internal object TasksLoadedLogAction: Action0 {
    override fun call() {
        SLog.i("Background Tasks", "Tasks loaded successfully")
    }
}
