/*
 * Draws a top app bar surface whose background color animates with scrolling and whose position
 * and collapse limit follow a Material3 TopAppBarScrollBehavior. One remembered
 * TopAppBarContainerState is shared by several callbacks: onSizeChanged stores the measured
 * height, one SideEffect derives the scroll state's height offset limit from the minimum and
 * measured heights, and another copies the animated color into it. The scroll state's overlapped
 * fraction chooses between the two colors, and an offset lambda moves the bar by the scroll
 * state's height offset. Content receives the same state inside a full-width Box held to the
 * minimum height.
 */
package com.jallevo.compose.material3;

import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import kotlin.math.MathKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class TopAppBarContainerKt {
    /**
     * Slots in changed and dirty are three bits each from bit 1, in this order: modifier,
     * minHeight, containerColor, scrolledContainerColor, tonalElevation, shadowElevation,
     * scrollBehavior and content (bits 22-24). Within a slot, 2 means unchanged, 4 changed and 6
     * static. Bits 1 through 0x80 of defaults mark the same parameters, in the same order, as
     * omitted.
     */
    public static final void TopAppBarContainer_Y_t_o4o(Modifier modifier, float minHeight, long containerColor,
            long scrolledContainerColor, float tonalElevation, float shadowElevation,
            TopAppBarScrollBehavior scrollBehavior,
            Function4<? super BoxScope, ? super TopAppBarContainerState, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1527385338);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // Omitted parameters whose defaults are constants are recorded as static.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int minHeightDefault = defaults & 2;
        if (minHeightDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(minHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int colorFlags;
            // Both color defaults come from the theme, which can change. An omitted color is
            // therefore recorded as unchanged (128 or 1024) rather than static, and its bits are
            // cleared once the color is resolved.
            if ((defaults & 4) == 0 && restartComposer.changed(containerColor)) {
                colorFlags = 256;
            } else {
                colorFlags = 128;
            }
            dirty |= colorFlags;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.changed(scrolledContainerColor) ? 2048 : 1024;
        }
        int tonalElevationDefault = defaults & 0x10;
        if (tonalElevationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(tonalElevation) ? 16384 : 8192;
        }
        int shadowElevationDefault = defaults & 0x20;
        if (shadowElevationDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(shadowElevation) ? 131072 : 65536;
        }
        int scrollBehaviorDefault = defaults & 0x40;
        if (scrollBehaviorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(scrollBehavior) ? 1048576 : 524288;
        }
        int contentDefault = defaults & 0x80;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        TopAppBarScrollBehavior currentScrollBehavior;
        Function4 currentContent;
        // The mask 0x492493 keeps bit 0 and the low bit of all eight slots. Equality with 4793490
        // means every parameter is unchanged or static and nothing forces a run, so the body may
        // be skipped.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the parameters already hold the resolved
            // values captured by the restart lambda, so defaults are skipped. The two
            // theme-derived color slots are cleared just as they would be after resolving.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                currentScrollBehavior = scrollBehavior;
                currentContent = content;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (minHeightDefault != 0) {
                    // An unspecified minimum height later maps to 0px and sets no lower bound on
                    // the inner Box.
                    minHeight = Dp.Companion.getUnspecified-D9Ej5fM();
                }
                if ((defaults & 4) != 0) {
                    containerColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getSurface-0d7_KjU();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // The scrolled color is the surface color tinted as at 3dp of elevation.
                    scrolledContainerColor = ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), Dp.constructor-impl(3));
                    dirty &= ~0x1c00;
                }
                if (tonalElevationDefault != 0) {
                    tonalElevation = Dp.constructor-impl(0);
                }
                if (shadowElevationDefault != 0) {
                    shadowElevation = Dp.constructor-impl(0);
                }
                if (scrollBehaviorDefault != 0) {
                    currentScrollBehavior = null;
                } else {
                    currentScrollBehavior = scrollBehavior;
                }
                if (contentDefault != 0) {
                    currentContent = ComposableSingletons$TopAppBarContainerKt.INSTANCE.getLambda$_1871766353$material3_release();
                } else {
                    currentContent = content;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1527385338, dirty, -1, "com.jallevo.compose.material3.TopAppBarContainer (TopAppBarContainer.kt:62)");
            }
            // The state is remembered once per call site and never replaced. The measured height,
            // scroll fraction and color therefore survive recompositions and are seen by every
            // callback below.
            Object rememberedState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = new TopAppBarContainerState(null, null, null, 7, null);
                restartComposer.updateRememberedValue(rememberedState);
            }
            TopAppBarContainerState state = (TopAppBarContainerState) rememberedState;
            // A fresh holder is made on each composition and captured by the limit lambda. A
            // lambda kept from an earlier composition reads that composition's holder, which holds
            // the same pixel value, because any change in the value rebuilds the lambda.
            FloatRef minHeightPx = new FloatRef();
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            float heightPx;
            // Converts the dp minimum to pixels; for example, 64dp at density 2.0 gives 128px.
            if (!Dp.equals-impl0(minHeight, Dp.Companion.getUnspecified-D9Ej5fM())) {
                heightPx = density.toPx-0680j_4(minHeight);
            } else {
                heightPx = 0.0F;
            }
            minHeightPx.element = heightPx;
            int scrollBehaviorFlags = 0x380000 & dirty;
            // This is true only when scrollBehavior's slot reads changed (0x100000 within bits
            // 19-21). A changed pixel height or a changed scroll behavior rebuilds the limit
            // lambda, so it captures the current values.
            boolean scrollBehaviorChanged = scrollBehaviorFlags == 1048576;
            boolean limitInvalid = restartComposer.changed(heightPx) | scrollBehaviorChanged;
            Object limitEffect = restartComposer.rememberedValue();
            if (limitInvalid || limitEffect == composerCompanion.getEmpty()) {
                TopAppBarScrollBehavior effectScrollBehavior = currentScrollBehavior;
                limitEffect = (Function0<Unit>) () -> TopAppBarContainer_Y_t_o4o$lambda$2$0(effectScrollBehavior, minHeightPx, state);
                restartComposer.updateRememberedValue(limitEffect);
            }
            // SideEffect runs after each applied composition, which keeps the limit in step with
            // the latest measured height. For example, a minimum of 128px and a measured height of
            // 200px give a limit of -72px, letting the bar move up 72px before it reaches its
            // minimum.
            EffectsKt.SideEffect((Function0) limitEffect, restartComposer, 0);
            float fraction;
            // The fraction stays 0 when there is no scroll behavior, when the container has not
            // been measured yet, or when the overlapped fraction is at most 0.01. Only above that
            // threshold does the scrolled color become the animation target.
            if (currentScrollBehavior == null || !(state.getContainerHeight() > 0.0F)
                    || !((fraction = currentScrollBehavior.getState().getOverlappedFraction()) > 0.01F)) {
                fraction = 0.0F;
            }
            state.setScrollFraction(fraction);
            // Animates toward the chosen color over 500ms with a decelerating cubic easing.
            State colorState = SingleValueAnimationKt.animateColorAsState-euL9pac(state.getScrollFraction() > 0.01F ? scrolledContainerColor : containerColor,
                    AnimationSpecKt.tween$default(500, 0, new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F), 2, null), null, null, restartComposer, 48, 12);
            boolean colorChanged = restartComposer.changed(colorState);
            Object colorEffect = restartComposer.rememberedValue();
            // The animated value is read during composition below, so each animation frame
            // recomposes this function, and this SideEffect pushes that frame's color into the
            // shared state.
            if (colorChanged || colorEffect == composerCompanion.getEmpty()) {
                colorEffect = (Function0<Unit>) () -> TopAppBarContainer_Y_t_o4o$lambda$5$0(state, colorState);
                restartComposer.updateRememberedValue(colorEffect);
            }
            EffectsKt.SideEffect((Function0) colorEffect, restartComposer, 0);
            Modifier fillWidthModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            Object sizeCallback = restartComposer.rememberedValue();
            // The size callback touches only the remembered state, so it is built once and never
            // replaced.
            if (sizeCallback == composerCompanion.getEmpty()) {
                sizeCallback = (Function1<IntSize, Unit>) size -> TopAppBarContainer_Y_t_o4o$lambda$6$0(state, size);
                restartComposer.updateRememberedValue(sizeCallback);
            }
            Modifier sizeModifier = OnRemeasuredModifierKt.onSizeChanged(fillWidthModifier, (Function1) sizeCallback);
            int offsetInvalid = scrollBehaviorFlags == 1048576 ? 1 : 0;
            Object offsetCallback = restartComposer.rememberedValue();
            // Rebuilt only when the scroll behavior reads changed, so the lambda always holds the
            // current behavior. Reading the offset inside a lambda defers the read to placement.
            if (offsetInvalid != 0 || offsetCallback == composerCompanion.getEmpty()) {
                TopAppBarScrollBehavior offsetScrollBehavior = currentScrollBehavior;
                offsetCallback = (Function1<Density, IntOffset>) offsetDensity -> TopAppBarContainer_Y_t_o4o$lambda$7$0(offsetScrollBehavior, offsetDensity);
                restartComposer.updateRememberedValue(offsetCallback);
            }
            // Sizing and offset come before the caller's modifier, so the reported height includes
            // anything the caller's modifier adds, and the caller's modifier moves with the
            // offset.
            Modifier containerModifier = OffsetKt.offset(sizeModifier, (Function1) offsetCallback).then(currentModifier);
            long color = TopAppBarContainer_Y_t_o4o$lambda$4(colorState);
            float boxMinHeight = minHeight;
            Function4 boxContent = currentContent;
            // Surface receives the animated color and both elevations. The flags pass
            // tonalElevation's bits 13-15 and shadowElevation's bits 16-18 through unchanged and
            // mark content's slot static (0xc00000). Default mask 74 leaves shape, content color
            // and border to Surface.
            SurfaceKt.Surface-T9BRK9s(containerModifier, null, color, 0L, tonalElevation, shadowElevation, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(767701781, true,
                    (Function2<Composer, Integer, Unit>) (surfaceComposer, surfaceChanged) -> TopAppBarContainer_Y_t_o4o$lambda$8(boxMinHeight,
                    boxContent, state, surfaceComposer, (int) surfaceChanged), restartComposer, 54),
                    restartComposer, 0xe000 & dirty | 0xc00000 | 0x70000 & dirty, 74);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            currentContent = content;
            currentScrollBehavior = scrollBehavior;
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Every resolved value, defaults included, is captured, so a forced re-invocation
            // passes them back in through the skip-defaults path.
            Modifier restartModifier = currentModifier;
            float restartMinHeight = minHeight;
            long restartContainerColor = containerColor;
            long restartScrolledContainerColor = scrolledContainerColor;
            float restartTonalElevation = tonalElevation;
            float restartShadowElevation = shadowElevation;
            TopAppBarScrollBehavior restartScrollBehavior = currentScrollBehavior;
            Function4 restartContent = currentContent;
            updateScope.updateScope((nextComposer, ignoredChanged) -> TopAppBarContainer_Y_t_o4o$lambda$9(restartModifier, restartMinHeight,
                    restartContainerColor, restartScrolledContainerColor, restartTonalElevation, restartShadowElevation,
                    restartScrollBehavior, restartContent, changed, defaults, nextComposer, (int) ignoredChanged));
        }
    }

    // Updates the scroll state's limit when it no longer equals the minimum height minus the container height.
    private static final Unit TopAppBarContainer_Y_t_o4o$lambda$2$0(TopAppBarScrollBehavior scrollBehavior, FloatRef minHeightPx,
            TopAppBarContainerState state) {
        TopAppBarState scrollState;
        Float limit;
        if (scrollBehavior != null && (scrollState = scrollBehavior.getState()) != null) {
            limit = scrollState.getHeightOffsetLimit();
        } else {
            limit = null;
        }
        // A null limit, meaning no behavior or no state, never equals the computed float, and the
        // scrollBehavior check then blocks any write in that case.
        if (!Intrinsics.areEqual(limit, minHeightPx.element - state.getContainerHeight()) && scrollBehavior != null) {
            TopAppBarState currentScrollState = scrollBehavior.getState();
            if (currentScrollState != null) {
                currentScrollState.setHeightOffsetLimit(minHeightPx.element - state.getContainerHeight());
            }
        }
        return Unit.INSTANCE;
    }

    private static final long TopAppBarContainer_Y_t_o4o$lambda$4(State<Color> colorState) {
        // Unboxes the animated Color into its packed long form; reading the State value during
        // composition subscribes the caller to the animation.
        return colorState.getValue().unbox-impl();
    }

    private static final Unit TopAppBarContainer_Y_t_o4o$lambda$5$0(TopAppBarContainerState state, State colorState) {
        // Copies the current animated color into the shared state so content can read it.
        state.setContainerColor_8_81llA(TopAppBarContainer_Y_t_o4o$lambda$4(colorState));
        return Unit.INSTANCE;
    }

    // Stores the measured height (low 32 bits of the packed size).
    private static final Unit TopAppBarContainer_Y_t_o4o$lambda$6$0(TopAppBarContainerState state, IntSize it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For example, a 1080x168 px size stores 168. A stored height of 0 keeps the scroll
        // fraction at 0.
        state.setContainerHeight((int) (it.unbox-impl() & 0xffffffffL));
        return Unit.INSTANCE;
    }

    // Shifts the container vertically by the scroll state's current offset.
    private static final IntOffset TopAppBarContainer_Y_t_o4o$lambda$7$0(TopAppBarScrollBehavior scrollBehavior, Density $this$offset) {
        Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
        TopAppBarState scrollState;
        int offsetY;
        if (scrollBehavior != null && (scrollState = scrollBehavior.getState()) != null) {
            offsetY = MathKt.roundToInt(scrollState.getHeightOffset());
        } else {
            offsetY = 0;
        }
        // x is 0 in the high 32 bits and y fills the low 32 bits. A height offset of -35.6 rounds
        // to -36, whose two's-complement low word 0xFFFFFFDC survives the mask, so the bar moves
        // up 36px.
        return IntOffset.box-impl(IntOffset.constructor-impl(offsetY & 0xffffffffL | (long) 0 << 32));
    }

    private static final Unit TopAppBarContainer_Y_t_o4o$lambda$8(float minHeight, Function4 content, TopAppBarContainerState state,
            Composer composer, int changed) {
        // The body is skipped only when bit 1 is set and bit 0 is clear, meaning nothing changed
        // and no run is forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(767701781, changed, -1,
                        "com.jallevo.compose.material3.TopAppBarContainer.<anonymous> (TopAppBarContainer.kt:115)");
            }
            // The Box spans the full width and is at least minHeight tall; an unspecified
            // minHeight sets no lower bound. Children align top-start, and the false argument
            // keeps the Box from passing its minimum constraints down to them.
            Modifier boxModifier = SizeKt.heightIn-VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), minHeight, 0.0F, 2, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, node.getSetModifier());
            // The value 54 marks both the BoxScope and state slots static (6 in bits 1-3 and 4-6),
            // so content is told neither argument changes; state is the remembered object and is
            // never replaced.
            content.invoke(BoxScopeInstance.INSTANCE, state, composer, 54);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit TopAppBarContainer_Y_t_o4o$lambda$9(Modifier modifier, float minHeight, long containerColor,
            long scrolledContainerColor, float tonalElevation, float shadowElevation, TopAppBarScrollBehavior scrollBehavior,
            Function4 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        // ORing 1 forces execution, so the restarted call reuses the captured resolved values
        // without recomputing defaults.
        TopAppBarContainer_Y_t_o4o(modifier, minHeight, containerColor, scrolledContainerColor, tonalElevation, shadowElevation,
                scrollBehavior, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
