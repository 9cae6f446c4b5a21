package com.jallevo.account

/**
 * Thrown after a loop that returns or throws on every pass, where control can't arrive.
 */
internal object Unreachable : IllegalStateException("Unreachable code reached.") {
    private fun readResolve(): Any = Unreachable
}
