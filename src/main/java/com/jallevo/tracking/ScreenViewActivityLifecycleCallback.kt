/*
 * Reports a Screen as a screen view, passing its tags as a Set.
 */
package com.jallevo.tracking

internal fun Screen.logAsEvent(logger: EventsLogger, target: Any? = null) {
    logger.logScreenView(value, if (tags.isNotEmpty()) tags.toSet() else emptySet(), target)
}
