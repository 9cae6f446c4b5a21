/*
 * Logs the home_offline_view_all event to the default logger with no extra data, then runs the
 * wrapped view-all action.
 */
package com.jallevo.ui

import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

internal class ViewAllClickHandler(private val onViewAllClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        event(
            "home_offline_view_all",
            emptySet(),
            emptyMap(),
            null,
            EventsLogger.default
        )
        onViewAllClick()
    }
}
