/*
 * Describes one tracked event as an immutable value. The nested classes cannot be instantiated and
 * only hold the attribute keys and event names that loggers put into events.
 */
package com.jallevo.tracking

import kotlin.jvm.JvmSuppressWildcards

data class Event(
    val name: String,
    val tags: Set<String> = emptySet(),
    val attributes: Map<String, Any?> = emptyMap(),
    val target: Any? = null,
) {

    /**
     * Always null, and declared in the class body, so it takes no part in equals, hashCode or
     * copy.
     */
    @JvmSuppressWildcards
    val origin: Class<*>?
        get() = null

    abstract class Attributes private constructor() {
        companion object {
            const val SCREEN_NAME = "screen_name"
            const val ORIGIN = "origin"
            const val USER_ID = "user_id"
            const val USER_UID = "user_uid"
            const val LOCATION_ID = "location_id"
            const val VALUE = "event_value"
        }
    }

    abstract class Names private constructor() {
        companion object {
            const val SCREEN_VIEW = "screen_view"
            const val START_USER_SESSION = "account_session_start"
            const val END_USER_SESSION = "account_session_end"
        }
    }

}
