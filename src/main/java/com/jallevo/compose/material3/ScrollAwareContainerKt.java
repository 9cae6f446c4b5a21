/*
 * Turns a scroll position into a container background that animates toward a second color once
 * content has scrolled. rememberScrollSource wraps a ScrollState or a LazyListState in a
 * ScrollSource, remade only when the state argument changes. ScrollAwareContainer keeps its
 * measured height in remembered state and derives a 0-to-1 scroll fraction from that height, the
 * source and a Gravity. It picks elevatedColor above 0.01 and containerColor otherwise, animates
 * between them and paints a Surface with the result. Content runs in a full-width Box and receives
 * a ScrollAwareContainerState holding the fraction, the animated color and the height state.
 */
package com.jallevo.compose.material3;

import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.SurfaceKt;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class ScrollAwareContainerKt {
    public static final ScrollSource rememberScrollSource(ScrollState scrollState, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1240882899, $changed, -1, "com.jallevo.compose.material3.rememberScrollSource (ScrollAwareContainer.kt:60)");
        }
        // Bits 1 to 3 hold the caller's report for scrollState. A report of 0 (unknown) gives
        // 0^6=6, which is above 4, so the composer compares the value. A report of 2 (same) gives
        // 4 and 6 (static) gives 0, so no comparison is made. A report of 4 (changed) fails the
        // first test but meets the second. A new ScrollStateSource is made only when the state is
        // reported or found changed, or when nothing is remembered yet.
        boolean invalid$iv = ((($changed & 14) ^ 6) > 4 && $composer.changed(scrollState)) || ($changed & 6) == 4;
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            Object value$iv = new ScrollStateSource(scrollState);
            $composer.updateRememberedValue(value$iv);
            it$iv = value$iv;
        }
        ScrollStateSource scrollStateSource = (ScrollStateSource) it$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return scrollStateSource;
    }

    public static final ScrollSource rememberScrollSource(LazyListState scrollState, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1182327048, $changed, -1, "com.jallevo.compose.material3.rememberScrollSource (ScrollAwareContainer.kt:66)");
        }
        // Same key rule as the ScrollState overload, here for a source built on a LazyListState.
        boolean invalid$iv = ((($changed & 14) ^ 6) > 4 && $composer.changed(scrollState)) || ($changed & 6) == 4;
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            Object value$iv = new LazyListStateSource(scrollState);
            $composer.updateRememberedValue(value$iv);
            it$iv = value$iv;
        }
        LazyListStateSource lazyListStateSource = (LazyListStateSource) it$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return lazyListStateSource;
    }

    /**
     * Parameter slots follow argument order: modifier 6, containerColor 48, elevatedColor 384,
     * tonalElevation 3072, shadowElevation 24576, scrollSource 196608, gravity 1572864, content
     * 12582912. defaultFlags bits 1 to 64 mark the first seven as defaulted. A null scrollSource
     * or gravity keeps the fraction at 0, so the container stays at containerColor.
     */
    public static final void ScrollAwareContainer_ES2Vf8g(Modifier modifier, long containerColor, long elevatedColor, float tonalElevation, float shadowElevation, ScrollSource scrollSource, Gravity gravity, Function4<? super BoxScope, ? super ScrollAwareContainerState, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaultFlags) {
        int iUpdateChangedFlags = changed;
        Modifier modifier2;
        ScrollSource scrollSource2;
        Gravity gravity2;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = composer.startRestartGroup(-1880320538);
        if ((defaultFlags & 1) != 0) {
            iUpdateChangedFlags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            iUpdateChangedFlags = changed | ($composer2.changed(modifier) ? 4 : 2);
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        // Defaulted colors are reported as same rather than static, because their defaults come
        // from the current theme and are computed inside the defaults group.
        if ((changed & 48) == 0) {
            iUpdateChangedFlags |= ((defaultFlags & 2) != 0 || !$composer2.changed(containerColor)) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            iUpdateChangedFlags |= ((defaultFlags & 4) != 0 || !$composer2.changed(elevatedColor)) ? 128 : 256;
        }
        if ((defaultFlags & 8) != 0) {
            iUpdateChangedFlags |= 3072;
        } else if ((changed & 3072) == 0) {
            iUpdateChangedFlags |= $composer2.changed(tonalElevation) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            iUpdateChangedFlags |= 24576;
        } else if ((changed & 24576) == 0) {
            iUpdateChangedFlags |= $composer2.changed(shadowElevation) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            iUpdateChangedFlags |= 196608;
        } else if ((changed & 196608) == 0) {
            iUpdateChangedFlags |= $composer2.changed(scrollSource) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            iUpdateChangedFlags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // Gravity is compared by ordinal, with null counting as -1.
            iUpdateChangedFlags |= $composer2.changed(gravity == null ? -1 : gravity.ordinal()) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            iUpdateChangedFlags |= $composer2.changedInstance(content) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the low bit of all eight slots. Skipping is offered only when all
        // eight arguments are reported same or static and no rerun was forced.
        if ($composer2.shouldExecute((iUpdateChangedFlags & 4793491) != 4793490, iUpdateChangedFlags & 1)) {
            $composer2.startDefaults();
            // Bit 0 set means this is a rerun through the restart lambda. If defaults are still
            // valid, the defaults group is skipped and the colors computed on the earlier run,
            // passed back through that lambda, are kept. Masks -113 and -897 clear the color slots
            // (112 and 896) back to unknown.
            if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    iUpdateChangedFlags &= -113;
                }
                scrollSource2 = scrollSource;
                if ((defaultFlags & 4) != 0) {
                    iUpdateChangedFlags &= -897;
                }
                gravity2 = gravity;
            } else {
                if ((defaultFlags & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    // The default container color is the theme's surface color, and the default
                    // elevated color below is that surface tinted for 2 dp of elevation.
                    containerColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurface();
                    iUpdateChangedFlags &= -113;
                }
                if ((defaultFlags & 4) != 0) {
                    elevatedColor = ColorSchemeKt.surfaceColorAtElevation(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), Dp.constructorImpl(2));
                    iUpdateChangedFlags &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    tonalElevation = Dp.constructorImpl(0);
                }
                if ((defaultFlags & 16) != 0) {
                    shadowElevation = Dp.constructorImpl(0);
                }
                if ((defaultFlags & 32) != 0) {
                    scrollSource2 = null;
                } else {
                    scrollSource2 = scrollSource;
                }
                if ((defaultFlags & 64) != 0) {
                    gravity2 = null;
                } else {
                    gravity2 = gravity;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1880320538, iUpdateChangedFlags, -1, "com.jallevo.compose.material3.ScrollAwareContainer (ScrollAwareContainer.kt:139)");
            }
            Composer.Companion composer$iv$iv = Composer.Companion;
            Object it$iv$iv = $composer2.rememberedValue();
            if (it$iv$iv == composer$iv$iv.getEmpty()) {
                // Height starts at 0, which holds the fraction at 0 until the first size report
                // arrives.
                Object value$iv$iv = SnapshotStateKt.mutableStateOf$default(Float.valueOf(0.0f), null, 2, null);
                $composer2.updateRememberedValue(value$iv$iv);
                it$iv$iv = value$iv$iv;
            }
            MutableState height$delegate$iv = (MutableState) it$iv$iv;
            // Bits 16 to 18 equal to 131072 mean scrollSource changed, and bits 19 to 21 equal to
            // 1048576 mean gravity changed. Either one rebuilds the derived state, since its
            // lambda captures both. The height state is the same remembered instance throughout,
            // so it needs no key.
            boolean invalid$iv = (458752 & iUpdateChangedFlags) == 131072 | ((3670016 & iUpdateChangedFlags) == 1048576);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == composer$iv$iv.getEmpty()) {
                ScrollSource fractionSource = scrollSource2;
                Gravity fractionGravity = gravity2;
                // With structural equality, readers are notified only when the computed float
                // actually differs, not whenever a dependency is written.
                it$iv = SnapshotStateKt.derivedStateOf(SnapshotStateKt.structuralEqualityPolicy(), () -> ScrollAwareContainer_ES2Vf8g$lambda$1$0(height$delegate$iv, fractionSource, fractionGravity));
                $composer2.updateRememberedValue(it$iv);
            }
            State scrollFraction = (State) it$iv;
            // Reading the fraction here subscribes this scope, so each change in the fraction
            // recomposes the container. For example, 0.005 keeps containerColor and 0.02 switches
            // the target to elevatedColor.
            long targetContainerColor = ((Number) scrollFraction.getValue()).floatValue() > 0.01f ? elevatedColor : containerColor;
            // The animation is a 500 ms tween with no delay (mask 2 defaults the delay) and a
            // decelerating cubic curve. Flag 48 marks the spec static, and mask 12 leaves the
            // label and the finished listener at their defaults.
            State<Color> elevationColor = SingleValueAnimationKt.animateColorAsState(targetContainerColor, AnimationSpecKt.tween$default(500, 0, new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f), 2, null), null, null, $composer2, 48, 12);
            // The state object is keyed only on the scrollFraction instance, so it is rebuilt
            // exactly when the derived state above is.
            boolean invalid$iv2 = $composer2.changed(scrollFraction);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == composer$iv$iv.getEmpty()) {
                it$iv2 = new ScrollAwareContainerState(scrollFraction, elevationColor, height$delegate$iv);
                $composer2.updateRememberedValue(it$iv2);
            }
            ScrollAwareContainerState state = (ScrollAwareContainerState) it$iv2;
            Modifier modifierThen = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            // The size callback is remembered once, because it only writes into the height state,
            // which stays the same instance at this call site.
            Object it$iv3 = $composer2.rememberedValue();
            if (it$iv3 == composer$iv$iv.getEmpty()) {
                it$iv3 = (Function1<IntSize, Unit>) size -> ScrollAwareContainer_ES2Vf8g$lambda$3$0(height$delegate$iv, size);
                $composer2.updateRememberedValue(it$iv3);
            }
            // The chain applies full width, then the size listener, then the caller's modifier
            // after them.
            Modifier modifier$iv = OnRemeasuredModifierKt.onSizeChanged(modifierThen, (Function1) it$iv3).then(modifier2);
            long color = elevationColor.getValue().unboxImpl();
            ComposableLambda surfaceContent = ComposableLambdaKt.rememberComposableLambda(1797097153, true,
                    (Function2<Composer, Integer, Unit>) ($composer3, $changed3) -> ScrollAwareContainer_ES2Vf8g$lambda$4(content, state, $composer3, (int) $changed3), $composer2, 54);
            // Shifting by 3 moves tonalElevation's slot to bits 13 to 15 (mask 57344) and
            // shadowElevation's to bits 16 to 18 (mask 458752), which are Surface's fifth and
            // sixth slots. 12582912 marks the content lambda static, and default mask 74 (bits 1,
            // 3 and 6) leaves shape, contentColor and border to Surface's defaults.
            int shiftedFlags = iUpdateChangedFlags << 3;
            SurfaceKt.Surface(modifier$iv, null, color, 0L, tonalElevation, shadowElevation, null, (Function2) surfaceContent, $composer2, (shiftedFlags & 57344) | 12582912 | (shiftedFlags & 458752), 74);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
            scrollSource2 = scrollSource;
            gravity2 = gravity;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier5 = modifier2;
            long containerColor5 = containerColor;
            long elevatedColor5 = elevatedColor;
            float tonalElevation3 = tonalElevation;
            float shadowElevation3 = shadowElevation;
            ScrollSource scrollSource3 = scrollSource2;
            Gravity gravity4 = gravity2;
            endRestartGroup.updateScope(($composer4, $force) -> ScrollAwareContainer_ES2Vf8g$lambda$5(modifier5, containerColor5, elevatedColor5, tonalElevation3, shadowElevation3, scrollSource3, gravity4, content, changed, defaultFlags, $composer4, (int) $force));
        }
    }

    /**
     * Returns 0 while the height is 0 or the source or gravity is null. Otherwise it returns the
     * source's fraction, with anything at or above 0.99 snapped to 1; a source result of 0.995
     * becomes 1.0.
     */
    private static final float ScrollAwareContainer_ES2Vf8g$lambda$1$0(MutableState $height$delegate$iv, ScrollSource $scrollSource, Gravity $gravity) {
        float fraction = 0.0f;
        if (((Number) $height$delegate$iv.getValue()).floatValue() != 0.0f && $scrollSource != null && $gravity != null) {
            fraction = $scrollSource.calculateScrollFraction$material3_release($gravity, ((Number) $height$delegate$iv.getValue()).floatValue());
            if (fraction >= 0.99f) {
                fraction = 1.0f;
            }
        }
        return fraction;
    }

    /**
     * The height is stored as float pixels. A 1080 by 168 size stores 168f. A change to the width
     * alone writes the same value, which under structural equality notifies no reader.
     */
    private static final Unit ScrollAwareContainer_ES2Vf8g$lambda$3$0(MutableState $height_delegate_iv, IntSize it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The height is stored in the low 32 bits of the packed size.
        $height_delegate_iv.setValue(Float.valueOf((float) (int) (it.unboxImpl() & 0xffffffffL)));
        return Unit.INSTANCE;
    }

    /**
     * Builds the Box layout node inline, at full width with TopStart alignment and without passing
     * on min constraints. A node is created on first insertion and reused afterwards. Its measure
     * policy, composition locals, key hash and modifier are written before content runs inside it.
     */
    private static final Unit ScrollAwareContainer_ES2Vf8g$lambda$4(Function4 content, ScrollAwareContainerState state, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1797097153, $changed, -1, "com.jallevo.compose.material3.ScrollAwareContainer.<anonymous> (ScrollAwareContainer.kt:183)");
            }
            Modifier boxModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructorImpl($composer);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHashImpl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            // Flag 6 marks the BoxScope receiver static. state is the same remembered object on
            // each call unless the derived state was rebuilt.
            content.invoke(BoxScopeInstance.INSTANCE, state, $composer, 6);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reruns the container with its last arguments, with bit 0 of changed set so that it executes.
     */
    private static final Unit ScrollAwareContainer_ES2Vf8g$lambda$5(Modifier modifier, long containerColor, long elevatedColor, float tonalElevation, float shadowElevation, ScrollSource scrollSource, Gravity gravity, Function4 content, int changed, int defaultFlags, Composer composer, int force) {
        ScrollAwareContainer_ES2Vf8g(modifier, containerColor, elevatedColor, tonalElevation, shadowElevation, scrollSource, gravity, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
