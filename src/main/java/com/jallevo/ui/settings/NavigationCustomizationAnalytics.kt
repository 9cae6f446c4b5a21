/*
 * Logs each navigation customization to the default EventsLogger and then runs the caller's block,
 * so the event is always sent before the block runs. A move is one event with attributes; a toggle
 * picks its event name from the new state.
 */
package com.jallevo.ui.settings

import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

const val EventNavigationEntryDisabled = "navigation_entry_disabled"
const val EventNavigationEntryEnabled = "navigation_entry_enabled"
const val EventNavigationEntryMoved = "navigation_entry_moved"
private const val AttributeSectionId = "section_id"
private const val AttributeSectionAbove = "section_above"
private const val AttributeDirection = "direction"
private const val DirectionUp = "up"
private const val DirectionDown = "down"

/**
 * A null sectionAbove is sent as an empty string, so all three attributes are always present;
 * movedUp picks "up" or "down".
 */
fun logNavigationEntryMoved(route: String, sectionAbove: String?, movedUp: Boolean, block: () -> Unit) {
    val attributes = mapOf(
        AttributeSectionId to route,
        AttributeSectionAbove to (sectionAbove ?: ""),
        AttributeDirection to if (movedUp) DirectionUp else DirectionDown
    )
    event(EventNavigationEntryMoved, emptySet(), attributes, null, EventsLogger.default)
    block()
}

/**
 * The route is passed positionally with no attributes.
 */
fun logNavigationEntryToggled(route: String, enabled: Boolean, block: () -> Unit) {
    event(
        if (enabled) EventNavigationEntryEnabled else EventNavigationEntryDisabled,
        emptySet(), emptyMap(), route, EventsLogger.default
    )
    block()
}
