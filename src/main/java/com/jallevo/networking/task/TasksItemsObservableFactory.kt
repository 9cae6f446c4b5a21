/*
 * Emits one snapshot list of the manager's queued tasks, which is taken when call runs. With an
 * empty actionIds set the list is not filtered. Otherwise only tasks whose actionId is in the set
 * are kept, and no match still yields an empty list.
 */
package com.jallevo.networking.task

import rx.Observable
import rx.functions.Func0

class TasksItemsObservableFactory(private val manager: BackgroundTasksManager2, val actionIds: Set<Int>) : Func0<Observable<List<PCBackgroundTask>>> {

override fun call(): Observable<List<PCBackgroundTask>> {
    // An empty set means all tasks are returned, not none.
    if (actionIds.isEmpty()) {
        return Observable.just(TaskQueue.asList(manager.taskQueue))
    }
    return Observable.from(TaskQueue.asList(manager.taskQueue))
            .filter(ActionIdFilter(this))
            .toList()
            .defaultIfEmpty(emptyList())
}
}
