package com.jallevo.content

import java.time.Duration
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A bounded pool of reusable objects. At most maxInstances objects exist at once: obtain hands out
 * an idle one, creates a new one while below the limit, or waits for one to be recycled. Idle
 * objects kept longer than the keep-alive time are destroyed.
 */
internal class ObjectPool<T>(
    private val factory: () -> T,
    timeout: Duration,
    private val onDestroyed: (T) -> Unit,
    maxIdleObjects: Int,
) {
    private val lock = ReentrantLock()
    private val available = lock.newCondition()

    // Idle objects with the System.nanoTime() of their recycling, oldest first.
    private val idle = ArrayDeque<Pair<T, Long>>()
    private var instances = 0
    private var keepAliveNanos = timeout.toNanos()
    private var maxInstances = maxIdleObjects

    init {
        require(maxIdleObjects >= 1) { "The pool must allow at least one instance." }
    }

    /**
     * Waits at most the given time for an object; throws TimeoutException when none became
     * available, and InterruptedException when the waiting thread is interrupted.
     */
    @Throws(InterruptedException::class, TimeoutException::class)
    fun obtain(timeout: Long, unit: TimeUnit): T {
        var remaining = unit.toNanos(timeout)
        val expired = mutableListOf<T>()
        try {
            lock.lockInterruptibly()
            try {
                while (true) {
                    evictExpired(expired)
                    val pooled = idle.pollLast()
                    if (pooled != null) {
                        return pooled.first
                    }
                    if (instances < maxInstances) {
                        instances++
                        break
                    }
                    if (remaining <= 0L) {
                        throw TimeoutException("No pooled object became available in time.")
                    }
                    remaining = available.awaitNanos(remaining)
                }
            } finally {
                lock.unlock()
            }
        } finally {
            expired.forEach(onDestroyed)
        }
        // The slot is taken above; a failing factory gives it back.
        return try {
            factory()
        } catch (e: Throwable) {
            lock.withLock {
                instances--
                available.signal()
            }
            throw e
        }
    }

    /**
     * Returns an object taken with obtain. When the limit was lowered meanwhile, the object is
     * destroyed instead of kept.
     */
    fun recycle(obj: T) {
        val destroy = lock.withLock {
            val surplus = instances > maxInstances
            if (surplus) {
                instances--
            } else {
                idle.addLast(obj to System.nanoTime())
            }
            available.signal()
            surplus
        }
        if (destroy) {
            onDestroyed(obj)
        }
    }

    fun setKeepAliveTime(time: Duration) {
        lock.withLock {
            keepAliveNanos = time.toNanos()
        }
    }

    fun setMaxInstances(count: Int) {
        require(count >= 1) { "The pool must allow at least one instance." }
        val surplus = mutableListOf<T>()
        lock.withLock {
            maxInstances = count
            while (instances > maxInstances && idle.isNotEmpty()) {
                surplus += idle.pollFirst()!!.first
                instances--
            }
            available.signalAll()
        }
        surplus.forEach(onDestroyed)
    }

    private fun evictExpired(into: MutableList<T>) {
        val now = System.nanoTime()
        while (idle.isNotEmpty() && now - idle.peekFirst()!!.second >= keepAliveNanos) {
            into += idle.pollFirst()!!.first
            instances--
        }
    }
}
