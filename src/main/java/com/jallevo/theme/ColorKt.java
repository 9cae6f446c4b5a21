/*
 * Holds fixed colour values for a light set and a dark set of theme roles, plus one seed colour.
 * Each value is a long produced by Compose's Color(long) and stored in a private static field, and
 * a static getter exposes it. All fields are set once, in declaration order, when the class is
 * first initialized; after that the getters only return stored values. Several roles share the
 * same literal, both within one set and across the two sets.
 */
package com.jallevo.theme;

public final class ColorKt {
    /**
     * Wraps Compose's Color(long), which reads its argument as a 32-bit ARGB value and returns the
     * packed colour as a long. The literals below are larger than Integer.MAX_VALUE, so they need
     * the L suffix to compile.
     */
    private static long Color(long color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }
    /**
     * Uses the same literal as light surfaceTint and dark inversePrimary.
     */
    private static final long md_theme_light_primary = ColorKt.Color(4278217075L);
    /**
     * The literal 4294967295L is reused for light onSecondary, onTertiary, onError and
     * surfaceContainerLowest.
     */
    private static final long md_theme_light_onPrimary = ColorKt.Color(4294967295L);
    /**
     * Uses the same literal as dark onPrimaryContainer. For primary, secondary, tertiary and error
     * alike, the light container literal reappears as the dark on-container literal.
     */
    private static final long md_theme_light_primaryContainer = ColorKt.Color(4288606460L);
    private static final long md_theme_light_onPrimaryContainer = ColorKt.Color(4278198051L);
    private static final long md_theme_light_secondary = ColorKt.Color(4283064934L);
    private static final long md_theme_light_onSecondary = ColorKt.Color(4294967295L);
    private static final long md_theme_light_secondaryContainer = ColorKt.Color(4291684332L);
    private static final long md_theme_light_onSecondaryContainer = ColorKt.Color(4278525730L);
    private static final long md_theme_light_tertiary = ColorKt.Color(4283588221L);
    private static final long md_theme_light_onTertiary = ColorKt.Color(4294967295L);
    private static final long md_theme_light_tertiaryContainer = ColorKt.Color(4292469503L);
    private static final long md_theme_light_onTertiaryContainer = ColorKt.Color(4279049015L);
    private static final long md_theme_light_error = ColorKt.Color(4290386458L);
    private static final long md_theme_light_onError = ColorKt.Color(4294967295L);
    private static final long md_theme_light_errorContainer = ColorKt.Color(4294957782L);
    private static final long md_theme_light_onErrorContainer = ColorKt.Color(4282449922L);
    /**
     * background and surface share 4294967294L, and onBackground and onSurface share 4279704862L.
     * They are separate fields, so keeping a pair equal means editing both.
     */
    private static final long md_theme_light_background = ColorKt.Color(4294967294L);
    /**
     * 4279704862L is also the dark surfaceContainerLow literal.
     */
    private static final long md_theme_light_onBackground = ColorKt.Color(4279704862L);
    private static final long md_theme_light_surface = ColorKt.Color(4294967294L);
    private static final long md_theme_light_onSurface = ColorKt.Color(4279704862L);
    private static final long md_theme_light_surfaceVariant = ColorKt.Color(4292601062L);
    /**
     * Uses the same literal as dark surfaceVariant and dark outlineVariant.
     */
    private static final long md_theme_light_onSurfaceVariant = ColorKt.Color(4282337354L);
    private static final long md_theme_light_outline = ColorKt.Color(4285495674L);
    /**
     * Uses the same literal as dark onSurfaceVariant.
     */
    private static final long md_theme_light_outlineVariant = ColorKt.Color(4290758858L);
    /**
     * scrim and shadow hold 4278190080L in both sets, which makes four fields in all.
     */
    private static final long md_theme_light_scrim = ColorKt.Color(4278190080L);
    /**
     * Uses the same literal as dark inverseOnSurface.
     */
    private static final long md_theme_light_inverseSurface = ColorKt.Color(4281020722L);
    private static final long md_theme_light_inverseOnSurface = ColorKt.Color(4293718771L);
    /**
     * Uses the same literal as dark primary; dark inversePrimary in turn holds the light primary
     * literal.
     */
    private static final long md_theme_light_inversePrimary = ColorKt.Color(4286698463L);
    private static final long md_theme_light_shadow = ColorKt.Color(4278190080L);
    /**
     * Matches light primary.
     */
    private static final long md_theme_light_surfaceTint = ColorKt.Color(4278217075L);
    private static final long md_theme_light_surfaceBright = ColorKt.Color(4294310651L);
    /**
     * The light container literals fall numerically from Lowest (4294967295) through Low,
     * Container and High to Highest (4292797412).
     */
    private static final long md_theme_light_surfaceContainer = ColorKt.Color(4293521392L);
    private static final long md_theme_light_surfaceContainerHigh = ColorKt.Color(4293126634L);
    /**
     * Highest shares 4292797412L with dark onBackground, onSurface and inverseSurface.
     */
    private static final long md_theme_light_surfaceContainerHighest = ColorKt.Color(4292797412L);
    private static final long md_theme_light_surfaceContainerLow = ColorKt.Color(4293916150L);
    private static final long md_theme_light_surfaceContainerLowest = ColorKt.Color(4294967295L);
    private static final long md_theme_light_surfaceDim = ColorKt.Color(4292205532L);

    /**
     * The dark set starts here. Its primary uses the light inversePrimary literal.
     */
    private static final long md_theme_dark_primary = ColorKt.Color(4286698463L);
    private static final long md_theme_dark_onPrimary = ColorKt.Color(4278203964L);
    private static final long md_theme_dark_primaryContainer = ColorKt.Color(4278210391L);
    private static final long md_theme_dark_onPrimaryContainer = ColorKt.Color(4288606460L);
    private static final long md_theme_dark_secondary = ColorKt.Color(4289842128L);
    private static final long md_theme_dark_onSecondary = ColorKt.Color(4280038456L);
    private static final long md_theme_dark_secondaryContainer = ColorKt.Color(4281551694L);
    private static final long md_theme_dark_onSecondaryContainer = ColorKt.Color(4291684332L);
    private static final long md_theme_dark_tertiary = ColorKt.Color(4290430698L);
    private static final long md_theme_dark_onTertiary = ColorKt.Color(4280496205L);
    private static final long md_theme_dark_tertiaryContainer = ColorKt.Color(4282009188L);
    private static final long md_theme_dark_onTertiaryContainer = ColorKt.Color(4292469503L);
    private static final long md_theme_dark_error = ColorKt.Color(4294948011L);
    private static final long md_theme_dark_errorContainer = ColorKt.Color(4287823882L);
    /**
     * onError is declared after errorContainer, unlike in the light set. The order has no effect
     * because no initializer reads another field.
     */
    private static final long md_theme_dark_onError = ColorKt.Color(4285071365L);
    private static final long md_theme_dark_onErrorContainer = ColorKt.Color(4294957782L);
    /**
     * In the dark set, background, surface and surfaceDim share 4279112725L.
     */
    private static final long md_theme_dark_background = ColorKt.Color(4279112725L);
    private static final long md_theme_dark_onBackground = ColorKt.Color(4292797412L);
    private static final long md_theme_dark_surface = ColorKt.Color(4279112725L);
    private static final long md_theme_dark_onSurface = ColorKt.Color(4292797412L);
    private static final long md_theme_dark_surfaceVariant = ColorKt.Color(4282337354L);
    private static final long md_theme_dark_onSurfaceVariant = ColorKt.Color(4290758858L);
    private static final long md_theme_dark_outline = ColorKt.Color(4287206036L);
    /**
     * Reuses the dark surfaceVariant literal.
     */
    private static final long md_theme_dark_outlineVariant = ColorKt.Color(4282337354L);
    private static final long md_theme_dark_scrim = ColorKt.Color(4278190080L);
    /**
     * Shares 4292797412L with dark onBackground, dark onSurface and light surfaceContainerHighest.
     */
    private static final long md_theme_dark_inverseSurface = ColorKt.Color(4292797412L);
    private static final long md_theme_dark_inverseOnSurface = ColorKt.Color(4281020722L);
    /**
     * Equals light primary and light surfaceTint.
     */
    private static final long md_theme_dark_inversePrimary = ColorKt.Color(4278217075L);
    private static final long md_theme_dark_shadow = ColorKt.Color(4278190080L);
    private static final long md_theme_dark_surfaceTint = ColorKt.Color(4282964203L);
    private static final long md_theme_dark_surfaceBright = ColorKt.Color(4281612859L);
    /**
     * The dark container literals rise numerically from Lowest (4278783760) through Low, Container
     * and High to Highest (4281349687), the reverse of the light ordering.
     */
    private static final long md_theme_dark_surfaceContainer = ColorKt.Color(4279968034L);
    private static final long md_theme_dark_surfaceContainerHigh = ColorKt.Color(4280625964L);
    private static final long md_theme_dark_surfaceContainerHighest = ColorKt.Color(4281349687L);
    private static final long md_theme_dark_surfaceContainerLow = ColorKt.Color(4279704862L);
    private static final long md_theme_dark_surfaceContainerLowest = ColorKt.Color(4278783760L);
    private static final long md_theme_dark_surfaceDim = ColorKt.Color(4279112725L);


    /**
     * seed belongs to neither role set and can be read only through getSeed.
     */
    private static final long seed = ColorKt.Color(4279746256L);

    /**
     * The getters are grouped with the dark set first and the light set second, sorted by role
     * name within each group. Each returns the value stored at class initialization with no
     * further conversion.
     */
    public static final long getMd_theme_dark_background() {
        return md_theme_dark_background;
    }

    public static final long getMd_theme_dark_error() {
        return md_theme_dark_error;
    }

    public static final long getMd_theme_dark_errorContainer() {
        return md_theme_dark_errorContainer;
    }

    public static final long getMd_theme_dark_inverseOnSurface() {
        return md_theme_dark_inverseOnSurface;
    }

    /**
     * Returns the same long as getMd_theme_light_primary.
     */
    public static final long getMd_theme_dark_inversePrimary() {
        return md_theme_dark_inversePrimary;
    }

    public static final long getMd_theme_dark_inverseSurface() {
        return md_theme_dark_inverseSurface;
    }

    /**
     * Returns the same long as getMd_theme_dark_onSurface and getMd_theme_dark_inverseSurface.
     */
    public static final long getMd_theme_dark_onBackground() {
        return md_theme_dark_onBackground;
    }

    public static final long getMd_theme_dark_onError() {
        return md_theme_dark_onError;
    }

    /**
     * Returns the same long as getMd_theme_light_errorContainer.
     */
    public static final long getMd_theme_dark_onErrorContainer() {
        return md_theme_dark_onErrorContainer;
    }

    public static final long getMd_theme_dark_onPrimary() {
        return md_theme_dark_onPrimary;
    }

    /**
     * Returns the same long as getMd_theme_light_primaryContainer.
     */
    public static final long getMd_theme_dark_onPrimaryContainer() {
        return md_theme_dark_onPrimaryContainer;
    }

    public static final long getMd_theme_dark_onSecondary() {
        return md_theme_dark_onSecondary;
    }

    public static final long getMd_theme_dark_onSecondaryContainer() {
        return md_theme_dark_onSecondaryContainer;
    }

    public static final long getMd_theme_dark_onSurface() {
        return md_theme_dark_onSurface;
    }

    public static final long getMd_theme_dark_onSurfaceVariant() {
        return md_theme_dark_onSurfaceVariant;
    }

    public static final long getMd_theme_dark_onTertiary() {
        return md_theme_dark_onTertiary;
    }

    public static final long getMd_theme_dark_onTertiaryContainer() {
        return md_theme_dark_onTertiaryContainer;
    }

    public static final long getMd_theme_dark_outline() {
        return md_theme_dark_outline;
    }

    public static final long getMd_theme_dark_outlineVariant() {
        return md_theme_dark_outlineVariant;
    }

    public static final long getMd_theme_dark_primary() {
        return md_theme_dark_primary;
    }

    public static final long getMd_theme_dark_primaryContainer() {
        return md_theme_dark_primaryContainer;
    }

    /**
     * getMd_theme_dark_scrim and getMd_theme_dark_shadow return equal values.
     */
    public static final long getMd_theme_dark_scrim() {
        return md_theme_dark_scrim;
    }

    public static final long getMd_theme_dark_secondary() {
        return md_theme_dark_secondary;
    }

    public static final long getMd_theme_dark_secondaryContainer() {
        return md_theme_dark_secondaryContainer;
    }

    public static final long getMd_theme_dark_shadow() {
        return md_theme_dark_shadow;
    }

    /**
     * Equals getMd_theme_dark_background and getMd_theme_dark_surfaceDim.
     */
    public static final long getMd_theme_dark_surface() {
        return md_theme_dark_surface;
    }

    public static final long getMd_theme_dark_surfaceBright() {
        return md_theme_dark_surfaceBright;
    }

    public static final long getMd_theme_dark_surfaceContainer() {
        return md_theme_dark_surfaceContainer;
    }

    public static final long getMd_theme_dark_surfaceContainerHigh() {
        return md_theme_dark_surfaceContainerHigh;
    }

    public static final long getMd_theme_dark_surfaceContainerHighest() {
        return md_theme_dark_surfaceContainerHighest;
    }

    /**
     * Equals getMd_theme_light_onBackground and getMd_theme_light_onSurface.
     */
    public static final long getMd_theme_dark_surfaceContainerLow() {
        return md_theme_dark_surfaceContainerLow;
    }

    public static final long getMd_theme_dark_surfaceContainerLowest() {
        return md_theme_dark_surfaceContainerLowest;
    }

    public static final long getMd_theme_dark_surfaceDim() {
        return md_theme_dark_surfaceDim;
    }

    public static final long getMd_theme_dark_surfaceTint() {
        return md_theme_dark_surfaceTint;
    }

    /**
     * Equals getMd_theme_dark_outlineVariant and getMd_theme_light_onSurfaceVariant.
     */
    public static final long getMd_theme_dark_surfaceVariant() {
        return md_theme_dark_surfaceVariant;
    }

    public static final long getMd_theme_dark_tertiary() {
        return md_theme_dark_tertiary;
    }

    public static final long getMd_theme_dark_tertiaryContainer() {
        return md_theme_dark_tertiaryContainer;
    }

    /**
     * The light getters start here. getMd_theme_light_background and getMd_theme_light_surface
     * return the same value.
     */
    public static final long getMd_theme_light_background() {
        return md_theme_light_background;
    }

    public static final long getMd_theme_light_error() {
        return md_theme_light_error;
    }

    public static final long getMd_theme_light_errorContainer() {
        return md_theme_light_errorContainer;
    }

    public static final long getMd_theme_light_inverseOnSurface() {
        return md_theme_light_inverseOnSurface;
    }

    /**
     * Equals getMd_theme_dark_primary.
     */
    public static final long getMd_theme_light_inversePrimary() {
        return md_theme_light_inversePrimary;
    }

    public static final long getMd_theme_light_inverseSurface() {
        return md_theme_light_inverseSurface;
    }

    public static final long getMd_theme_light_onBackground() {
        return md_theme_light_onBackground;
    }

    public static final long getMd_theme_light_onError() {
        return md_theme_light_onError;
    }

    public static final long getMd_theme_light_onErrorContainer() {
        return md_theme_light_onErrorContainer;
    }

    /**
     * The light onSecondary, onTertiary, onError and surfaceContainerLowest getters return this
     * same value.
     */
    public static final long getMd_theme_light_onPrimary() {
        return md_theme_light_onPrimary;
    }

    public static final long getMd_theme_light_onPrimaryContainer() {
        return md_theme_light_onPrimaryContainer;
    }

    public static final long getMd_theme_light_onSecondary() {
        return md_theme_light_onSecondary;
    }

    public static final long getMd_theme_light_onSecondaryContainer() {
        return md_theme_light_onSecondaryContainer;
    }

    public static final long getMd_theme_light_onSurface() {
        return md_theme_light_onSurface;
    }

    public static final long getMd_theme_light_onSurfaceVariant() {
        return md_theme_light_onSurfaceVariant;
    }

    public static final long getMd_theme_light_onTertiary() {
        return md_theme_light_onTertiary;
    }

    public static final long getMd_theme_light_onTertiaryContainer() {
        return md_theme_light_onTertiaryContainer;
    }

    public static final long getMd_theme_light_outline() {
        return md_theme_light_outline;
    }

    /**
     * Equals getMd_theme_dark_onSurfaceVariant.
     */
    public static final long getMd_theme_light_outlineVariant() {
        return md_theme_light_outlineVariant;
    }

    public static final long getMd_theme_light_primary() {
        return md_theme_light_primary;
    }

    public static final long getMd_theme_light_primaryContainer() {
        return md_theme_light_primaryContainer;
    }

    /**
     * Equals the light shadow getter and both the dark scrim and dark shadow getters.
     */
    public static final long getMd_theme_light_scrim() {
        return md_theme_light_scrim;
    }

    public static final long getMd_theme_light_secondary() {
        return md_theme_light_secondary;
    }

    public static final long getMd_theme_light_secondaryContainer() {
        return md_theme_light_secondaryContainer;
    }

    public static final long getMd_theme_light_shadow() {
        return md_theme_light_shadow;
    }

    public static final long getMd_theme_light_surface() {
        return md_theme_light_surface;
    }

    public static final long getMd_theme_light_surfaceBright() {
        return md_theme_light_surfaceBright;
    }

    public static final long getMd_theme_light_surfaceContainer() {
        return md_theme_light_surfaceContainer;
    }

    public static final long getMd_theme_light_surfaceContainerHigh() {
        return md_theme_light_surfaceContainerHigh;
    }

    /**
     * Equals the dark onBackground, onSurface and inverseSurface getters.
     */
    public static final long getMd_theme_light_surfaceContainerHighest() {
        return md_theme_light_surfaceContainerHighest;
    }

    public static final long getMd_theme_light_surfaceContainerLow() {
        return md_theme_light_surfaceContainerLow;
    }

    public static final long getMd_theme_light_surfaceContainerLowest() {
        return md_theme_light_surfaceContainerLowest;
    }

    public static final long getMd_theme_light_surfaceDim() {
        return md_theme_light_surfaceDim;
    }

    /**
     * Equals getMd_theme_light_primary and getMd_theme_dark_inversePrimary.
     */
    public static final long getMd_theme_light_surfaceTint() {
        return md_theme_light_surfaceTint;
    }

    public static final long getMd_theme_light_surfaceVariant() {
        return md_theme_light_surfaceVariant;
    }

    public static final long getMd_theme_light_tertiary() {
        return md_theme_light_tertiary;
    }

    public static final long getMd_theme_light_tertiaryContainer() {
        return md_theme_light_tertiaryContainer;
    }

    /**
     * Like every other getter, returns the packed Color long, though seed is not one of the light
     * or dark roles.
     */
    public static final long getSeed() {
        return seed;
    }
}
