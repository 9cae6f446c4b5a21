/*
 * Holds background tasks in a priority queue ordered by the comparator and guarded by a shared
 * ReentrantLock, so producers can add tasks while a consumer blocks in takeNextPending until a
 * task with status 1 is present. add signals the hasPending condition when it enqueues a status-1
 * task, and signalForPending lets callers wake a waiter by hand, for example after changing a
 * queued task's status. Lookups by targetId and by status scan the queue under the lock, and
 * asList returns a snapshot sorted into comparator order because a heap's own iteration order is
 * not sorted.
 */
package com.jallevo.library.networking.task

import java.util.PriorityQueue
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TaskQueue @JvmOverloads constructor(capacity: Int = 16, val comparator: Comparator<PCBackgroundTask> = TaskComparator(), val lock: ReentrantLock = ReentrantLock()) : Iterable<PCBackgroundTask> {
    private val hasPending: Condition = lock.newCondition()

    private val priorityQueue = PriorityQueue(capacity, comparator)

    /**
     * Wakes at most one thread waiting in takeNextPending; that thread rechecks with findPending
     * and waits again if no task has status 1.
     */
    fun signalForPending() = lock.withLock {
        hasPending.signal()
    }
    fun peek(): PCBackgroundTask? = lock.withLock {
        priorityQueue.peek()
    }

    /**
     * Returns the task only if it was really in the queue, so null means either a null argument or
     * a task that was not present.
     */
    fun remove(task: PCBackgroundTask?) = lock.withLock {
        if(task != null && priorityQueue.remove(task)){
            task
        }else{
            null
        }
    }

    /**
     * Removes all [items] from the queue
     */
    fun removeAll(items: Collection<PCBackgroundTask>){
        priorityQueue.removeAll(items)
    }

    /**
     * Returns the single task whose targetId matches; a null taskId gives null, and so do two or
     * more matches, e.g. targetIds 5, 7, 5 with taskId 5 give null rather than either task.
     */
    fun getTaskById(taskId: Long?): PCBackgroundTask?{
        lock.withLock {
            var temp: PCBackgroundTask? = null
            var found = false
            with(iterator()){
                while (hasNext()){
                    val task = next()
                    if(taskId != null && task.targetId == taskId){
                        if(!found){
                            temp = task
                            found = true
                        }else{
                            return null
                        }
                    }
                }
            }
            return temp
        }

    }

    fun removeTaskById(taskId: Long?): PCBackgroundTask? {
        lock.withLock {
            // The lock is reentrant, so getTaskById can take it again here; an ambiguous or
            // unknown id removes nothing and returns null.
            val task = getTaskById(taskId)
            if(task != null){
                priorityQueue.remove(task)
            }
            return task
        }
    }

    fun add(task: PCBackgroundTask): Boolean {
        return lock.withLock {
            priorityQueue.add(task).also {
                if(task.status == 1){
                    hasPending.signal()
                }
            }
        }
    }

    fun isEmpty(): Boolean {
        return lock.withLock {
            priorityQueue.isEmpty()
        }
    }

    fun contains(task: PCBackgroundTask): Boolean {
        return lock.withLock {
            priorityQueue.contains(task)
        }
    }

    fun asList(): List<PCBackgroundTask>{
        // Copies under the lock, then sorts the copy outside it, so the returned list is a fixed
        // snapshot in comparator order.
        val array = lock.withLock {
            return@withLock priorityQueue.toTypedArray()
        }
        array.sortWith(comparator)
        return array.asList()
    }

    fun size():Int {
        return lock.withLock {
            priorityQueue.size
        }
    }

    override fun iterator(): Iterator<PCBackgroundTask> {
        return priorityQueue.iterator()
    }

    @Deprecated("")
    fun poll(): PCBackgroundTask? {
        return lock.withLock {
            priorityQueue.poll()
        }
    }

    @JvmOverloads
    @Throws(InterruptedException::class)
    fun takeNextPending(remove: Boolean = true): PCBackgroundTask {
        // await releases the lock while waiting and takes it back before findPending runs again,
        // and the loop also covers spurious wakeups; both calls can throw InterruptedException.
        lock.lockInterruptibly()
        try {
            var toReturn = findPending(remove)
            while(toReturn == null){
                hasPending.await()
                toReturn = findPending(remove)
            }
            return toReturn
        } finally {
            lock.unlock()
        }
    }

    fun peekRunning(): PCBackgroundTask? {
        return lock.withLock {
            firstOrNull { it.status == 0 }
        }
    }

    /**
     * Picks the first status-1 task in comparator order, not simply the queue head, since a
     * higher-ranked task may have another status.
     */
    fun findPending(remove: Boolean = true): PCBackgroundTask? {
        return lock.withLock {
            return@withLock asList().firstOrNull { it.status == 1 }?.also {
                if(remove){
                    priorityQueue.remove(it)
                }
            }
        }
    }

    fun clear() {
        priorityQueue.clear()
    }

    @Throws(InterruptedException::class)
    inline fun <T> doLocked(body: () -> T, interruptible: Boolean = false): T{
        // Stays false if lockInterruptibly throws, so finally only unlocks a lock this call
        // actually took.
        var locked = false
        try {
            if(interruptible){
                lock.lockInterruptibly()
                locked = true
            }else{
                lock.lock()
                locked = true
            }
            return body()
        } finally {
            if(locked){
                lock.unlock()
            }
        }
    }


    class TaskComparator : Comparator<PCBackgroundTask> {

        override// place the ones with higher priority in front of the ones with a lower
        // priority
        // basically, the list goes from lower positions to higher positions.
        // we want the higher priorities (or rather the normalized level)
        // to go to the lower positions (the ones which are returned first).
        fun compare(lhs: PCBackgroundTask, rhs: PCBackgroundTask): Int {
            val lhsPriority = getPriority(lhs)

            val rhsPriority = getPriority(rhs)

            // Arguments are reversed so higher getPriority values sort first, e.g. actionId 16
            // (priority 4) comes before actionId 14 (priority 1).
            val diff = rhsPriority.compareTo(lhsPriority)
            // With equal priority, a lower taskNumber comes first, and equal taskNumbers compare
            // as 0.
            if (diff == 0) {
                // if the tasks are of the same priority, enqueue by task number

                return if (lhs.taskNumber > rhs.taskNumber) {
                    1
                } else if (lhs.taskNumber == rhs.taskNumber) {
                    0
                } else {
                    -1
                }
            }
            return diff

        }

        private fun getPriority(item: PCBackgroundTask): Int {
            // Any actionId not listed gets 0, the lowest rank, so those tasks follow all listed
            // ones.
            when (item.actionId) {
                14 -> return 1

                15 -> return 2

                17 -> return 3

                16 -> return 4

                else -> return 0
            }
        }
    }
}
