/*
 * Extension helpers run a block inside a begin/apply batch on any Editor and call abort() when the
 * block throws, then rethrow the original throwable. The OrRun variants check hasPending() first.
 * When a batch is already open, they just run the block inside it and leave apply or abort to
 * whoever opened it. The When variants let the block's Boolean result pick apply (true) or abort
 * (false).
 */
package com.jallevo

import com.jallevo.utils.OperationScope

inline fun <T : Editor, R> T.execute(operations: T.() -> R): R {
    begin(null)
    try {
        val result = operations()
        // Reached only when the block returns normally; a throw goes straight to abort() instead.
        apply()
        return result
    } catch (t: Throwable) {
        try {
            abort()
        } catch (suppressed: Exception) {
            // Only an Exception from abort() is attached as suppressed, so the caller still sees
            // the first error; an Error from abort() propagates in its place.
            t.addSuppressed(suppressed)
        }
        throw t
    }
}

inline fun <T : Editor, R> T.execute(scope: OperationScope? = null, operations: T.() -> R): R {
    begin(scope)
    try {
        val result = operations()
        apply()
        return result
    } catch (t: Throwable) {
        try {
            abort()
        } catch (suppressed: Exception) {
            t.addSuppressed(suppressed)
        }
        throw t
    }
}

inline fun <T : Editor, R> T.executeOrRun(action: T.() -> R): R =
    if (!hasPending()) {
        begin(null)
        try {
            val result = action()
            apply()
            result
        } catch (t: Throwable) {
            try {
                abort()
            } catch (suppressed: Exception) {
                t.addSuppressed(suppressed)
            }
            throw t
        }
    } else {
        action()
    }

inline fun <T : Editor> T.executeWhen(operations: T.() -> Boolean): Boolean {
    begin()
    try {
        return operations().also { result ->
            if (result) apply() else abort()
        }
    } catch (t: Throwable) {
        try {
            abort()
        } catch (suppressed: Exception) {
            t.addSuppressed(suppressed)
        }
        throw t
    }
}

inline fun <T : Editor> T.executeWhenOrRun(action: T.() -> Boolean): Boolean =
    if (!hasPending()) {
        begin()
        try {
            action().also { result ->
                if (result) apply() else abort()
            }
        } catch (t: Throwable) {
            try {
                abort()
            } catch (suppressed: Exception) {
                t.addSuppressed(suppressed)
            }
            throw t
        }
    } else {
        // Inside an already open batch a false result is only returned to the caller; nothing is
        // aborted here.
        action()
    }

/**
 * Bulk changes to a store: begin, then apply or abort. close() aborts anything still pending.
 */
interface Editor : java.io.Closeable {

    fun begin(scope: OperationScope?)

    fun begin() = begin(null)

    fun apply()

    fun abort()

    fun hasPending(): Boolean
}
