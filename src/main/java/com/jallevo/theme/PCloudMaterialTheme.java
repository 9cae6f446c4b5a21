/*
 * Holds the app's fixed Material 3 light and dark color schemes as two static values. Each is
 * built once, when the nested holder class loads, by passing the light or dark role colors from
 * ColorKt into the Material library's scheme builders. Callers reach them through the shared
 * INSTANCE and the two getters. Nothing changes after loading, so every caller gets the same two
 * scheme objects.
 */
package com.jallevo.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/**
 * Outer holder with a private constructor and one shared INSTANCE; it only serves as the namespace
 * for the nested scheme holder.
 */
public final class PCloudMaterialTheme {
    public static final int $stable = 0;
    public static final PCloudMaterialTheme INSTANCE = new PCloudMaterialTheme();

    private PCloudMaterialTheme() {
    }

    /**
     * Nested singleton that owns the two prebuilt schemes; its static fields are filled in
     * declaration order when the class first loads, so both schemes exist before any outside
     * caller can reach a getter.
     */
    public static final class ColorScheme {
        public static final int $stable = 0;
        public static final ColorScheme INSTANCE = new ColorScheme();
        /**
         * Light scheme built by lightColorScheme; each role from primary through surfaceDim takes
         * the matching md_theme_light getter from ColorKt in the builder's parameter order, so
         * reordering these arguments would silently swap roles.
         */
        private static final ColorScheme Light = ColorSchemeKt.lightColorScheme(ColorKt.getMd_theme_light_primary(), ColorKt.getMd_theme_light_onPrimary(), ColorKt.getMd_theme_light_primaryContainer(), ColorKt.getMd_theme_light_onPrimaryContainer(), ColorKt.getMd_theme_light_inversePrimary(), ColorKt.getMd_theme_light_secondary(), ColorKt.getMd_theme_light_onSecondary(), ColorKt.getMd_theme_light_secondaryContainer(), ColorKt.getMd_theme_light_onSecondaryContainer(), ColorKt.getMd_theme_light_tertiary(), ColorKt.getMd_theme_light_onTertiary(), ColorKt.getMd_theme_light_tertiaryContainer(), ColorKt.getMd_theme_light_onTertiaryContainer(), ColorKt.getMd_theme_light_background(), ColorKt.getMd_theme_light_onBackground(), ColorKt.getMd_theme_light_surface(), ColorKt.getMd_theme_light_onSurface(), ColorKt.getMd_theme_light_surfaceVariant(), ColorKt.getMd_theme_light_onSurfaceVariant(), ColorKt.getMd_theme_light_surfaceTint(), ColorKt.getMd_theme_light_inverseSurface(), ColorKt.getMd_theme_light_inverseOnSurface(), ColorKt.getMd_theme_light_error(), ColorKt.getMd_theme_light_onError(), ColorKt.getMd_theme_light_errorContainer(), ColorKt.getMd_theme_light_onErrorContainer(), ColorKt.getMd_theme_light_outline(), ColorKt.getMd_theme_light_outlineVariant(), ColorKt.getMd_theme_light_scrim(), ColorKt.getMd_theme_light_surfaceBright(), ColorKt.getMd_theme_light_surfaceContainer(), ColorKt.getMd_theme_light_surfaceContainerHigh(), ColorKt.getMd_theme_light_surfaceContainerHighest(), ColorKt.getMd_theme_light_surfaceContainerLow(), ColorKt.getMd_theme_light_surfaceContainerLowest(), ColorKt.getMd_theme_light_surfaceDim(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0xfff0, null);
        /**
         * Dark counterpart of Light, built the same way from the md_theme_dark getters; keep both
         * argument lists in the same role order so the two schemes stay aligned.
         */
        private static final ColorScheme Dark = ColorSchemeKt.darkColorScheme(ColorKt.getMd_theme_dark_primary(), ColorKt.getMd_theme_dark_onPrimary(), ColorKt.getMd_theme_dark_primaryContainer(), ColorKt.getMd_theme_dark_onPrimaryContainer(), ColorKt.getMd_theme_dark_inversePrimary(), ColorKt.getMd_theme_dark_secondary(), ColorKt.getMd_theme_dark_onSecondary(), ColorKt.getMd_theme_dark_secondaryContainer(), ColorKt.getMd_theme_dark_onSecondaryContainer(), ColorKt.getMd_theme_dark_tertiary(), ColorKt.getMd_theme_dark_onTertiary(), ColorKt.getMd_theme_dark_tertiaryContainer(), ColorKt.getMd_theme_dark_onTertiaryContainer(), ColorKt.getMd_theme_dark_background(), ColorKt.getMd_theme_dark_onBackground(), ColorKt.getMd_theme_dark_surface(), ColorKt.getMd_theme_dark_onSurface(), ColorKt.getMd_theme_dark_surfaceVariant(), ColorKt.getMd_theme_dark_onSurfaceVariant(), ColorKt.getMd_theme_dark_surfaceTint(), ColorKt.getMd_theme_dark_inverseSurface(), ColorKt.getMd_theme_dark_inverseOnSurface(), ColorKt.getMd_theme_dark_error(), ColorKt.getMd_theme_dark_onError(), ColorKt.getMd_theme_dark_errorContainer(), ColorKt.getMd_theme_dark_onErrorContainer(), ColorKt.getMd_theme_dark_outline(), ColorKt.getMd_theme_dark_outlineVariant(), ColorKt.getMd_theme_dark_scrim(), ColorKt.getMd_theme_dark_surfaceBright(), ColorKt.getMd_theme_dark_surfaceContainer(), ColorKt.getMd_theme_dark_surfaceContainerHigh(), ColorKt.getMd_theme_dark_surfaceContainerHighest(), ColorKt.getMd_theme_dark_surfaceContainerLow(), ColorKt.getMd_theme_dark_surfaceContainerLowest(), ColorKt.getMd_theme_dark_surfaceDim(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0xfff0, null);

        private ColorScheme() {
        }

        /**
         * Returns the dark scheme built at class load, the same object on every call.
         */
        public final ColorScheme getDark() {
            return Dark;
        }

        /**
         * Returns the light scheme; like getDark it never rebuilds.
         */
        public final ColorScheme getLight() {
            return Light;
        }
    }
}
