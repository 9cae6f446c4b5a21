/*
 * Defines how events and exceptions are logged and how subscribers and global attributes are
 * managed; the convenience overloads all funnel into the main logEvent. The companion keeps one
 * process-wide default under a lock. That default is either set once through setDefault or created
 * on first read, and resetAll clears it so it can be set again.
 */
package com.jallevo.tracking

import java.util.concurrent.Executor

interface EventsLogger {

    fun addSubscriber(subscriber: EventSubscriber)

    fun removeSubscriber(subscriber: EventSubscriber)

    fun addGlobalAttribute(key: String, value: Any?)

    fun removeGlobalAttribute(key: String)

    fun getGlobalAttributes(): Map<String, Any?>

    fun logScreenView(
        screenName: String,
        tags: Set<String> = emptySet(),
        origin: Any? = null,
        attributes: Map<String, Any?> = emptyMap(),
    ) {
        // The caller's attributes are copied first, so a screen_name key among them is overwritten
        // by screenName. The origin is passed on as the event target.
        val eventAttributes = mutableMapOf<String, Any?>()
        eventAttributes.putAll(attributes)
        eventAttributes[Event.Attributes.SCREEN_NAME] = screenName
        logEvent(
            name = Event.Names.SCREEN_VIEW,
            tags = tags,
            attributes = eventAttributes,
            target = origin,
        )
    }

    fun logEvent(
        name: String,
        tags: Set<String> = emptySet(),
        attributes: Map<String, Any?> = emptyMap(),
        target: Any? = null
    )

    /**
     * The same event, its attributes given as [properties].
     */
    fun logEvent(
        name: String,
        properties: Map<String, Any?>,
        tags: Set<String> = emptySet(),
        target: Any? = null
    ) = logEvent(name, tags, properties, target)

    fun logException(
        error: Throwable,
        message: String? = null,
        target: Any? = null
    )

    companion object {
        private var instance: EventsLogger? = null
        private var defaultInstanceSet: Boolean = false

        @JvmStatic
        fun create(
            eventSubscribers: Iterable<EventSubscriber> = emptySet(),
            executor: Executor? = null
        ): EventsLogger {
            return DefaultEventsLogger(eventSubscribers, emptyMap(), executor)
        }

        @JvmStatic
        val default: EventsLogger get() {
            // If nothing has been set yet, the first read installs a logger with no subscribers,
            // so any later setDefault call fails. The flag ensures instance is non-null at the !!.
            return synchronized(this) {
                if (!defaultInstanceSet) {
                    setDefault(create())
                }
                instance!!
            }
        }

        @JvmStatic
        fun setDefault(instance: EventsLogger) {
            synchronized(this) {
                // Throws IllegalStateException on a second call, or after default has been read
                // once, until resetAll runs.
                check(!defaultInstanceSet) {
                    "Default instance already set to $instance."
                }
                this.instance = instance
                defaultInstanceSet = true
            }
        }

        @JvmStatic
        fun create(vararg eventSubscribers: EventSubscriber): EventsLogger {
            // Forwards the subscribers with no executor.
            return create(eventSubscribers.asIterable())
        }

        @JvmStatic
        fun resetAll() {
            synchronized(this) {
                instance = null
                defaultInstanceSet = false
            }
        }
    }
}
