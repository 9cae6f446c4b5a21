/*
 * Draws an apology screen on the theme's background colour: a heart image, a title, a message and
 * an unlink action that calls onLogoutClick. The function first turns the caller's change flags
 * and the defaults mask into dirty bits. It skips the whole group when neither parameter changed,
 * and otherwise builds a Surface whose content lambda captures onLogoutClick and dirty. It then
 * registers a Restart lambda so the runtime can recompose it later with the same arguments.
 */
package com.jallevo.initialsync;

import androidx.compose.ui.Modifier;

import com.jallevo.screen.ErrorMessageScreenKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.SurfaceKt;
import unnamed.AppTheme;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/* compiled from: InitialSyncApologyScreen.kt */
public final class InitialSyncApologyScreenKt {
    /**
     * changed carries the caller's change bits: bits 1-3 for modifier and bits 4-6 for
     * onLogoutClick. In defaults, bit 0 means modifier was omitted and bit 1 means onLogoutClick
     * was omitted.
     */
    public static final void InitialSyncApologyScreen(Modifier modifier, Function0<Unit> onLogoutClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onLogoutClick, "onLogoutClick");
        Composer restartComposer = composer.startRestartGroup(-1897734126);
        int modifierDefault = defaults & 1;
        // Change flags for the parameters, used to decide whether recomposition can be skipped
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier is marked with 6. After the 0x5b mask that leaves 2, which counts
        // as unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The same logic applies to onLogoutClick one slot higher. It uses 0x30 when defaulted,
        // and otherwise 32 or 16 depending on whether the instance differs from the last
        // composition.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onLogoutClick) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means both parameters are unchanged. For
        // example, an unchanged modifier (2) plus the same click (16) gives 18, so the group can
        // be skipped. A changed modifier (4) plus 16 gives 16 after the mask, so the screen
        // recomposes.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is resolved only after the skip check, so a skipped pass never builds a
            // modifier.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1897734126, dirty, -1,
                        "com.jallevo.initialsync.InitialSyncApologyScreen (InitialSyncApologyScreen.kt:16)");
            }
            // Content of the surface: the apology message with the unlink action
            final class SurfaceContent extends Lambda implements Function2 {
                /**
                 * The content lambda captures these from the outer call, so a new instance carries
                 * the current click handler and flags.
                 */
                final Function0<Unit> onLogoutClick;
                final int dirty;

                public SurfaceContent(Function0<Unit> onLogoutClick, int dirty) {
                    super(2);
                    this.onLogoutClick = onLogoutClick;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // When i & 11 equals 2 and the composer is skipping, the surface content is
                    // skipped.
                    if ((i & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(390269079, i, -1,
                                    "com.jallevo.initialsync.InitialSyncApologyScreen.<anonymous> (InitialSyncApologyScreen.kt:21)");
                        }
                        Modifier contentModifier = SizeKt.fillMaxSize(Modifier.Companion);
                        Painter painter = PainterResources_androidKt.painterResource(com.jallevo.R.drawable.heart, composer, 0);
                        // dirty << 18 & 0x1c00000 moves onLogoutClick's change bits (0x70) into
                        // ErrorMessageScreen's matching slot. For example, dirty 16 becomes
                        // 0x400000.
                        ErrorMessageScreenKt.ErrorMessageScreen(contentModifier, false,
                                StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_apology_title, composer, 0), painter, null,
                                StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_apology, composer, 0),
                                StringResources_androidKt.stringResource(com.jallevo.R.string.label_unlink, composer, 0), onLogoutClick, null, null, composer,
                                dirty << 18 & 0x1c00000 | 0x7000, 770);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // dirty & 0xe forwards only the modifier's bits to Surface. The content is wrapped
            // with key 390269079, which matches its trace key, and with tracking on, so later
            // compositions update the captured handler in place.
            SurfaceKt.Surface-T9BRK9s(currentModifier, null, AppTheme.INSTANCE.getColors(restartComposer, AppTheme.$stable).getBackground(), 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 390269079, true, new SurfaceContent(onLogoutClick, dirty)), restartComposer,
                    dirty & 0xe | 0xc00000, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, so no Restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same arguments
            final class Restart extends Lambda implements Function2 {
                /**
                 * These hold the original arguments so that a restart repeats the same call.
                 */
                final Modifier modifier;
                final Function0<Unit> onLogoutClick;
                final int changed;
                final int defaults;

                public Restart(Modifier modifier, Function0<Unit> onLogoutClick, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.onLogoutClick = onLogoutClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Passes the original changed flags with the lowest bit set, through
                 * updateChangedFlags, together with the original defaults, so default parameters
                 * are resolved the same way again.
                 */
                public final void invoke(Composer composer, int i) {
                    InitialSyncApologyScreenKt.InitialSyncApologyScreen(modifier, onLogoutClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // currentModifier is Modifier.Companion here if the modifier was defaulted. Because
            // defaults is unchanged, the restarted call resolves the default again anyway.
            scope.updateScope(new Restart(currentModifier, onLogoutClick, changed, defaults));
        }
    }
}
