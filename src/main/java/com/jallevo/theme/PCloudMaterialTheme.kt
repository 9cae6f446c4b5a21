/*
 * Turns the palette constants from Color.kt into two Material 3 color schemes and applies one of
 * them to composable content. Light and Dark each pass 36 roles, by name, to lightColorScheme and
 * darkColorScheme, so every role is bound to the constant of the same name whatever order the
 * arguments are written in. Any role the calls leave out keeps the default that the library
 * function gives it. PCloudMaterial3Theme only chooses between the two prebuilt schemes, so
 * switching modes builds no new scheme. The schemes read the top-level palette values when they
 * are built, and nothing writes to them afterwards.
 */
package com.jallevo.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Holder for the app's Material 3 color schemes. It is a singleton and keeps no state of its own.
 */
object PCloudMaterialTheme {
    /**
     * Both schemes are built once, when this object is first loaded, and every caller shares them.
     */
    object ColorScheme {
        /**
         * Light surfaceTint and primary get the same literal, so tinted surfaces in light mode
         * take on the primary hue. In Dark, surfaceTint has its own literal, so the two schemes
         * differ there. Light inversePrimary is the dark primary literal, and Dark inversePrimary
         * is the light primary literal. If either primary changes, the inverse in the other scheme
         * must change with it.
         */
        val Light: androidx.compose.material3.ColorScheme = lightColorScheme(
            primary = md_theme_light_primary,
            onPrimary = md_theme_light_onPrimary,
            primaryContainer = md_theme_light_primaryContainer,
            onPrimaryContainer = md_theme_light_onPrimaryContainer,
            inversePrimary = md_theme_light_inversePrimary,
            secondary = md_theme_light_secondary,
            onSecondary = md_theme_light_onSecondary,
            secondaryContainer = md_theme_light_secondaryContainer,
            onSecondaryContainer = md_theme_light_onSecondaryContainer,
            tertiary = md_theme_light_tertiary,
            onTertiary = md_theme_light_onTertiary,
            tertiaryContainer = md_theme_light_tertiaryContainer,
            onTertiaryContainer = md_theme_light_onTertiaryContainer,
            background = md_theme_light_background,
            onBackground = md_theme_light_onBackground,
            surface = md_theme_light_surface,
            onSurface = md_theme_light_onSurface,
            surfaceVariant = md_theme_light_surfaceVariant,
            onSurfaceVariant = md_theme_light_onSurfaceVariant,
            surfaceTint = md_theme_light_surfaceTint,
            inverseSurface = md_theme_light_inverseSurface,
            inverseOnSurface = md_theme_light_inverseOnSurface,
            error = md_theme_light_error,
            onError = md_theme_light_onError,
            errorContainer = md_theme_light_errorContainer,
            onErrorContainer = md_theme_light_onErrorContainer,
            outline = md_theme_light_outline,
            outlineVariant = md_theme_light_outlineVariant,
            scrim = md_theme_light_scrim,
            surfaceBright = md_theme_light_surfaceBright,
            surfaceContainer = md_theme_light_surfaceContainer,
            surfaceContainerHigh = md_theme_light_surfaceContainerHigh,
            surfaceContainerHighest = md_theme_light_surfaceContainerHighest,
            surfaceContainerLow = md_theme_light_surfaceContainerLow,
            surfaceContainerLowest = md_theme_light_surfaceContainerLowest,
            surfaceDim = md_theme_light_surfaceDim,
        )

        /**
         * Dark mirrors Light slot for slot. A role added or reordered in one list must be changed
         * in the other too.
         */
        val Dark: androidx.compose.material3.ColorScheme = darkColorScheme(
            primary = md_theme_dark_primary,
            onPrimary = md_theme_dark_onPrimary,
            primaryContainer = md_theme_dark_primaryContainer,
            onPrimaryContainer = md_theme_dark_onPrimaryContainer,
            inversePrimary = md_theme_dark_inversePrimary,
            secondary = md_theme_dark_secondary,
            onSecondary = md_theme_dark_onSecondary,
            secondaryContainer = md_theme_dark_secondaryContainer,
            onSecondaryContainer = md_theme_dark_onSecondaryContainer,
            tertiary = md_theme_dark_tertiary,
            onTertiary = md_theme_dark_onTertiary,
            tertiaryContainer = md_theme_dark_tertiaryContainer,
            onTertiaryContainer = md_theme_dark_onTertiaryContainer,
            background = md_theme_dark_background,
            onBackground = md_theme_dark_onBackground,
            surface = md_theme_dark_surface,
            onSurface = md_theme_dark_onSurface,
            surfaceVariant = md_theme_dark_surfaceVariant,
            onSurfaceVariant = md_theme_dark_onSurfaceVariant,
            surfaceTint = md_theme_dark_surfaceTint,
            inverseSurface = md_theme_dark_inverseSurface,
            inverseOnSurface = md_theme_dark_inverseOnSurface,
            error = md_theme_dark_error,
            onError = md_theme_dark_onError,
            errorContainer = md_theme_dark_errorContainer,
            onErrorContainer = md_theme_dark_onErrorContainer,
            outline = md_theme_dark_outline,
            outlineVariant = md_theme_dark_outlineVariant,
            scrim = md_theme_dark_scrim,
            surfaceBright = md_theme_dark_surfaceBright,
            surfaceContainer = md_theme_dark_surfaceContainer,
            surfaceContainerHigh = md_theme_dark_surfaceContainerHigh,
            surfaceContainerHighest = md_theme_dark_surfaceContainerHighest,
            surfaceContainerLow = md_theme_dark_surfaceContainerLow,
            surfaceContainerLowest = md_theme_dark_surfaceContainerLowest,
            surfaceDim = md_theme_dark_surfaceDim,
        )
    }
}

/**
 * Wraps content in MaterialTheme using the light or dark scheme. Without darkTheme, the system
 * dark-mode setting decides.
 */
@Composable
fun PCloudMaterial3Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // For example, darkTheme = true hands Dark to MaterialTheme, which provides it to content
    // through MaterialTheme.colorScheme. When isSystemInDarkTheme changes, recomposition passes
    // the other scheme instead. Typography and shapes are not given here, so MaterialTheme uses
    // its own defaults for them.
    MaterialTheme(
        colorScheme = if (darkTheme) PCloudMaterialTheme.ColorScheme.Dark else PCloudMaterialTheme.ColorScheme.Light,
        content = content,
    )
}
