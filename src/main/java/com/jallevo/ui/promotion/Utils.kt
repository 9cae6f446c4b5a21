package com.jallevo.ui.promotion

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jallevo.analytics.Event
import com.jallevo.analytics.EventTracker
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.payments.Color
import com.jallevo.payments.GradientType
import com.jallevo.payments.Image
import com.jallevo.payments.ImageLink
import com.jallevo.payments.Orientation

/**
 * The dark or light variant of the color, kept between passes per color and theme flag.
 */
@Composable
fun Color.toComposeColor(isDarkTheme: Boolean = isSystemInDarkTheme()): androidx.compose.ui.graphics.Color =
    remember(this, isDarkTheme) {
        androidx.compose.ui.graphics.Color(if (isDarkTheme) darkThemeColor else lightThemeColor)
    }

/**
 * Same caching rule as toComposeColor, returning the dark or light gradient of the orientation.
 */
@Composable
fun Orientation.forTheme(isDarkTheme: Boolean = isSystemInDarkTheme()): GradientType =
    remember(this, isDarkTheme) { if (isDarkTheme) darkTheme else lightTheme }

/**
 * Same caching rule again, returning the dark or light link of the image.
 */
@Composable
fun Image.forTheme(isDarkTheme: Boolean = isSystemInDarkTheme()): ImageLink =
    remember(this, isDarkTheme) { if (isDarkTheme) darkTheme else lightTheme }

/**
 * promotionId goes under the key "channelid"; promotionLabel is sent twice, as the data's "label"
 * and as the event label. The event time is the tracker's default (now).
 */
fun sendPromotionEvent(
    category: String,
    action: String,
    promotionId: String,
    promotionLabel: String,
    location: ServiceLocation,
) {
    EventTracker.default.trackEvent(
        Event(
            action = action,
            category = category,
            label = promotionLabel,
            data = mapOf("channelid" to promotionId, "label" to promotionLabel),
            location = location,
        )
    )
}
