package com.jallevo.analytics

interface EventTracker {

    fun trackEvent(event: Event)

    companion object {

        private var instance: EventTracker? = null

        /**
         * Throws IllegalStateException until default has been set once. Read and written under the
         * Companion lock, so a tracker set on another thread is seen here.
         */
        @JvmStatic
        var default: EventTracker
            get() = synchronized(this) {
                instance ?: throw IllegalStateException("EventTracker.setDefault() not called.")
            }
            set(value) {
                synchronized(this) {
                    instance = value
                }
            }
    }
}
