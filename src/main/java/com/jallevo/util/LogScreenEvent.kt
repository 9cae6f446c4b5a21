package com.jallevo.util

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.jallevo.tracking.EventsLogger

/**
 * Logs a screen view named screenLabel with the default EventsLogger when the modified element
 * enters the composition, and again whenever screenLabel changes; recompositions log nothing.
 * The modifier itself changes nothing in layout or drawing.
 */
fun Modifier.logScreenEvent(screenLabel: String): Modifier = composed {
    LaunchedEffect(screenLabel) {
        EventsLogger.default.logScreenView(screenLabel)
    }
    Modifier
}
