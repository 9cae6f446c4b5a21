package com.jallevo.utils

/**
 * Several failures thrown together as one; [exceptions] holds each of them in the order given.
 */
class CompositeException(exceptions: Collection<Throwable>) :
    RuntimeException("${exceptions.size} exceptions occurred.") {

    val exceptions: List<Throwable> = exceptions.toList()
}
