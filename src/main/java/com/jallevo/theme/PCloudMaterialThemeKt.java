/*
 * Compose entry point that wraps content in MaterialTheme, using the dark or light scheme from
 * PCloudMaterialTheme.ColorScheme. Dark is chosen from the caller's flag or, when the flag is
 * defaulted, from the system setting. Change bits in $changed and $default decide whether the body
 * runs or is skipped. A restart lambda lets the runtime run it again with the same arguments.
 */
package com.jallevo.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.DarkThemeKt;
import kotlin.Unit;

public final class PCloudMaterialThemeKt {
    public static final void PCloudMaterial3Theme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-1656172709);
        int $dirty = $changed;
        // darkTheme's change state sits in the low bits: 4 means changed, 2 means unchanged; a
        // defaulted flag is reported as unchanged because its value is computed below.
        if (($changed & 6) == 0) {
            $dirty |= ((($default & 1) == 0) && $composer2.changed(darkTheme)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(content) ? 32 : 16;
        }
        // Runs the body unless both parameters are unchanged and bit 0 is clear: darkTheme
        // unchanged (2) plus content unchanged (16) masks to 18, so the group may skip.
        if ($composer2.shouldExecute((($dirty & 19) != 18), $dirty & 1)) {
            $composer2.startDefaults();
            // On a restart with valid defaults, the defaults group is skipped and darkTheme's
            // change bits are cleared; -15 keeps every bit except 2, 4 and 8.
            if ((($changed & 1) != 0) && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((($default & 1) != 0)) {
                    $dirty &= -15;
                }
            }
            else if ((($default & 1) != 0)) {
                // The system setting is read only on a defaulted call; the value counts as
                // computed rather than passed, so darkTheme's change bits are cleared.
                darkTheme = DarkThemeKt.isSystemInDarkTheme($composer2, 0);
                $dirty &= -15;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1656172709, $dirty, -1, "com.jallevo.theme.PCloudMaterial3Theme (PCloudMaterialTheme.kt:94)");
            }
            PCloudMaterialTheme.ColorScheme cs = PCloudMaterialTheme.ColorScheme.INSTANCE;
            // Shifting by six moves content's change bits (16 to 64) into the 1024 to 4096 range
            // that MaterialTheme reads for its content parameter; for example 32 becomes 2048.
            MaterialThemeKt.MaterialTheme((darkTheme ? cs.getDark() : cs.getLight()), null, null, content, $composer2, (($dirty << 6) & 7168), 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        else {
            // Captures the resolved flag so a restart reuses the value chosen in this pass,
            // including one read from the system setting.
            boolean darkThemeValue = darkTheme;
            endRestartGroup.updateScope((composer, force) -> PCloudMaterial3Theme$lambda$0(darkThemeValue, content, $changed, $default, composer, (int) force));
        }
    }

    private static final Unit PCloudMaterial3Theme$lambda$0(boolean $darkTheme, Function2 $content, int $changed, int $default, Composer $composer, int $force) {
        // Calls the composable again with bit 0 forced on in $changed, marking the call as a
        // restart with the same arguments.
        PCloudMaterial3Theme($darkTheme, $content, $composer, RecomposeScopeImplKt.updateChangedFlags(($changed | 1)), $default);
        return Unit.INSTANCE;
    }
}
