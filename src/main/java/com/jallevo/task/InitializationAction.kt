package com.jallevo.task

/**
 * An action run once its context (a task manager, an auto-upload manager ...) is created, as a
 * suspend (T) -> Unit.
 *
 * Kotlin form of InitializationAction.java, which Kotlin classes can't implement: a Kotlin class
 * overrides `suspend fun invoke(context: T)`, and Java classes still implement
 * `invoke(T, Continuation)`.
 */
interface InitializationAction<T> : suspend (T) -> Unit
