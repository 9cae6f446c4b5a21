/*
 * Renders a promotion timer as a Compose row. PromotionTimer_SYHnMyU splits a kotlin Duration into
 * whole hours (capped at 99), a minutes component and a seconds component. It hands a content
 * lambda holding those numbers to PromotionTimerLayout, which remembers a PromotionTimerScope
 * built from the Timer and dimensions and emits a Row-measured node. Inside that node the lambda
 * calls the scope's Group three times, with a Separator between each pair. Every composable here
 * resolves a per-argument change bitmask, skips its body when nothing differs, and registers a
 * restart lambda that calls it again with bit 0 forced on; previewTimer builds a sample Timer.
 */
package com.jallevo.ui.promotion;

import com.jallevo.payments.Border;
import com.jallevo.payments.Color;
import com.jallevo.payments.Timer;
import com.jallevo.pcloud.R;

import java.util.Date;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.time.Duration;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class PromotionTimerKt {
    /**
     * Bound applied to the hours group only. Minutes and seconds are passed as Duration returns them.
     */
    private static final long MAX_HOURS = 99L;

    /**
     * Requires a non-null timer. Bit 0 of $default means the modifier was omitted and bit 3 means
     * the dimensions were omitted. duration is used only to fill the content lambda and is never
     * passed to the layout.
     */
    public static final void PromotionTimer_SYHnMyU(Modifier modifier, Timer timer, long duration, PromotionTimerDimensions dimensions,
            Composer $composer, int $changed, int $default) {
        // $dirty packs three bits per argument above bit 0, the force flag: modifier in bits 1-3,
        // timer in bits 4-6, duration in bits 7-9 and dimensions in bits 10-12. A slot the caller
        // left at zero is resolved below by comparing against the composer's stored value, giving
        // the Different or Same pattern.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(timer, "timer");
        Composer $composer2 = $composer.startRestartGroup(1194925396);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            // An omitted modifier gets the static pattern 6 in its slot, so it is never compared.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // changedInstance compares by reference, so a new but equal Timer object still counts
            // as different.
            $dirty |= $composer2.changedInstance(timer) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(duration) ? 256 : 128;
        }
        int dimensionsDefault = $default & 8;
        PromotionTimerDimensions dimensions2;
        if (dimensionsDefault != 0) {
            // An omitted dimensions argument is marked static (0xc00); the real default is
            // substituted only once the body runs.
            $dirty |= 0xc00;
            dimensions2 = dimensions;
        } else if (($changed & 0xc00) == 0) {
            dimensions2 = dimensions;
            $dirty |= $composer2.changed(dimensions) ? 2048 : 1024;
        } else {
            dimensions2 = dimensions;
        }
        Modifier modifier2;
        // 0x493 keeps bit 0 and the low state bit of each of the four slots, and 1170 (0x492) is
        // the result when every slot is Same or Static and force is off. Example: if only duration
        // changed, its slot holds 256, bit 7 is clear, the masked value differs from 1170, and the
        // body runs.
        if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (dimensionsDefault != 0) {
                dimensions2 = PromotionTimerDefaults.INSTANCE.getBigDimensions();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1194925396, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimer (PromotionTimer.kt:139)");
            }
            // Split the duration into whole hours and the minute and second components
            long hours = Duration.getInWholeHours-impl(duration);
            int minutes = Duration.getMinutesComponent-impl(duration);
            int seconds = Duration.getSecondsComponent-impl(duration);
            Duration.getNanosecondsComponent-impl(duration);
            // The lambda captures the already split numbers. rememberComposableLambda keeps one
            // lambda object at this call site and gives it the new block on each run, which is how
            // a new duration reaches the row even though the layout sees the lambda as static.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(2102243277, true,
                    (Function3<PromotionTimerScope, Composer, Integer, Unit>) (layoutScope, $composer3, $changed3) -> PromotionTimer_SYHnMyU$lambda$0$0(hours,
                    minutes, seconds, layoutScope, $composer3, (int) $changed3), $composer2, 54);
            modifier2 = modifier;
            PromotionTimerLayout(modifier2, timer, dimensions2, (Function3) content, $composer2,
                    $dirty & 0xe | 0xc00 | $dirty & 0x70 | $dirty >> 3 & 0x380);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous output in place; modifier2 still receives the incoming
            // value for the restart lambda.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup returns null when this group has no scope that can be restarted, in
        // which case no restart lambda is registered.
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            PromotionTimerDimensions dimensions3 = dimensions2;
            // The restart lambda captures the resolved modifier and dimensions and passes the
            // original $changed and $default. The default branches therefore run again on restart.
            // Bit 0 is forced on through RecomposeScopeImplKt.updateChangedFlags.
            endRestartGroup.updateScope(($composer3, $force) -> PromotionTimer_SYHnMyU$lambda$1(modifier3, timer, duration, dimensions3, $changed, $default, $composer3, (int) $force));
        }
    }

    /**
     * Preview with no arguments; like the other three previews, it only themes a prepared content
     * lambda.
     */
    private static final void PromotionTimerCompactPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(486609476);
        // With no parameters, the body may be skipped only when the caller passed 0 flags and no
        // force bit.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(486609476, $changed, -1, "com.jallevo.ui.promotion.PromotionTimerCompactPreview (PromotionTimer.kt:313)");
            }
            // The trailing 7 sets the default bits of the three null arguments, so MaterialTheme
            // falls back to its own color scheme, shapes and typography; 3072 marks the content
            // slot static.
            MaterialThemeKt.MaterialTheme(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$_969640168$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(($composer3, $force) -> PromotionTimerCompactPreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final Unit PromotionTimerCompactPreview$lambda$0(int $$changed, Composer $composer, int $force) {
        // ORing in bit 0 forces the restarted call to run its body; updateChangedFlags adjusts the
        // remaining bits for a call made from outside the parent.
        PromotionTimerCompactPreview($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private static final void PromotionTimerFontScalePreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1584600740);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1584600740, $changed, -1,
                        "com.jallevo.ui.promotion.PromotionTimerFontScalePreview (PromotionTimer.kt:301)");
            }
            MaterialThemeKt.MaterialTheme(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$_881170128$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(($composer3, $force) -> PromotionTimerFontScalePreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final Unit PromotionTimerFontScalePreview$lambda$0(int $$changed, Composer $composer, int $force) {
        PromotionTimerFontScalePreview($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private static final void PromotionTimerHoursPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(821416496);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(821416496, $changed, -1, "com.jallevo.ui.promotion.PromotionTimerHoursPreview (PromotionTimer.kt:274)");
            }
            MaterialThemeKt.MaterialTheme(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$_878420988$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(($composer3, $force) -> PromotionTimerHoursPreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final Unit PromotionTimerHoursPreview$lambda$0(int $$changed, Composer $composer, int $force) {
        PromotionTimerHoursPreview($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the row node and runs the content with a PromotionTimerScope as its receiver. It has
     * no defaults, so every slot is either resolved here or taken from the caller.
     */
    private static final void PromotionTimerLayout(Modifier modifier, Timer timer, PromotionTimerDimensions dimensions,
            Function3<? super PromotionTimerScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(447450734);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(timer) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(dimensions) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        boolean changed = true;
        if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(447450734, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimerLayout (PromotionTimer.kt:158)");
            }
            // The scope is recreated whenever the timer or the dimensions change
            boolean invalid$iv = $composer2.changed(timer) | (($dirty & 0x380) != 256 ? false : changed);
            Object it$iv = $composer2.rememberedValue();
            // On first composition the slot holds Composer's Empty sentinel, so a scope is always
            // created then.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new PromotionTimerScope(timer, dimensions);
                $composer2.updateRememberedValue(it$iv);
            }
            PromotionTimerScope scope = (PromotionTimerScope) it$iv;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // SpaceBetween pushes the first and last children to the row edges and spreads the
            // gaps evenly; children are aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, $composer2, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when none is attached.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // While inserting, a fresh node is created from the factory; on recomposition the
            // existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before the children are composed.
            Composer updater = Updater.constructor-impl($composer2);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Moves the content's state from slot 3 (bits 10-12) into slot 1 (bits 4-6) of the
            // lambda's flags. The scope slot is left at zero, so the lambda compares the scope
            // itself.
            content.invoke(scope, $composer2, $dirty >> 6 & 0x70);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(($composer3, $force) -> PromotionTimerLayout$lambda$2(modifier, timer, dimensions, content, $changed, $composer3, (int) $force));
        }
    }

    /**
     * Restart entry for the layout; it reuses the captured arguments unchanged.
     */
    private static final Unit PromotionTimerLayout$lambda$2(Modifier modifier, Timer timer, PromotionTimerDimensions dimensions,
            Function3 content, int $$changed, Composer $composer, int $force) {
        PromotionTimerLayout(modifier, timer, dimensions, content, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private static final void PromotionTimerSecondsBorderPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-974361940);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974361940, $changed, -1,
                        "com.jallevo.ui.promotion.PromotionTimerSecondsBorderPreview (PromotionTimer.kt:286)");
            }
            MaterialThemeKt.MaterialTheme(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$984473728$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(($composer3, $force) -> PromotionTimerSecondsBorderPreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final Unit PromotionTimerSecondsBorderPreview$lambda$0(int $$changed, Composer $composer, int $force) {
        PromotionTimerSecondsBorderPreview($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the content lambda: hours, minutes and seconds separated by two Separators, in that
     * order. Each Group pairs a value with a label string resource.
     */
    private static final Unit PromotionTimer_SYHnMyU$lambda$0$0(long hours, int minutes, int seconds,
            PromotionTimerScope $this$PromotionTimerLayout, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PromotionTimerLayout, "$this$PromotionTimerLayout");
        // The scope slot is uncertain when it comes from the layout, so it is compared here.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$PromotionTimerLayout) ? 4 : 2;
        }
        // 0x13 keeps the force bit, the scope's Same bit and the content slot's low bit; the body
        // is skipped only when the masked value equals 18.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2102243277, $changed, -1,
                        "com.jallevo.ui.promotion.PromotionTimer.<anonymous>.<anonymous> (PromotionTimer.kt:143)");
            }
            // The whole-hours count has no wrap, unlike the minute and second components, so only
            // it goes through MAX_HOURS. The int cast relies on RangesKt.coerceAtMost's result fitting in an int.
            int cappedHours = (int) RangesKt.coerceAtMost(hours, MAX_HOURS);
            // Shifts the scope's state from bits 1-3 to bits 7-9 of Group's flags and marks the
            // middle slot static (0x30) for the constant resource id. The value slot stays
            // uncertain, so Group compares it.
            int groupChanged = $changed << 6 & 0x380 | 0x30;
            $this$PromotionTimerLayout.Group(cappedHours, R.string.label_timer_hours, $composer, groupChanged);
            // Shifts the scope's state from bits 1-3 to bits 4-6 of Separator's flags.
            int separatorChanged = $changed << 3 & 0x70;
            // The final 1 sets the default bit for the first argument, so the null is treated as
            // omitted.
            $this$PromotionTimerLayout.Separator(null, $composer, separatorChanged, 1);
            $this$PromotionTimerLayout.Group(minutes, R.string.label_timer_minutes, $composer, groupChanged);
            $this$PromotionTimerLayout.Separator(null, $composer, separatorChanged, 1);
            $this$PromotionTimerLayout.Group(seconds, R.string.label_timer_seconds, $composer, groupChanged);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PromotionTimer_SYHnMyU$lambda$1(Modifier modifier, Timer timer, long duration,
            PromotionTimerDimensions dimensions, int $$changed, int $$default, Composer $composer, int $force) {
        // Restart entry for the public composable. It passes the original $default, so the
        // omitted-argument branches apply again with the captured values.
        PromotionTimer_SYHnMyU(modifier, timer, duration, dimensions, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    // Timer running from the epoch to the far future, optionally with a border
    static final Timer previewTimer(boolean withBorder) {
        // Date(Long.MAX_VALUE) is the latest instant a Date can hold, so the preview range from
        // the epoch never reaches its end in practice.
        Date startDate = new Date(0L);
        Date endDate = new Date(Long.MAX_VALUE);
        Color primaryColor = new Color(-1, -1);
        Color secondaryColor = new Color(-1, -1);
        Color tertiaryColor = new Color(-1, -1);
        Color highlightColor = new Color(-879560, -879560);
        // withBorder picks 2 or 0 as the Border's first argument; the border color is built in
        // both cases.
        Border border = new Border(withBorder ? 2 : 0, new Color(-7714048, -7714048));
        return new Timer(startDate, endDate, primaryColor, secondaryColor, highlightColor, tertiaryColor, border);
    }
}
