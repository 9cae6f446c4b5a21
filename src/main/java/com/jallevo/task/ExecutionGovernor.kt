/*
 * Limits how many background tasks run at once through permits: request suspends until a permit is
 * free and release returns it, so each request must be paired with exactly one release. Governors
 * compose: the companion builds a semaphore-backed one, logging wraps any governor to trace permit
 * changes, and withParent makes a task hold permits from both a child and a parent.
 */
package com.jallevo.task

import com.jallevo.utils.SLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore

/**
 * Controls the execution of background task based on contextual factors like maximum number of parallel tasks.
 */
public abstract class ExecutionGovernor(val label: String? = null, val maxCount: Int = Int.MAX_VALUE) {

    /**
     * Rejects limits below one; the default Int.MAX_VALUE leaves the count effectively unbounded.
     */
    init {
        require(maxCount >= 1) {
            "Max number of active tasks must be >=1."
        }
    }

    abstract val remainingPermits: Int

    internal abstract suspend fun request()

    internal abstract fun release()

    internal class SemaphoreGovernor(label: String? = null, maxCount: Int = Int.MAX_VALUE) : ExecutionGovernor(label, maxCount) {
        // Sized to maxCount; request suspends here while no permit is left.
        private val semaphore: Semaphore = Semaphore(maxCount)

        override val remainingPermits: Int
            get() = semaphore.availableCount

        override fun release() = semaphore.release()

        override suspend fun request() = semaphore.acquire()

        override fun toString(): String {
            return (if (label != null) "$label->" else "") + " ${semaphore.availableCount}/$maxCount available"
        }
    }

    /**
     * Forwards every call to the wrapped governor and shares its label and limit. It logs before
     * and after waiting, so a gap between the two lines shows time spent blocked.
     */
    internal class LoggingExecutionGovernor(private val delegate: ExecutionGovernor) : ExecutionGovernor(delegate.label, delegate.maxCount) {

        override val remainingPermits: Int
            get() = delegate.remainingPermits

        override fun release() {
            delegate.release()
            SLog.v("BackgroundTasks", "$label -> Released permit. Remaining: $remainingPermits\\$maxCount")
        }

        override suspend fun request() {
            SLog.v("BackgroundTasks", "$label -> Acquiring permit. Remaining: $remainingPermits\\$maxCount")
            delegate.request()
            SLog.v("BackgroundTasks", "$label -> Acquired permit. Remaining: $remainingPermits\\$maxCount")
        }

        override fun toString() = delegate.toString()
    }

    public companion object {

        public operator fun invoke(label: String? = null, maxCount: Int = Int.MAX_VALUE): ExecutionGovernor {
            return SemaphoreGovernor(label, maxCount)
        }

        @JvmName("withParent\$core")
        internal fun ExecutionGovernor.withParent(parent: ExecutionGovernor): ExecutionGovernor {
            val child = this
            // Labels join as "parent->child"; a null label prints as "null".
            return object : ExecutionGovernor("${parent.label}->${child.label}", child.maxCount) {

                override val remainingPermits: Int
                    get() = minOf(parent.remainingPermits, child.remainingPermits)

                override fun release() {
                    // Releases the parent first. If that throws, the child is still released and
                    // any second failure is added as suppressed, so the child permit is not lost.
                    try {
                        parent.release()
                    } catch (throwable: Throwable) {
                        try {
                            child.release()
                        } catch (addSuppressed: Throwable) {
                            throwable.addSuppressed(addSuppressed)
                        }
                        throw throwable
                    }
                    try {
                        child.release()
                    } catch (throwable: Throwable) {
                        throw throwable
                    }
                }

                override suspend fun request() {
                    // Taking the child permit first means a task waits on its own limit before
                    // occupying a shared parent permit. If the parent request fails, the child
                    // permit is handed back before rethrowing.
                    child.request()
                    try {
                        parent.request()
                    } catch (throwable: Exception) {
                        try {
                            child.release()
                        } catch (addSuppressed: Throwable) {
                            throwable.addSuppressed(addSuppressed)
                        }
                        throw throwable
                    }

                    // Releases both permits again if the caller is cancelled before resuming.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        continuation.resume(Unit) { release() }
                    }
                }

                override fun toString() = "($parent->$child)"
            }
        }

        internal fun ExecutionGovernor.logging(): ExecutionGovernor {
            return LoggingExecutionGovernor(this)
        }
    }
}

private val Semaphore.availableCount: Int
    get() = availablePermits
