/*
 * Stores background tasks in a SQLite-backed store and rebuilds task objects from stored rows.
 * Single saves and deletes are queued on the executor, while batch saves and deletes run in one
 * write transaction on the caller's thread. Both load paths read HFTasks rows whose status is not
 * -1, convert each row to task info, and pass it to regenerateTask. The Observable form streams
 * the tasks, and the callback form builds a list on the executor.
 */
package com.jallevo.abstraction.background

import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.jallevo.database.DatabaseContract
import com.jallevo.database.PCDatabase
import com.jallevo.networking.task.BackgroundTaskFactory
import com.jallevo.networking.task.PCBackgroundTask
import com.jallevo.networking.task.PCBackgroundTaskInfo
import com.jallevo.networking.task.PCBackgroundTaskInfoEntityConverter
import com.jallevo.networking.task.TaskPersistenceModel
import com.jallevo.rx.CursorMapperOnSubscribe
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import rx.Observable
import rx.functions.Func0
import rx.functions.Func1

/**
 * The default executor is single-threaded, so queued saves and deletes run one at a time in the
 * order they were submitted.
 */
class PCTaskPersistenceModel(val db: PCDatabase,
                             val openHelper : SQLiteOpenHelper,
                             val executor : Executor = Executors.newSingleThreadExecutor(),
                             val taskFactory : BackgroundTaskFactory)
    : TaskPersistenceModel {

    public override fun saveTask(task: PCBackgroundTask?) {
        executor.execute {
            // A null task is checked inside the queued job, so it still takes a turn on the
            // executor but writes nothing.
            if (task != null) {
                db.putTask(task)
            }
        }
    }

    public override fun deleteSavedTask(task : PCBackgroundTask?) {
        delete(task)
    }

    /**
     * deleteTasks passes false so the removal runs on the calling thread inside the open
     * transaction. A job queued on the executor would run outside that transaction.
     */
    fun delete(task : PCBackgroundTask?, onExecutor: Boolean = true){
        if (onExecutor){
            executor.execute {
                db.removeTask(task?.taskName)
            }
        }else {
            db.removeTask(task?.taskName);
        }
    }

    override fun saveTasks(tasks: MutableCollection<PCBackgroundTask>) {
        transaction {
            tasks.forEach { db.putTask(it) }
        }
    }

    override fun deleteTasks(tasks: MutableCollection<PCBackgroundTask>) {
        transaction {
            tasks.forEach { delete( it, onExecutor = false) }
        }
    }

    /**
     * setTransactionSuccessful is reached only if body returns normally. If body throws,
     * endTransaction in the finally block rolls back every write made in body.
     */
    private inline fun transaction(body: () -> Unit) {
        // This local shadows the db property with the writable database handle.
        val db = db.instanceWritableDB
        db.beginTransaction()
        try {
            body()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun loadTasks(): Observable<PCBackgroundTask> {
        return Observable.create(CursorMapperOnSubscribe.create(
                    Func0<Cursor> {
                        return@Func0 openHelper.readableDatabase.query("HFTasks",
                                DatabaseContract.Task.QUERY_PROJECTION,
                                "status != -1",
                                null, null, null,
                                null)
                    },
                    Func1<Cursor, PCBackgroundTaskInfo> {
                        return@Func1 PCBackgroundTaskInfoEntityConverter.convert(it)
                    }
                )
        ).filter { it != null }
        .map { regenerateTask(it) }
        .filter {it != null}
    }

    override fun loadTasks(callback: TaskPersistenceModel.Callback) {
        loadOnExecutor(callback) {
            loadTasksFromDatabase()
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun  loadOnExecutor(callback : TaskPersistenceModel.Callback, loaderFunction : () -> List<PCBackgroundTaskInfo> ){
        executor.execute {
            val taskInfoList = loaderFunction()
            val taskList : List<PCBackgroundTask>
            taskList = taskInfoList
                    .map { regenerateTask(it) }
                    .filterNotNull() as List<PCBackgroundTask>

            // The callback runs on the executor thread, not on the thread that called loadTasks.
            callback.onTasksLoaded(taskList)
        }
    }

    private fun regenerateTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        var task: PCBackgroundTask? = null
        // Rows with action id 16 must pass the folder check in generateUploadTask before a task is
        // built.
        if(taskInfo.actionId == 16){
            task = generateUploadTask(taskInfo)
        }else{
            task = taskFactory.createTask(taskInfo)
        }

        // The stored row is removed when no task can be built or when the task has status 5 or -1.
        // The built task is still returned either way.
        if(task == null || task.status == 5 || task.status == -1){
            db.removeTask(taskInfo.taskName)
        }
        return task
    }

    private fun generateUploadTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        val targetFolderFile = db.getFolderById(taskInfo.parentFolderId, false, true)
        // A missing or encrypted parent folder yields null, so regenerateTask then removes the
        // row.
        if(targetFolderFile == null || targetFolderFile.isEncrypted){
            return null
        }
        return taskFactory.createTask(taskInfo)
    }

    override fun deleteAutomaticUploadTasks() {
        // This runs on the calling thread, unlike the single-task deletes.
        db.removeAutoUploadTasks();
    }

    private fun loadTasksFromDatabase(): List<PCBackgroundTaskInfo> {
        return openHelper.readableDatabase.query("HFTasks",
                        DatabaseContract.Task.QUERY_PROJECTION,
                        "status != -1",
                        null, null, null,
                        null).use {
            // When no rows match, this returns an empty list. The use block closes the cursor even
            // if conversion throws.
            val taskInfos = java.util.ArrayList<PCBackgroundTaskInfo>()
            while (it.moveToNext() ){
                taskInfos.add(PCBackgroundTaskInfoEntityConverter.convert(it))
            }
            return taskInfos;
        }
    }
}
