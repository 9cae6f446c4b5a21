/*
 * Builds a Completable that restores stored tasks into the manager's queue and then removes stale
 * store entries. Each stored info is regenerated into a task, null results are dropped, and each
 * remaining task is persisted and queued. A broadcast follows when that stream ends. Infos with
 * status 5 or -1 are then deleted from the store.
 */
package com.jallevo.networking.task

import rx.Completable
import rx.functions.Func0

class LoadTasksCompletableFactory(internal val manager: BackgroundTasksManager2) : Func0<Completable> {

    override fun call(): Completable {
        // After shutdown nothing is loaded or deleted, and the result completes at once.
        if (manager.isShutDown) { return Completable.complete() }
        val tasksInfos = manager.taskInfoStore.loadTasks()
        val clearTasks = tasksInfos.filter(CleanupTaskInfoFilter)
                .toList()
                .doOnNext(CleanupTaskInfosAction(this))
                .toCompletable()
                .onErrorComplete()
        val loadTasks = tasksInfos
                .map(RegenerateTaskFunc(this))
                .filter(NonNullTaskFilter())
                .map(NonNullTaskIdentity())
                .doOnNext(PersistAndQueueTaskAction(this))
                .doOnTerminate(BroadcastIfNotEmptyAction(this))
                .toCompletable()
                .onErrorComplete()
        // concat subscribes to clearTasks only after loadTasks completes. Each branch already
        // turns its own errors into completion, so one failing branch does not stop the other.
        return Completable.concat(loadTasks, clearTasks)
                .doOnCompleted(TasksLoadedLogAction)
                .doOnError(LoadTasksErrorLogAction)
    }

}
