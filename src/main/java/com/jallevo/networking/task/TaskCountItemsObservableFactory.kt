/*
 * Counts the tasks whose status appears in statusFilter and emits that single number. The count is
 * taken when call runs, not when the Observable is subscribed.
 */
package com.jallevo.networking.task

import rx.Observable
import rx.functions.Func0

internal class TaskCountItemsObservableFactory(private val manager: BackgroundTasksManager2, val statusFilter: IntArray): Func0<Observable<Int>> {
    override fun call(): Observable<Int> {
        return Observable.just(manager.getTaskCountForStatus(TaskCountStatusPredicate(this)))
    }
}
