/*
 * Provides shared executors: one that runs on the caller thread and two lazily created thread
 * pools. The pools pair a queue that accepts a task only when an idle worker takes it with a
 * rejection policy that queues the task. So a pool first grows to its maximum thread count and
 * only queues once it is full.
 */
package com.jallevo.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedTransferQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object Executors {

    object QueuingRejectionPolicy : RejectedExecutionHandler {
        override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
            // A shut-down pool must not take new work, so the task is rejected as the default
            // abort policy would do.
            if (executor.isShutdown) {
                throw RejectedExecutionException("IO pool has been shutdown.")
            }

            // put goes to the superclass and bypasses the tryTransfer-based offer, so the task
            // waits in the unbounded queue without blocking.
            executor.queue.put(runnable)
        }
    }

    class ScalingLinkedTransferQueue : LinkedTransferQueue<Runnable>() {
        // Accepts a task only when an idle worker takes it, so the pool grows new threads instead of queueing.
        override fun offer(e: Runnable): Boolean {
            return tryTransfer(e)
        }

        override fun remove(element: Runnable?): Boolean {
            return super.remove(element)
        }

        override fun contains(element: Runnable?): Boolean {
            return super.contains(element)
        }

        override val size: Int
            get() = super.size
    }

    @JvmStatic
    val Immediate: Executor = Executor { it.run() }

    @JvmStatic
    val Computation: ExecutorService by lazy {
        val workers = Runtime.getRuntime().availableProcessors()
        // With one core thread and core timeout allowed, the pool can shrink to zero threads after
        // 30 idle seconds and grow up to one thread per processor.
        val corePoorWorkers = 1

        ThreadPoolExecutor(
            corePoorWorkers, workers,
            30, TimeUnit.SECONDS,
            ScalingLinkedTransferQueue(),
            createGroupedThreadFactory("Computation Worker"),
            QueuingRejectionPolicy
        ).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    @JvmStatic
    val IO: ExecutorService by lazy {
        val workers = Runtime.getRuntime().availableProcessors()
        // Maximum thread count scales with processor count: for example, 8 processors falls in 6
        // until 10 and gives 30 threads, and 12 gives 60.
        val threadPoolSize = when (workers) {
            in 1 until 4 -> 15
            in 4 until 6 -> 20
            in 6 until 10 -> 30
            else -> 60
        }

        // The three core threads are kept while idle, since core timeout is not enabled here.
        ThreadPoolExecutor(
            3, threadPoolSize,
            30, TimeUnit.SECONDS,
            ScalingLinkedTransferQueue(),
            createGroupedThreadFactory("IO Worker"),
            QueuingRejectionPolicy
        )
    }

    @JvmStatic
    fun immediate(): Executor = Immediate

    @JvmStatic
    fun computation(): ExecutorService = Computation

    @JvmStatic
    fun io(): ExecutorService = IO
}
