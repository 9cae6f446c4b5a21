/*
 * Narrows a nullable task to a non-null type; it throws if a null gets past NonNullTaskFilter.
 */
package com.jallevo.networking.task

import rx.functions.Func1

internal class NonNullTaskIdentity : Func1<PCBackgroundTask?, PCBackgroundTask> {
    override fun call(task: PCBackgroundTask?): PCBackgroundTask = task!!
}
