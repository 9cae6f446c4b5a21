/*
 * Supplies a Glance app-widget theme and converts Compose text styles to Glance text styles. The
 * PCloudGlanceTheme composable builds light and dark color providers and a GlanceTypography, then
 * provides them along with a density taken from the context. The PCloudGlanceTheme object reads
 * those values back, so its getters work only inside that composable. provideThemedContent wraps a
 * widget's content in the theme, and the toGlance extensions map each text attribute, returning
 * null for values Glance lacks.
 */
package com.jallevo.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.glance.appwidget.GlanceAppWidget
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.glance.appwidget.provideContent
import androidx.glance.unit.ColorProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.LocalDensity
import androidx.glance.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.glance.GlanceTheme
import androidx.compose.ui.text.TextStyle
import androidx.glance.material3.ColorProviders
import androidx.glance.color.ColorProviders
import androidx.compose.material3.Typography
import androidx.compose.ui.text.style.TextDecoration

/**
 * This local has no default, so reading it outside PCloudGlanceTheme throws IllegalStateException
 * instead of returning a fallback; PCloudGlanceTheme.typography is one such read.
 */
val LocalGlanceTypography: ProvidableCompositionLocal<GlanceTypography> =
    compositionLocalOf { throw IllegalStateException("CompositionLocal GlanceTypography not present") }

/**
 * The theme values inside PCloudGlanceTheme: the Glance colors and the typography it provides.
 */
object PCloudGlanceTheme {
    val colors: ColorProviders
        @Composable
        get() = GlanceTheme.colors

    val typography: GlanceTypography
        @Composable
        get() = LocalGlanceTypography.current
}

@Composable
public fun PCloudGlanceTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so the providers are built once and reused across recompositions.
    // Both schemes are passed so Glance can choose light or dark for the system mode.
    val colors = remember { ColorProviders(PCloudMaterialTheme.ColorScheme.Light, PCloudMaterialTheme.ColorScheme.Dark) }
    // Keyed on colors, so the typography is rebuilt only if a different ColorProviders instance
    // arrives. It pairs the default Material 3 Typography with these colors.
    val glanceTypography = remember(colors) {
        GlanceTypography(Typography(), colors)
    }
    GlanceTheme(colors) {
        // Provided inside GlanceTheme so the content sees the colors and the typography together.
        // LocalDensity comes from the context's display metrics and font scale.
        CompositionLocalProvider(
            LocalGlanceTypography.provides(glanceTypography),
            LocalDensity.provides(Density(context)),
            content = content
        )
    }
}

// Converts the Compose text style into its Glance counterpart, using the given color.
public fun TextStyle.toGlance(colors: ColorProviders): androidx.glance.text.TextStyle {
    // Every converted style uses colors.onSurface, whatever color the Compose style had.
    // Attributes the helpers cannot map become null and stay unset; for example, FontWeight.Light
    // gives a null fontWeight.
    return androidx.glance.text.TextStyle(
        colors.onSurface,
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
 * Only Medium, Normal and Bold match, so weights such as W300 or SemiBold return null.
 */
private fun FontWeight.toGlance(): androidx.glance.text.FontWeight? {
    return when (this) {
        FontWeight.Medium -> androidx.glance.text.FontWeight.Medium
        FontWeight.Normal -> androidx.glance.text.FontWeight.Normal
        FontWeight.Bold -> androidx.glance.text.FontWeight.Bold
        else -> null
    }
}

/**
 * Justify and Unspecified fall to the else branch and return null.
 */
private fun TextAlign.toGlance(): androidx.glance.text.TextAlign? {
    return when (this) {
        TextAlign.Left -> androidx.glance.text.TextAlign.Left
        TextAlign.Right -> androidx.glance.text.TextAlign.Right
        TextAlign.Center -> androidx.glance.text.TextAlign.Center
        TextAlign.Start -> androidx.glance.text.TextAlign.Start
        TextAlign.End -> androidx.glance.text.TextAlign.End
        else -> null
    }
}

// Combined decorations have no single Glance value and map to null.
private fun TextDecoration.toGlance(): androidx.glance.text.TextDecoration? {
    return when (this) {
        TextDecoration.None -> androidx.glance.text.TextDecoration.None
        TextDecoration.Underline -> androidx.glance.text.TextDecoration.Underline
        TextDecoration.LineThrough -> androidx.glance.text.TextDecoration.LineThrough
        else -> null
    }
}

private fun FontStyle.toGlance(): androidx.glance.text.FontStyle? {
    return when (this) {
        FontStyle.Normal -> androidx.glance.text.FontStyle.Normal
        FontStyle.Italic -> androidx.glance.text.FontStyle.Italic
        else -> null
    }
}

/**
 * provideContent does not return normally, which is why the return type is Nothing. Each widget
 * that calls this has its content wrapped in PCloudGlanceTheme.
 */
internal suspend fun GlanceAppWidget.provideThemedContent(content: @Composable () -> Unit): Nothing {
    provideContent {
        PCloudGlanceTheme(content)
    }
}
