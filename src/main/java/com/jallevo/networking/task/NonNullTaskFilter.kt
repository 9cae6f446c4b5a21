/*
 * Drops null results of task regeneration so that NonNullTaskIdentity can then treat each task as
 * non-null.
 */
package com.jallevo.networking.task

import rx.functions.Func1

class NonNullTaskFilter: Func1<PCBackgroundTask?, Boolean> {
    override fun call(task: PCBackgroundTask?): Boolean = task != null
}
