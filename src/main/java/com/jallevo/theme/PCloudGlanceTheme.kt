package com.jallevo.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.glance.appwidget.GlanceAppWidget
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.glance.appwidget.GlanceAppWidgetKt
import androidx.glance.unit.ColorProvider
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.AndroidDensity_androidKt
import androidx.glance.GlanceThemeKt
import androidx.compose.ui.text.TextStyle
import androidx.glance.material3.ColorProvidersKt

/**
 * There is no default value, so reading this outside PCloudGlanceTheme throws
 * IllegalStateException.
 */
val LocalGlanceTypography: ProvidableCompositionLocal<GlanceTypography> =
    CompositionLocalKt.compositionLocalOf$default { throw IllegalStateException("CompositionLocal GlanceTypography not present") }

@Composable
public fun PCloudGlanceTheme(content: @Composable () -> Unit) {
    val context = AndroidCompositionLocals_androidKt.getLocalContext().current
    // Without keys, the light and dark pair is built once and kept for the life of this
    // composition.
    val colors = remember { ColorProvidersKt.ColorProviders(PCloudMaterialTheme.ColorScheme.light, PCloudMaterialTheme.ColorScheme.dark) }
    // Keyed on colors, so the typography and its default color are rebuilt only when the scheme
    // object changes.
    val glanceTypography = remember(colors) {
        GlanceTypography(
            defaultColor = colors.background,
        )
    }
    GlanceThemeKt.GlanceTheme(colors) {
        CompositionLocalKt.CompositionLocalProvider(
            LocalGlanceTypography.provides(glanceTypography),
            CompositionLocalsKt.getLocalDensity().provides(AndroidDensity_androidKt.Density(context)),
            content = content
        )
    }
}

// Converts the Compose text style into its Glance counterpart, using the given color.
public fun TextStyle.toGlance(base: ColorProvider): androidx.glance.text.TextStyle {
    // Null properties and values that have no Glance mapping are passed on as null.
    return androidx.glance.text.TextStyle(
        base,
        fontSize,
        fontWeight?.toGlance(),
        fontStyle?.toGlance(),
        textAlign.toGlance(),
        textDecoration?.toGlance(),
        fontFamily?.toGlance(),
    )
}

// Unsupported values have no Glance equivalent and map to null.
private fun FontFamily.toGlance(): androidx.glance.text.FontFamily? {
    return when (this) {
        FontFamily.Serif -> androidx.glance.text.FontFamily.Serif
        FontFamily.SansSerif -> androidx.glance.text.FontFamily.SansSerif
        FontFamily.Monospace -> androidx.glance.text.FontFamily.Monospace
        FontFamily.Cursive -> androidx.glance.text.FontFamily.Cursive
        else -> null
    }
}

/**
 * As above, any value outside these cases becomes null.
 */
private fun FontWeight.toGlance(): androidx.glance.text.FontWeight? {
    return when (this) {
        FontWeight.Medium() -> androidx.glance.text.FontWeight.Medium()
        FontWeight.Normal() -> androidx.glance.text.FontWeight.Normal()
        FontWeight.Bold -> androidx.glance.text.FontWeight.Bold()
        else -> null
    }
}

private fun FontWeight.toGlance(): androidx.glance.text.FontWeight? {
    return when (this) {
        FontWeight.Normal() -> androidx.glance.text.FontWeight.Normal()
        FontWeight.Medium() -> androidx.glance.text.FontWeight.Medium()
        FontWeight.Bold() -> androidx.glance.text.FontWeight.Bold()
        else -> null
    }
}

private fun TextAlign.toGlance(): androidx.glance.text.TextAlign? {
    return when (this) {
        TextAlign.Left -> androidx.glance.text.TextAlign.Left()
        TextAlign.Right -> androidx.glance.text.TextAlign.Right()
        TextAlign.Companion() -> androidx.glance.text.TextAlign.Center()
        TextAlign.Start -> androidx.glance.text.TextAlign.Start()
        TextAlign.Companion() -> androidx.glance.text.TextAlign.End()
        else -> null
    }
}

private fun FontStyle.toGlance(): androidx.glance.text.FontStyle? {
    return when (this) {
        FontStyle.Normal() -> androidx.glance.text.FontStyle.Normal
        FontStyle.Italic() -> androidx.glance.text.FontStyle.Italic
        else -> null
    }
}

/**
 * The Nothing return type means this never returns normally. Every composition of content runs
 * inside the theme.
 */
internal suspend fun GlanceAppWidget.provideThemedContent(content: @Composable () -> Unit): Nothing {
    GlanceAppWidgetKt.provideContent(this) {
        PCloudGlanceTheme(content)
    }
}
