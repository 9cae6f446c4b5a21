/*
 * Unwraps a nullable task, throwing NullPointerException when it is null.
 */
package com.jallevo.networking.task

object NonNullTask : Function1<PCBackgroundTask?, PCBackgroundTask> {
    override fun invoke(task: PCBackgroundTask?): PCBackgroundTask {
        return task!!
    }
}
