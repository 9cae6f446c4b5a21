/*
 * Returns an Observable that reads the manager's current running task through RunningTaskCallable
 * each time it is subscribed and emits that value.
 */
package com.jallevo.networking.task

import rx.Observable
import rx.functions.Func0

internal class RunningTaskObservableFactory(internal val manager: BackgroundTasksManager2): Func0<Observable<PCBackgroundTask>> {
    override fun call(): Observable<PCBackgroundTask> {
        return Observable.fromCallable(RunningTaskCallable(this))
    }
}
