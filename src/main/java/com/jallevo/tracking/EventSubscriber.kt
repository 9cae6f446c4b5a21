/*
 * Receives logged events and errors; both callbacks do nothing by default.
 */
package com.jallevo.tracking

interface EventSubscriber {
    fun onEventLogged(event: Event) {}

    fun onErrorLogged(error: Throwable, message: String?, origin: Any? = null) {}
}
