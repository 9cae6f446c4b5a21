/*
 * Draws a full-screen apology page for a failed initial sync on a surface tinted with the theme's
 * background color. The page has a heart image, a title, an explanatory message and an unlink
 * button that calls the supplied logout callback. The function records in a bit mask which of its
 * two inputs changed, so it can skip its body when neither did. It also registers itself with the
 * composer, so a later recomposition can rerun just this function with the same arguments.
 */
package com.jallevo.ui.initialsync;

import com.jallevo.screen.ErrorMessageScreenKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SurfaceKt;
import kotlin.Unit;

public final class InitialSyncApologyScreenKt {
    public static final void InitialSyncApologyScreen(Modifier modifier, final Function0<Unit> onLogoutClick, Composer composer, final int i, final int i2) {
        int i3;
        Composer restartComposer = composer.startRestartGroup(-1973915984);
        // Bit 0 of i2 set means the caller omitted modifier, so Modifier.Companion is substituted
        // below.
        int i4 = i2 & 1;
        if (i4 != 0) {
            // An omitted modifier is marked static (6), so it never forces a rerun.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // Modifier is compared here only when the caller passed no change info for it (bits
            // 1–2 clear): 4 means changed, 2 means same.
            i3 = i | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // The callback's change bits are 4–5 and are compared by instance: 32 means changed,
            // 16 means same.
            i3 |= restartComposer.changedInstance(onLogoutClick) ? 32 : 16;
        }
        int i5 = i3;
        // Skip only when both inputs are reported unchanged and no force bit is set. For example,
        // an omitted modifier (6) plus an unchanged callback (16) gives 22, and 22 & 19 = 18, so
        // the body is skipped.
        if (!restartComposer.shouldExecute((i5 & 19) != 18, i5 & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier modifier2 = i4 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1973915984, i5, -1, "com.jallevo.ui.initialsync.InitialSyncApologyScreen (InitialSyncApologyScreen.kt:15)");
            }
            // The content lambda is remembered under its own key and captures onLogoutClick, so it
            // is reused across recompositions rather than rebuilt.
            SurfaceKt.Surface-T9BRK9s(modifier2, null, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getBackground-0d7_KjU(), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1201423349, true, (Function2<Composer, Integer, Unit>) (composer2, changed) -> {
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1201423349, changed, -1, "com.jallevo.ui.initialsync.InitialSyncApologyScreen.<anonymous> (InitialSyncApologyScreen.kt:20)");
                    }
                    // Padding keeps the message clear of the status and navigation bars.
                    Modifier contentModifier = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
                    Painter heartPainter = PainterResources_androidKt.painterResource(R.drawable.heart, composer2, 0);
                    // All three strings and the heart painter are resolved inside the content
                    // lambda, so they follow configuration changes whenever this content
                    // recomposes.
                    ErrorMessageScreenKt.ErrorMessageScreen(contentModifier, null, false, StringResources_androidKt.stringResource(R.string.initial_sync_apology_title, composer2, 0), heartPainter, null, StringResources_androidKt.stringResource(R.string.initial_sync_apology, composer2, 0), StringResources_androidKt.stringResource(R.string.label_unlink, composer2, 0), onLogoutClick, null, null, composer2, (Painter.$stable << 12) | 196608, 0, 1542);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, restartComposer, 54), restartComposer, (i5 & 14) | 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved modifier, so a restart reuses Modifier.Companion rather than the
            // omitted argument.
            modifier = modifier2;
        }
        // A non-null scope means the composer may later need to rerun this function on its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            scope.updateScope((composer2, changed) -> {
                return InitialSyncApologyScreenKt.restartInitialSyncApologyScreen(restartModifier, onLogoutClick, i, i2, composer2, changed);
            });
        }
    }

    private static final Unit restartInitialSyncApologyScreen(Modifier modifier, Function0 onLogoutClick, int i, int i2, Composer composer, int i3) {
        // OR-ing in bit 0 forces the rerun to execute instead of skipping, while i2 keeps the
        // original default mask.
        InitialSyncApologyScreen(modifier, onLogoutClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
