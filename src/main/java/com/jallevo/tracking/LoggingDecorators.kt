/*
 * Provides inline helpers that forward to an EventsLogger, which defaults to EventsLogger.default.
 * The variants that take an action log the event first, then run the action and return its result.
 * The logError wrappers run the action, report any Exception it throws, and rethrow it, so callers
 * still see the original failure.
 */
package com.jallevo.tracking

public inline fun event(
    eventName: String,
    tags: Set<String> = emptySet(),
    attributes: Map<String, Any> = emptyMap(),
    target: Any? = null,
    logger: EventsLogger = EventsLogger.default
): Unit = logger.logEvent(eventName, tags, attributes, target)

public inline fun <T, R> T.event(
    eventName: String,
    tags: Set<String> = emptySet(),
    attributes: Map<String, Any> = emptyMap(),
    target: Any? = this!!::class.simpleName,
    logger: EventsLogger = EventsLogger.default,
    action: (T) -> R
): R {
    // The event is logged before the action runs, so it is recorded even if the action throws.
    event(eventName, tags, attributes, target, logger)
    return action(this)
}

/**
 * Logs an event with its origin as the target, the way EventsLogger.logScreenView passes its
 * origin.
 */
public inline fun event(
    name: String,
    origin: Any?,
    attributes: Map<String, Any?> = emptyMap(),
    logger: EventsLogger = EventsLogger.default
): Unit = logger.logEvent(name = name, attributes = attributes, target = origin)

public inline fun <R> event(
    eventName: String,
    tags: Set<String> = emptySet(),
    attributes: Map<String, Any> = emptyMap(),
    target: Any? = null,
    logger: EventsLogger = EventsLogger.default,
    action: () -> R
): R {
    event(eventName, tags, attributes, target, logger)
    return action()
}

public inline fun logError(
    throwable: Throwable,
    errorMessage: String? = null,
    target: Any? = null,
    logger: EventsLogger = EventsLogger.default
): Unit = logger.logException(throwable, errorMessage, target)

public inline fun <R> logError(
    errorMessage: String? = null,
    target: Any? = null,
    logger: EventsLogger = EventsLogger.default,
    action: () -> R
): R {
    // Only Exception subclasses are caught and reported. Errors propagate without being logged.
    return try {
        action()
    } catch (e: Exception) {
        logError(e, errorMessage, target, logger)
        throw e
    }
}

public inline fun <R> logError(
    message: () -> String? = { null },
    target: Any? = null,
    logger: EventsLogger = EventsLogger.default,
    action: () -> R
): R {
    return try {
        action()
    } catch (e: Exception) {
        // The message lambda runs only when an exception has been caught.
        logError(e, message(), target, logger)
        throw e
    }
}
