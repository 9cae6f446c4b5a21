/*
 * Holds background tasks both in a map keyed by id and in a set sorted by a priority derived from
 * each task's action id, so the first task in that order with status 1 can be found or taken.
 * Every mutation runs under one reentrant lock and changes both collections together. Consumers
 * wait in takeNextPending on a condition of that lock. Because add does not signal, producers call
 * signalForPending to wake one waiter.
 */
package com.jallevo.networking.task

import java.util.TreeSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class TaskQueue : Iterable<PCBackgroundTask> {

    private val tasksById = HashMap<Long, PCBackgroundTask>()
    private val tasksSet = TreeSet<PCBackgroundTask>(TASK_COMPARATOR)
    internal val lock = ReentrantLock()
    private val hasPending = lock.newCondition()

    fun add(task: PCBackgroundTask): Boolean {
        lock.withLock {
            val id = task.taskId
            require(id != null)

            val existingTask = tasksById[id]
            if (existingTask != null) {
                // Removing the old entry first keeps one set entry per id. If the priority
                // changed, the set would otherwise hold both objects, and if the priority is
                // equal, add would reject the new task as a duplicate.
                tasksSet -= existingTask
            }
            tasksById[id] = task
            return tasksSet.add(task)
        }
    }

    fun clear() {
        lock.withLock {
            tasksById.clear()
            tasksSet.clear()
        }
    }

    fun contains(taskId: Long): Boolean = lock.withLock {
        tasksById.contains(taskId)
    }

    /**
     * Runs a block while holding the queue's lock. When interruptible is set, an interrupt during
     * the wait for the lock throws InterruptedException.
     */
    internal inline fun <T> doLocked(interruptible: Boolean = false, body: () -> T): T {
        if(interruptible) {
            lock.lockInterruptibly()
        } else {
            lock.lock()
        }

        try {
            return body()
        } finally {
            lock.unlock()
        }
    }

    fun findPending(remove: Boolean = true): PCBackgroundTask? = lock.withLock {

        var pendingTask: PCBackgroundTask? = null
        val iterator = tasksSet.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.status == 1) {
                if(remove) {
                    iterator.remove()
                }
                pendingTask = task
                break
            }
        }
        // The map entry is dropped only when removing. The check fails if the map and the set no
        // longer hold the same tasks.
        pendingTask.takeIf { remove }?.run {
            check(tasksById.remove(taskId) != null)
        }
        pendingTask
    }

    fun getTaskById(taskId: Long): PCBackgroundTask? = lock.withLock {
        tasksById[taskId]
    }

    fun size(): Int = lock.withLock { tasksById.size }

    override fun iterator(): Iterator<PCBackgroundTask> {
        return tasksSet.iterator()
    }

    fun isEmpty(): Boolean = lock.withLock {
        tasksById.isEmpty()
    }

    fun remove(taskId: Long): PCBackgroundTask? = lock.withLock {
        removeLocked(taskId)

    }

    private fun removeLocked(taskId: Long): PCBackgroundTask? {
        val removedTask = tasksById.remove(taskId) ?: return null

        val removed = tasksSet.remove(removedTask)
        check(removed)

        return removedTask
    }

    fun removeAll(items: Iterable<PCBackgroundTask>) = lock.withLock {
        items.forEach { task -> task.taskId?.let(::removeLocked) }
    }

    @JvmOverloads
    @Throws(InterruptedException::class)
    fun takeNextPending(remove: Boolean = true): PCBackgroundTask {
        return doLocked(interruptible = true) {
            // Thread.interrupted clears the flag it reads, and await releases the lock while
            // waiting. findPending can take the lock again because it is reentrant.
            while(!Thread.interrupted()) {
                val pendingTask = findPending(remove)
                if(pendingTask != null) {
                    return pendingTask
                }
                hasPending.await()
            }

            // Reached only when the interrupt flag is found set at the top of the loop.
            throw InterruptedException()
        }
    }

    fun signalForPending() = lock.withLock {
        hasPending.signal()
    }

    fun contains(element: PCBackgroundTask): Boolean = lock.withLock {
        element.taskId != null && contains(element.taskId)
    }

    companion object {

        // Highest priority first; tasks of equal priority are ordered by descending id.
        @JvmField
        internal val TASK_COMPARATOR: Comparator<PCBackgroundTask> = compareBy<PCBackgroundTask>(
                { it.priority },
                { it.taskId!! }
        ).reversed()

        @JvmStatic
        fun TaskQueue.asList(): MutableList<PCBackgroundTask> {
            lock.withLock {
                return tasksSet.toMutableList()
            }
        }

        @JvmStatic
        fun TaskQueue.removeTask(task: PCBackgroundTask): PCBackgroundTask? {
            return task.taskId?.let(::remove)
        }

        /**
         * Maps action ids 14 to 18 onto priorities 1 to 5. For example, 18 gives 5 and sorts
         * first, while 17 gives 3. Any other action id gets 0 and sorts last.
         */
        private val PCBackgroundTask.priority: Int
            get() = when (this.actionId.toInt()) {
                14 -> 1
                15 -> 2
                16 -> 4
                17 -> 3
                18 -> 5
                else -> 0
            }
    }
}
