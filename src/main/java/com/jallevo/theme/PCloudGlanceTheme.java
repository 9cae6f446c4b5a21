/*
 * Exposes the current theme colours and typography to Glance composables through one shared
 * singleton. getColors returns whatever GlanceTheme currently provides. getTypography reads the
 * GlanceTypography composition local from the composer. Both wrap their read in trace start and
 * end calls, which only run while Compose tracing is active.
 */
package com.jallevo.theme;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.glance.color.ColorProviders;
import androidx.glance.GlanceTheme;

public final class PCloudGlanceTheme {
    public static final int $stable;
    public static final PCloudGlanceTheme INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new PCloudGlanceTheme();
    }

    private PCloudGlanceTheme() {}

    /**
     * Retrieves the current [GlanceColors] at the call site's position in the hierarchy.
     */
    public final ColorProviders getColors(Composer composer, int changed) {
        // The trace start and its matching end are guarded by the same check, so a pair is
        // recorded only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1299412323, changed, -1, "com.jallevo.theme.PCloudGlanceTheme.<get-colors> (PCloudGlanceTheme.kt:31)");
        }
        // Colours come straight from GlanceTheme, so this theme never holds a separate colour
        // source.
        ColorProviders colors = GlanceTheme.INSTANCE.getColors(composer, GlanceTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    /**
     * Retrieves the current [GlanceTypography] at the call site's position in the hierarchy.
     */
    public final GlanceTypography getTypography(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2040769059, changed, -1, "com.jallevo.theme.PCloudGlanceTheme.<get-typography> (PCloudGlanceTheme.kt:37)");
        }
        // consume returns the value from the nearest enclosing provider of the local at this point
        // in the composition.
        GlanceTypography typography = composer.consume(PCloudGlanceThemeKt.getLocalGlanceTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
}
