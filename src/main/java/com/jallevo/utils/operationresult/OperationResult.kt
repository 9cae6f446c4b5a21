package com.jallevo.utils.operationresult

/**
 * A class that is used to wrap a result of an operation that should return 2 values
 */
open class OperationResult<T> @JvmOverloads constructor(
    val target: T,
    val error: Throwable? = null
) {
    fun target(): T = target

    fun error(): Throwable? = error

    /**
     * Depends only on error, so a null target with no error still counts as successful.
     */
    inline fun isSuccessful() = error == null

    /** Property form of isSuccessful(), as Kotlin callers read it. */
    @get:JvmName("getIsSuccessful")
    val isSuccessful: Boolean
        get() = error == null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass never equals a base instance with the same fields.
        if (javaClass != other?.javaClass) return false
        other as OperationResult<*>
        if (target != other.target) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = target?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
