/*
 * Runs a worker thread that keeps asking a Subscription for its next response and hands each one
 * to the listener, storing diffs through DiffDbUpdater first. Start, stop and terminate requests
 * go through a single-thread executor, so they run one at a time in call order. Each request holds
 * the lock while it changes the flags and signals the worker. The worker waits on the condition
 * while shouldRunNextRequest is false. setRunning(true) starts the subscription before raising the
 * flag. terminate sets isTerminated, stops the subscription, shuts the executor down and then
 * joins the thread.
 */
package com.jallevo.library.networking.subscribe

import com.jallevo.database.PCDatabase
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.SLog

import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Executes the subscribe method of {@link Subscription}
 */
internal class SubscriptionThread(
        private val db: PCDatabase,
        private val updater: DiffDbUpdater,
        private val subscription: Subscription,
        private val subscriptionListener: SubscriptionListener) : Thread() {

    /**
     * Volatile, like the flag below, so the worker sees writes made on the executor thread even
     * when it reads them without the lock.
     */
    @Volatile
    private var isTerminated = false

    @Volatile
    private var shouldRunNextRequest = false

    private val lock = ReentrantLock()
    private val shouldRunCondition: Condition = lock.newCondition()

    private val threadController: ExecutorService = Executors.newSingleThreadExecutor()

    override fun run() {
        while (!isTerminated) {
            SLog.i(TAG, "shouldRunNextRequest " + shouldRunNextRequest)
            if (shouldRunNextRequest) {
                doSubscribeRequest()
            } else {
                // The loop awaits again after a wakeup or interrupt until the flag has been set to
                // true or the thread has been terminated.
                lock.lock()
                try {
                    // The flags are checked again under the lock because setRunning signals while
                    // holding the same lock, so a flag raised between the outer check and await is
                    // seen here and no signal is missed.
                    while (!shouldRunNextRequest && !isTerminated) {
                        try {
                            shouldRunCondition.await()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }

                    }
                } finally {
                    lock.unlock()
                }
            }
        }
    }

    fun doSubscribeRequest() {
        try {
            val response = subscription.getNextResponse()
            // A response that arrives after terminate is dropped and reaches neither the updater
            // nor the listener.
            if (!isTerminated) {
                when (response.type) {
                    SubscribeResponse.Type.Diff -> {
                        updater.updateDiffsDb(response)
                        subscriptionListener.onDiff(response)
                        return
                    }
                    SubscribeResponse.Type.Notifications -> {
                        subscriptionListener.onNotifications(response)
                        return
                    }
                    SubscribeResponse.Type.ClientData -> {
                        subscriptionListener.onClientData(response)
                        return
                    }
                }

                // Reached only when the type matches no branch, because each branch returns.
                SLog.w(TAG, "Unrecognized response type: " + response.type)
            }
        } catch (e: ApiException) {
            SLog.w(TAG + this.toString(), "caught exception", e)
            subscriptionListener.onFailure(e)
            try {
                // Waits 10 s (10 * 1000 ms) before the loop sends the next request. An interrupt,
                // such as the one from terminate, ends the wait early, and the catch sets the
                // interrupt flag again.
                sleep((10 * 1000).toLong())
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
                this.interrupt()
            }

        } catch (e: IOException) {
            SLog.w(TAG + this.toString(), "caught exception", e)
            subscriptionListener.onFailure(e)
            try {
                sleep((10 * 1000).toLong())
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
                this.interrupt()
            }

        }

    }

    @Synchronized fun setRunning(running: Boolean) {
        SLog.i(TAG + this.toString(), "setRunning " + running)
        if (running) {
            // The task starts the subscription before it raises the flag. If start throws, the
            // flag keeps its old value and the listener receives the failure.
            threadController.submit(Runnable {
                lock.lock()
                try {
                    subscription.start()
                    shouldRunNextRequest = true
                    shouldRunCondition.signalAll()
                } catch (e: IOException) {
                    e.printStackTrace()
                    subscriptionListener.onFailure(e)
                } finally {
                    lock.unlock()
                }
            })
        } else {
            threadController.submit(Runnable {
                lock.lock()
                try {
                    // With the flag cleared, the worker waits on the condition after its current
                    // request instead of starting another one.
                    shouldRunNextRequest = false
                    subscription.stop()
                } finally {
                    lock.unlock()
                }
            })
        }
    }

    fun terminate() {
        SLog.w(TAG + this.toString(), "terminate")
        threadController.submit(Runnable {
            lock.lock()
            try {
                isTerminated = true
                shouldRunNextRequest = false
                shouldRunCondition.signalAll()
                subscription.stop()
                // Shutting down from inside this task drops any setRunning tasks still queued
                // behind it, so none can start the subscription again.
                threadController.shutdownNow()
            } finally {
                lock.unlock()
            }
        })

        // The interrupt wakes the worker from a failure sleep, and join then blocks until run sees
        // isTerminated and returns. Because of the join, terminate has to be called from a thread
        // other than the worker.
        interrupt()
        try {
            join()
        } catch (e: InterruptedException) {
            SLog.w(TAG, "terminate interrupted", e)
            interrupt()
        }

    }

    companion object {
        private val TAG = SubscriptionThread::class.java.simpleName
    }
}
