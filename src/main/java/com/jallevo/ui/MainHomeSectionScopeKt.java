/*
 * Provides two shorter forms of the scope's composables. Element fills in the default ElementGroup
 * and Dimension.Unspecified for both sizes, and Action reads the current LocalContentColor as the
 * icon tint, and each forwards to the matching MainHomeSectionScope method after moving its own
 * change flags into that method's slot layout. Both work the same way: fill $dirty, skip the body
 * when nothing changed, otherwise forward, then register a restart lambda that replays the call.
 */
package com.jallevo.ui;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class MainHomeSectionScopeKt {
    public static final void Element(final MainHomeSectionScope mainHomeSectionScope, final String key, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(mainHomeSectionScope, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-1073686858);
        // Bit 8 in the receiver slot selects identity comparison with changedInstance instead of
        // equality for the scope.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(mainHomeSectionScope) : $composer2.changedInstance(mainHomeSectionScope)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the "unchanged" bit of the three slots; 146 is 2+16+128, so the
        // body is skipped only when all three are unchanged and nothing forces it.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1073686858, $dirty, -1, "com.jallevo.ui.Element (MainHomeSectionScope.kt:30)");
            }
            ElementGroup group = ElementGroup.Companion.getDefault();
            Dimension.Unspecified unspecified = Dimension.Unspecified.INSTANCE;
            // key moves from slot 1 to slot 0 (>> 3 & 14); 3504 is 48+384+3072, which sets both
            // state bits for group, width and height and marks them static because they are fixed
            // values; content moves from slot 2 to slot 4 (<< 6 & 57344); the receiver moves from
            // slot 0 into the this slot (<< 15 & 458752), so a changed receiver, 4, becomes
            // 131072.
            mainHomeSectionScope.Element(key, group, unspecified, unspecified, content, $composer2, $dirty >> 3 & 14 | 3504 | 57344 & $dirty << 6 | $dirty << 15 & 458752);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((composer, force) -> Element$lambda$0(mainHomeSectionScope, key, content, $changed, composer, (int) force));
        }
    }

    /**
     * Replays Element with the same receiver, key and content, with the force bit set so the body
     * is not skipped.
     */
    private static final Unit Element$lambda$0(MainHomeSectionScope $this_Element, String $key, Function2 $content, int $changed, Composer $composer, int $force) {
        Element($this_Element, $key, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void Action(final MainHomeSectionScope mainHomeSectionScope, final String key, final String title, final Painter icon, final Function0<Unit> onClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(mainHomeSectionScope, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-140452609);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(mainHomeSectionScope) : $composer2.changedInstance(mainHomeSectionScope)) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // Bit 4096 in the icon slot selects changedInstance, so icon is compared by identity.
            $dirty |= (($changed & 4096) == 0 ? $composer2.changed(icon) : $composer2.changedInstance(icon)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the "unchanged" bit of the five slots; 9362 is 2+16+128+1024+8192,
        // all unchanged with no force.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-140452609, $dirty, -1, "com.jallevo.ui.Action (MainHomeSectionScope.kt:40)");
            }
            // The icon is tinted with the current content color.
            long contentColor = $composer2.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
            // Shifting right by 3 moves key and title into slots 0 and 1 (& 126) and icon into
            // slot 2 (& 896); Painter.$stable << 6 lands in the icon slot, where a 0x200 bit makes
            // Action_ww6aTOc compare icon by identity; iconTint's slot stays zero so the callee
            // compares the color itself; onClick keeps slot 4 (& 57344) and the receiver moves
            // into slot 5.
            int shifted = $dirty >> 3;
            mainHomeSectionScope.Action_ww6aTOc(key, title, icon, contentColor, onClick, $composer2, shifted & 896 | (shifted & 126 | Painter.$stable << 6) | 57344 & $dirty | $dirty << 15 & 458752);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((composer, force) -> Action$lambda$0(mainHomeSectionScope, key, title, icon, onClick, $changed, composer, (int) force));
        }
    }

    /**
     * Replays Action with the last receiver and arguments and the force bit set; the tint is read
     * again from LocalContentColor on each replay.
     */
    private static final Unit Action$lambda$0(MainHomeSectionScope $this_Action, String $key, String $title, Painter $icon, Function0 $onClick, int $changed, Composer $composer, int $force) {
        Action($this_Action, $key, $title, $icon, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
