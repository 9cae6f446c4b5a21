/*
 * Theme and analytics helpers for the promotion UI. Each of the three composable helpers picks the
 * dark or light variant of a value. When bit 0 of the mask i is set, the theme flag defaults to
 * the system dark theme. The choice is remembered in the composition and recomputed only when the
 * value or the flag changes. sendPromotionEvent builds an analytics event from promotion details
 * and hands it to the default tracker.
 */
package com.jallevo.ui.promotion;

import com.jallevo.analytics.Event;
import com.jallevo.analytics.EventTracker;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.payments.Color;
import com.jallevo.payments.GradientType;
import com.jallevo.payments.Image;
import com.jallevo.payments.ImageLink;
import com.jallevo.payments.Orientation;

import java.util.Map;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.DarkThemeKt;
import kotlin.Unit;

public final class UtilsKt {

    /**
     * Example: with the arguments (color, false, composer, 0, 1), the false is ignored and
     * isSystemInDarkTheme decides; on a dark system, getDarkThemeColor is converted.
     */
    public static final long toComposeColor(Color color, boolean isDarkTheme, Composer composer, int $changed, int i) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        if ((i & 1) != 0) {
            isDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1053409308, $changed, -1, "com.jallevo.ui.promotion.toComposeColor (Utils.kt:13)");
        }
        // Cached per color and theme flag
        boolean invalid = composer.changed(color) | (((($changed & 0x70) ^ 0x30) <= 32 || !composer.changed(isDarkTheme)) && ($changed & 0x30) != 32 ? false : true);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            // Boxed as a Long to fit the remembered slot, then unboxed below.
            value = Long.valueOf(ColorKt.Color(isDarkTheme ? color.getDarkThemeColor() : color.getLightThemeColor()));
            composer.updateRememberedValue(value);
        }
        long result = ((Long) value).longValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Picks the gradient type for the theme, cached like toComposeColor; the same instance comes
     * back while the orientation and the theme are unchanged.
     */
    public static final GradientType forTheme(Orientation orientation, boolean isDarkTheme, Composer composer, int $changed, int i) {
        Intrinsics.checkNotNullParameter(orientation, "<this>");
        if ((i & 1) != 0) {
            isDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(493493252, $changed, -1, "com.jallevo.ui.promotion.forTheme (Utils.kt:18)");
        }
        boolean invalid = composer.changed(orientation) | (((($changed & 0x70) ^ 0x30) <= 32 || !composer.changed(isDarkTheme)) && ($changed & 0x30) != 32 ? false : true);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = isDarkTheme ? orientation.getDarkTheme() : orientation.getLightTheme();
            composer.updateRememberedValue(value);
        }
        GradientType gradientType = (GradientType) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return gradientType;
    }

    /**
     * Same pattern for Image, returning the dark or light ImageLink.
     */
    public static final ImageLink forTheme(Image image, boolean isDarkTheme, Composer composer, int $changed, int i) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        if ((i & 1) != 0) {
            isDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(10897770, $changed, -1, "com.jallevo.ui.promotion.forTheme (Utils.kt:23)");
        }
        boolean invalid = composer.changed(image) | (((($changed & 0x70) ^ 0x30) <= 32 || !composer.changed(isDarkTheme)) && ($changed & 0x30) != 32 ? false : true);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = isDarkTheme ? image.getDarkTheme() : image.getLightTheme();
            composer.updateRememberedValue(value);
        }
        ImageLink imageLink = (ImageLink) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return imageLink;
    }

    /**
     * Sends one analytics event; each argument is null-checked, and the call throws if any is
     * null.
     */
    public static final void sendPromotionEvent(String category, String action, String promotionId, String promotionLabel, ServiceLocation location) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        Intrinsics.checkNotNullParameter(promotionLabel, "promotionLabel");
        Intrinsics.checkNotNullParameter(location, "location");
        EventTracker eventTracker = EventTracker.Companion.getDefault();
        // Extra parameters carry the promotion id under channelid and the label under label, and
        // MapsKt.build makes the map read-only.
        Map map = MapsKt.createMapBuilder();
        map.put("channelid", promotionId);
        map.put("label", promotionLabel);
        Unit unit = Unit.INSTANCE;
        Map map2 = MapsKt.build(map);
        // The label also goes into the event's third argument, after action and category.
        Event event = new Event(action, category, promotionLabel, 0L, map2, location, 8, null);
        eventTracker.trackEvent(event);
    }
}
