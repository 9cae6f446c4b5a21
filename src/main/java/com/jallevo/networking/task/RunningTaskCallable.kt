/*
 * Reads the manager's runningTask each time call runs, not once when the object is constructed.
 */
package com.jallevo.networking.task

import java.util.concurrent.Callable

internal class RunningTaskCallable (private val factory: RunningTaskObservableFactory): Callable<PCBackgroundTask> {
    override fun call() = factory.manager.runningTask
}
