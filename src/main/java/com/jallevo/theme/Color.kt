/*
 * Declares a light and a dark palette with the same role names, plus one seed value, as top-level
 * Compose colours. Every literal starts with FF, the byte Color(Long) reads as alpha, so all are
 * fully opaque.
 */
package com.jallevo.theme

import androidx.compose.ui.graphics.Color

/*
 * Both palettes are stored as the Color values of Compose's Color(Long), not as the raw
 * literals.
 */

val md_theme_light_primary = Color(0xFF006973)
/**
 * The light on-colours of primary, secondary, tertiary and error are pure white, as is
 * surfaceContainerLowest.
 */
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
/**
 * Light primaryContainer equals dark onPrimaryContainer; the secondary, tertiary and error
 * containers mirror the dark on-containers the same way.
 */
val md_theme_light_primaryContainer = Color(0xFF9EF0FC)
val md_theme_light_onPrimaryContainer = Color(0xFF001F23)
val md_theme_light_secondary = Color(0xFF4A6266)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFCDE7EC)
val md_theme_light_onSecondaryContainer = Color(0xFF051F22)
val md_theme_light_tertiary = Color(0xFF525E7D)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFD9E2FF)
val md_theme_light_onTertiaryContainer = Color(0xFF0D1B37)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onErrorContainer = Color(0xFF410002)
/**
 * Background and surface share one value just off pure white, unlike onPrimary.
 */
val md_theme_light_background = Color(0xFFFFFFFE)
val md_theme_light_onBackground = Color(0xFF171D1E)
val md_theme_light_surface = Color(0xFFFFFFFE)
val md_theme_light_onSurface = Color(0xFF171D1E)
val md_theme_light_surfaceVariant = Color(0xFFDBE4E6)
val md_theme_light_onSurfaceVariant = Color(0xFF3F484A)
val md_theme_light_outline = Color(0xFF6F797A)
val md_theme_light_outlineVariant = Color(0xFFBFC8CA)
/**
 * Scrim and shadow are opaque black in both palettes.
 */
val md_theme_light_scrim = Color(0xFF000000)
val md_theme_light_inverseSurface = Color(0xFF2B3132)
val md_theme_light_inverseOnSurface = Color(0xFFECF2F3)
/**
 * Light inversePrimary equals dark primary, and dark inversePrimary equals light primary.
 */
val md_theme_light_inversePrimary = Color(0xFF81D3DF)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF006973)
/**
 * By value the light containers run from Lowest (white) through Low, base, High and Highest, each
 * darker, with Dim below Highest; the declaration order differs.
 */
val md_theme_light_surfaceBright = Color(0xFFF5FAFB)
val md_theme_light_surfaceContainer = Color(0xFFE9EFF0)
val md_theme_light_surfaceContainerHigh = Color(0xFFE3E9EA)
val md_theme_light_surfaceContainerHighest = Color(0xFFDEE3E4)
val md_theme_light_surfaceContainerLow = Color(0xFFEFF5F6)
val md_theme_light_surfaceContainerLowest = Color(0xFFFFFFFF)
val md_theme_light_surfaceDim = Color(0xFFD5DBDC)
val md_theme_dark_primary = Color(0xFF81D3DF)
val md_theme_dark_onPrimary = Color(0xFF00363C)
val md_theme_dark_primaryContainer = Color(0xFF004F57)
val md_theme_dark_onPrimaryContainer = Color(0xFF9EF0FC)
val md_theme_dark_secondary = Color(0xFFB1CBD0)
val md_theme_dark_onSecondary = Color(0xFF1C3438)
val md_theme_dark_secondaryContainer = Color(0xFF334B4E)
val md_theme_dark_onSecondaryContainer = Color(0xFFCDE7EC)
val md_theme_dark_tertiary = Color(0xFFBAC6EA)
val md_theme_dark_onTertiary = Color(0xFF23304D)
val md_theme_dark_tertiaryContainer = Color(0xFF3A4664)
val md_theme_dark_onTertiaryContainer = Color(0xFFD9E2FF)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
/**
 * Dark background, surface and surfaceDim share one value.
 */
val md_theme_dark_background = Color(0xFF0E1415)
val md_theme_dark_onBackground = Color(0xFFDEE3E4)
val md_theme_dark_surface = Color(0xFF0E1415)
val md_theme_dark_onSurface = Color(0xFFDEE3E4)
val md_theme_dark_surfaceVariant = Color(0xFF3F484A)
val md_theme_dark_onSurfaceVariant = Color(0xFFBFC8CA)
val md_theme_dark_outline = Color(0xFF899294)
val md_theme_dark_outlineVariant = Color(0xFF3F484A)
val md_theme_dark_scrim = Color(0xFF000000)
val md_theme_dark_inverseSurface = Color(0xFFDEE3E4)
val md_theme_dark_inverseOnSurface = Color(0xFF2B3132)
val md_theme_dark_inversePrimary = Color(0xFF006973)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF48D8EB)
/**
 * The dark containers rise from Lowest through Low, base, High and Highest, with Bright above
 * Highest.
 */
val md_theme_dark_surfaceBright = Color(0xFF343A3B)
val md_theme_dark_surfaceContainer = Color(0xFF1B2122)
val md_theme_dark_surfaceContainerHigh = Color(0xFF252B2C)
val md_theme_dark_surfaceContainerHighest = Color(0xFF303637)
val md_theme_dark_surfaceContainerLow = Color(0xFF171D1E)
val md_theme_dark_surfaceContainerLowest = Color(0xFF090F10)
val md_theme_dark_surfaceDim = Color(0xFF0E1415)
/**
 * Belongs to neither md_theme_ palette.
 */
val seed = Color(0xFF17BED0)
