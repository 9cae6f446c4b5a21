package com.jallevo.security

/**
 * Kotlin form of CauseChainKt.java (Kotlin callers use these as extensions).
 */
private const val MaxCauseChainDepth = 32

/**
 * The sequence starts with the throwable itself and follows getCause until it returns null. It
 * is capped at 32 elements so that a cyclic cause chain still ends.
 */
fun Throwable.causeChain(): Sequence<Throwable> =
    generateSequence(this) { it.cause }.take(MaxCauseChainDepth)

/**
 * Matches subclasses as well as the throwable itself. Causes deeper than 32 levels are not
 * checked.
 */
fun Throwable.hasCauseOfType(type: Class<out Throwable>): Boolean =
    causeChain().any { type.isInstance(it) }
