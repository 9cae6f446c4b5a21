/*
 * Stores and restores background tasks in the HFTasks table, writing through PCDatabase and
 * querying through the SQLiteOpenHelper. Single saves and deletes, and the callback load, are
 * queued on the executor, which by default is one thread, so they run in submission order. Batch
 * saves and deletes run on the caller's thread inside one transaction. Both load paths rebuild
 * tasks from rows through regenerateTask, which also deletes rows whose task could not be rebuilt
 * or whose status is 5 or -1.
 */
package com.jallevo.networking.task

import com.jallevo.database.DatabaseContract
import com.jallevo.database.PCDatabase
import com.jallevo.database.QueryWrapper
import com.jallevo.rx.CursorMapperOnSubscribe
import io.requery.android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import rx.Observable

class PCTaskPersistenceModel(val db: PCDatabase,
                             val openHelper: SQLiteOpenHelper,
                             val executor: Executor = Executors.newSingleThreadExecutor(),
                             val taskFactory: BackgroundTaskFactory) : TaskPersistenceModel {

    override fun saveTask(task: PCBackgroundTask?) {
        // A null task is still queued and does nothing when it runs.
        executor.execute { if (task != null) db.putTask(task) }
    }

    override fun deleteSavedTask(task: PCBackgroundTask?) {
        delete(task)
    }

    /**
     * onExecutor false runs the removal on the caller's thread. deleteTasks relies on this so that
     * each removal happens inside its transaction instead of being queued until after the
     * transaction ends.
     */
    fun delete(task: PCBackgroundTask?, onExecutor: Boolean = true) {
        if (onExecutor) {
            executor.execute { db.removeTask(task?.taskName) }
        } else {
            db.removeTask(task?.taskName)
        }
    }

    override fun saveTasks(tasks: MutableCollection<PCBackgroundTask>) {
        transaction {
            for (task in tasks) {
                db.putTask(task)
            }
        }
    }

    override fun deleteTasks(tasks: MutableCollection<PCBackgroundTask>) {
        transaction {
            for (task in tasks) {
                delete(task, false)
            }
        }
    }

    /**
     * setTransactionSuccessful is reached only when body returns normally. endTransaction in
     * finally therefore commits the whole batch, or rolls all of it back when an exception is
     * thrown, and that exception then propagates.
     */
    private inline fun transaction(body: () -> Unit) {
        val instanceWritableDB = db.instanceWritableDB
        instanceWritableDB.beginTransaction()
        try {
            body()
            instanceWritableDB.setTransactionSuccessful()
        } finally {
            instanceWritableDB.endTransaction()
        }
    }

    override fun loadTasks(): Observable<PCBackgroundTask> {
        // The query runs when the Observable is subscribed, on the subscriber's thread. Rows that
        // convert to null and tasks that cannot be rebuilt are dropped from the stream.
        return Observable.unsafeCreate(CursorMapperOnSubscribe.create(
                { return@create openHelper.readableDatabase.query("HFTasks",
                        DatabaseContract.Task.QUERY_PROJECTION,
                        "status != -1",
                        null, null, null, null)
                },
                { cursor -> PCBackgroundTaskInfoEntityConverter.convert(cursor) }))
                .filter { it != null }
                .map { regenerateTask(it) }
                .filter { it != null }
    }

    override fun loadTasks(callback: TaskPersistenceModel.Callback) {
        loadOnExecutor(callback, { loadTasksFromDatabase() })
    }

    /**
     * The callback is invoked on the executor thread, not the caller's, and receives only the
     * tasks that could be rebuilt.
     */
    private fun loadOnExecutor(callback: TaskPersistenceModel.Callback, loaderFunction: () -> List<PCBackgroundTaskInfo>) {
        executor.execute {
            callback.onTasksLoaded(loaderFunction().mapNotNull {
                regenerateTask(it)
            })
        }
    }

    private fun regenerateTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        // upload tasks (action 16) are only restored when their target folder is usable
        val task: PCBackgroundTask? =
                when (taskInfo.actionId) {
                    16 -> generateUploadTask(taskInfo)
                    else -> taskFactory.createTask(taskInfo)
                }

        // Matching rows are deleted right away on whichever thread is loading, yet a non-null task
        // is still returned to the caller.
        if(task == null || task.status == 5 || task.status == -1) {
            db.removeTask(taskInfo.taskName)
        }

        return task
    }

    private fun generateUploadTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        // check if target folder exists and is not encrypted
        val folder = db.getFolderById(taskInfo.parentFolderId, false, true)
        // Any other upload task yields null, which makes regenerateTask delete its row.
        if (folder != null && !folder.isEncrypted) {
            return taskFactory.createTask(taskInfo)
        }

        return null
    }


    override fun deleteAutomaticUploadTasks() {
        // Removes every row with action_id 14, synchronously on the caller's thread rather than on
        // the executor.
        QueryWrapper().apply {
            openHelper.writableDatabase.execSQL(
                    delete().from("HFTasks").where()
                            .isEqualTo("action_id", 14.toString())
                            .asString(),
                    params)
        }
    }

    /**
     * The query leaves out rows with status -1.
     */
    private fun loadTasksFromDatabase(): List<PCBackgroundTaskInfo> {
        openHelper.readableDatabase
                .query("HFTasks",
                        DatabaseContract.Task.QUERY_PROJECTION,
                        "status != -1",
                        null, null, null, null)
                .use { cursor ->
                    val tasks = arrayListOf<PCBackgroundTaskInfo>()
                    while (cursor.moveToNext()) {
                        tasks.add(PCBackgroundTaskInfoEntityConverter.convert(cursor))
                    }
                    // use is inline, so this return leaves loadTasksFromDatabase directly, and the
                    // cursor is closed on the way out.
                    return tasks
                }
    }
}
