package com.jallevo.file

/**
 * The outcome of a file operation on one target: the error is null when the operation succeeded.
 */
class FileOperationResult<T> @JvmOverloads constructor(
    private val target: T,
    private val error: Throwable? = null
) {

    fun target(): T = target

    fun error(): Throwable? = error

    fun isSuccessful(): Boolean = error == null

    /** Property form of isSuccessful(), as Kotlin callers read it. */
    @get:JvmName("getIsSuccessful")
    val isSuccessful: Boolean
        get() = error == null

    override fun toString(): String = "FileOperationResult(target=$target, error=$error)"
}
