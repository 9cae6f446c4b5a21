/*
 * Builds a top app bar as a composable function: HomeScreenTopAppBar_njYn8yo resolves its defaults
 * and hands the modifier, both colors and the TopAppBarScrollBehavior to TopAppBarContainer. The
 * container's content lambda lays out a full-width column that animates its size and holds a
 * Material3 TopAppBar. That bar's title is a SearchBar wired to onSearchClick, and the SearchBar's
 * lambda shows AccountIcon wired to onAccountClick. Each level packs per-argument change flags
 * into an int and skips its body when nothing changed. The outer function registers itself to be
 * re-run with the same resolved arguments when its scope is invalidated.
 */
package com.jallevo.ui;

import com.jallevo.compose.material3.TopAppBarContainerKt;
import com.jallevo.compose.material3.TopAppBarContainerState;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class HomeScreenTopAppBarKt {
    /**
     * Composable entry point. $changed carries three flag bits per argument from the caller plus a
     * force bit at bit 0, and $default has one bit per argument that was left to its default (bit
     * 0 for modifier up to 0x80 for onAccountClick). dirty merges both into the slots read later
     * by the skip check and by the flags passed to TopAppBarContainer.
     */
    public static final void HomeScreenTopAppBar_njYn8yo(Modifier modifier, TopAppBarScrollBehavior shape, long backgroundColor, long contentColor,
            Function2<? super Composer, ? super Integer, Unit> navigationIcon, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions,
            Function0<Unit> onSearchClick, Function0<Unit> onAccountClick, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        // Every call must be matched by endRestartGroup below. The same key is reused in
        // traceEventStart.
        Composer composer = $composer.startRestartGroup(635315514);
        // Collect the change flags of every parameter.
        int modifierDefault = $default & 1;
        // In each 3-bit slot, 2 means the value is unchanged, 4 means it differs from the last
        // composition and 6 means it was defaulted. Example: for a non-default modifier that the
        // composer reports as changed, dirty becomes $changed | 4.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int shapeDefault = $default & 2;
        TopAppBarScrollBehavior shape2;
        if (shapeDefault != 0) {
            dirty |= 0x30;
            shape2 = shape;
        } else if (($changed & 0x30) == 0) {
            shape2 = shape;
            dirty |= composer.changed(shape) ? 32 : 16;
        } else {
            shape2 = shape;
        }
        // A defaulted color is recorded as unchanged (128) without asking the composer, because it
        // is resolved from the theme below.
        if (($changed & 0x180) == 0) {
            int colorFlag;
            if (($default & 4) == 0 && composer.changed(backgroundColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if (($changed & 0xc00) == 0) {
            int colorFlag;
            if (($default & 8) == 0 && composer.changed(contentColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int navigationIconDefault = $default & 0x10;
        Function2 navigationIcon2;
        if (navigationIconDefault != 0) {
            dirty |= 0x6000;
            navigationIcon2 = navigationIcon;
        } else if (($changed & 0x6000) == 0) {
            navigationIcon2 = navigationIcon;
            // Lambdas are compared with changedInstance, so only a different function object
            // counts as a change. A lambda the caller recreates on every composition defeats
            // skipping.
            dirty |= composer.changedInstance(navigationIcon) ? 16384 : 8192;
        } else {
            navigationIcon2 = navigationIcon;
        }
        int actionsDefault = $default & 0x20;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(actions) ? 131072 : 65536;
        }
        int onSearchClickDefault = $default & 0x40;
        if (onSearchClickDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 1048576 : 524288;
        }
        int onAccountClickDefault = $default & 0x80;
        if (onAccountClickDefault != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onAccountClick) ? 8388608 : 4194304;
        }
        Function3 actions2;
        Function0 onAccountClick2;
        Function0 onSearchClick2;
        Modifier modifier2;
        // Skip the body when nothing changed.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 is set when this call comes from the restart lambda, whose arguments already
            // hold the resolved defaults. The defaults group is then skipped rather than
            // recomputed, unless the composer marks the defaults as invalid.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Defaulted colors have their slots cleared because the value comes from MaterialTheme, not
                // from the caller.
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                modifier2 = modifier;
                actions2 = actions;
                onSearchClick2 = onSearchClick;
                onAccountClick2 = onAccountClick;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (shapeDefault != 0) {
                    // A defaulted scroll behavior is passed on as null.
                    shape2 = null;
                }
                if (($default & 4) != 0) {
                    // The defaulted background is the theme's background color and the defaulted
                    // content color is its surface container color, read at composition time so
                    // that theme changes flow through.
                    backgroundColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground-0d7_KjU();
                    dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    contentColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceContainer-0d7_KjU();
                    dirty &= ~0x1c00;
                }
                if (navigationIconDefault != 0) {
                    // Defaulted navigation icon and actions come from shared composable lambda
                    // singletons, so identity comparison sees the same instance on every call.
                    navigationIcon2 = ComposableSingletons$HomeScreenTopAppBarKt.INSTANCE.getLambda$_1570607627$home_release();
                }
                if (actionsDefault != 0) {
                    actions2 = ComposableSingletons$HomeScreenTopAppBarKt.INSTANCE.getLambda$101018195$home_release();
                } else {
                    actions2 = actions;
                }
                if (onSearchClickDefault != 0) {
                    // The defaulted click handler is a remembered no-op, which keeps one instance
                    // across recompositions so changedInstance in children reports no change. Both
                    // remembered slots are read in a fixed order, and that order must stay stable
                    // between compositions.
                    Object remembered = composer.rememberedValue();
                    // The lambda is built only when the slot still holds the Composer.Companion.getEmpty() sentinel.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> HomeScreenTopAppBar_njYn8yo$lambda$0$0();
                        composer.updateRememberedValue(remembered);
                    }
                    onSearchClick2 = (Function0) remembered;
                } else {
                    onSearchClick2 = onSearchClick;
                }
                if (onAccountClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> HomeScreenTopAppBar_njYn8yo$lambda$1$0();
                        composer.updateRememberedValue(remembered);
                    }
                    onAccountClick2 = (Function0) remembered;
                } else {
                    onAccountClick2 = onAccountClick;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(635315514, dirty, -1, "com.jallevo.ui.HomeScreenTopAppBar (HomeScreenTopAppBar.kt:25)");
            }
            // Copies into locals so the content lambda captures the resolved values rather than
            // the raw parameters.
            Function2 navigationIcon$iv = navigationIcon2;
            Function3 actions$iv = actions2;
            Function0 onSearchClick$iv = onSearchClick2;
            Function0 onAccountClick$iv = onAccountClick2;
            // The flags move each slot to the argument's position in TopAppBarContainer. modifier
            // stays at 0xe, the colors keep 0x380 and 0x1c00, and shape's slot 0x70 shifted left
            // by 15 lands at 0x380000 as the seventh argument. 0xc00000 marks the content lambda
            // static, and the default mask 50 (binary 110010) leaves the three 0.0F arguments at
            // positions 1, 4 and 5 to the container's defaults.
            TopAppBarContainerKt.TopAppBarContainer_Y_t_o4o(modifier2, 0.0F, backgroundColor, contentColor, 0.0F, 0.0F, shape2,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(406817712, true,
                    (Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit>) (containerScope, state, composer2, changed2) -> HomeScreenTopAppBar_njYn8yo$lambda$2(navigationIcon$iv,
                    actions$iv, onSearchClick$iv, onAccountClick$iv, containerScope, state, composer2, (int) changed2), composer, 54), composer,
                    dirty & 0xe | 0xc00000 | dirty & 0x380 | dirty & 0x1c00 | dirty << 15 & 0x380000, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the previous output is kept, and the raw parameters are captured for the
            // restart lambda.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            actions2 = actions;
            onSearchClick2 = onSearchClick;
            onAccountClick2 = onAccountClick;
        }
        // endRestartGroup returns null when nothing observed during the body can invalidate this
        // scope, and then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier$iv = modifier2;
            TopAppBarScrollBehavior shape$iv = shape2;
            long backgroundColor$iv = backgroundColor;
            long contentColor$iv = contentColor;
            Function2 navigationIcon$iv = navigationIcon2;
            Function3 actions$iv = actions2;
            Function0 onSearchClick$iv = onSearchClick2;
            Function0 onAccountClick$iv = onAccountClick2;
            scope.updateScope((composer2, force) -> HomeScreenTopAppBar_njYn8yo$lambda$3(modifier$iv, shape$iv, backgroundColor$iv,
                    contentColor$iv, navigationIcon$iv, actions$iv, onSearchClick$iv, onAccountClick$iv, $changed, $default,
                    composer2, (int) force));
        }
    }

    /**
     * Body of the default onSearchClick handler, which does nothing.
     */
    private static final Unit HomeScreenTopAppBar_njYn8yo$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the default onAccountClick handler, which does nothing.
     */
    private static final Unit HomeScreenTopAppBar_njYn8yo$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content lambda of TopAppBarContainer. It receives the container's BoxScope and state,
     * neither of which it uses beyond the null checks, and emits one column layout node that wraps
     * the TopAppBar.
     */
    private static final Unit HomeScreenTopAppBar_njYn8yo$lambda$2(Function2 navigationIcon, Function3 actions, Function0 onSearchClick,
            Function0 onAccountClick, BoxScope $this$TopAppBarContainer, TopAppBarContainerState state, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBarContainer, "$this$TopAppBarContainer");
        Intrinsics.checkNotNullParameter(state, "state");
        // Skips when bit 7 of the lambda's flags is set and the force bit is clear.
        if ($composer.shouldExecute(($changed & 0x81) != 128, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(406817712, $changed, -1, "com.jallevo.ui.HomeScreenTopAppBar.<anonymous> (HomeScreenTopAppBar.kt:32)");
            }
            // Fills the maximum width with the default fraction (mask 1) and animates size changes
            // with default spec and listener (mask 3).
            Modifier rowModifier = AnimationModifierKt.animateContentSize$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), null, null, 3, null);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Emitting a layout node requires an applier, and invalidApplier is invoked when the
            // composer has none.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the row layout node and apply its properties.
            $composer.startReusableNode();
            // A new node is created on first insertion; afterwards the existing node is reused and
            // only the properties that changed are set.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Sets the measure policy, composition locals, key hash and modifier on the node.
            // set-impl writes a value only when it differs from the stored one.
            Composer nodeComposer = Updater.constructor-impl($composer);
            Updater.set-impl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set-impl(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
            Updater.set-impl(nodeComposer, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.init-impl(nodeComposer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(nodeComposer, materialized, companion.getSetModifier());
            ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;
            // The title lambda is remembered, so recomposition reuses it while onSearchClick and
            // onAccountClick stay the same.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(348687458, true,
                    (Function2<Composer, Integer, Unit>) (composer2, changed2) -> HomeScreenTopAppBar_njYn8yo$lambda$2$0$0(onSearchClick, onAccountClick, composer2,
                    (int) changed2), $composer, 54);
            TopAppBarDefaults defaults = TopAppBarDefaults.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            // Both container colors come from the same Color.Transparent value, so the scrolled and
            // unscrolled states share one color. The theme's U() is also given twice.
            long containerColor = colorCompanion.getTransparent-0d7_KjU();
            long scrolledContainerColor = colorCompanion.getTransparent-0d7_KjU();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The third and fifth colors take the theme's primary color, and the mask 40 leaves
            // the 0L fourth and sixth colors to their defaults. The TopAppBar default mask 178
            // (binary 10110010) defaults the second, fifth, sixth and eighth arguments, so the
            // scroll behavior goes to the container and not to this bar.
            AppBarKt.TopAppBar-GHTll3U((Function2) title, null, navigationIcon, actions, 0.0F, null,
                    defaults.topAppBarColors(containerColor, scrolledContainerColor, theme.getColorScheme($composer, themeStable).getPrimary-0d7_KjU(), 0L, theme.getColorScheme($composer, themeStable).getPrimary-0d7_KjU(), 0L, $composer, TopAppBarDefaults.$stable << 18 | 0x36, 40), null, $composer, 6,
                    178);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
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
     * Title of the TopAppBar: a SearchBar that calls onSearchClick and uses the theme's bodyLarge
     * text style.
     */
    private static final Unit HomeScreenTopAppBar_njYn8yo$lambda$2$0$0(Function0 onSearchClick, Function0 onAccountClick, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(348687458, $changed, -1,
                        "com.jallevo.ui.HomeScreenTopAppBar.<anonymous>.<anonymous>.<anonymous> (HomeScreenTopAppBar.kt:39)");
            }
            // Flags 24576 (0x6000) mark the fifth argument, the AccountIcon lambda, as static. The
            // default mask 9 (binary 1001) leaves the first and fourth arguments to the
            // SearchBar's defaults.
            SearchBarKt.SearchBar(null, onSearchClick, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyLarge(), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1190079558, true,
                    (Function2<Composer, Integer, Unit>) (composer2, changed2) -> HomeScreenTopAppBar_njYn8yo$lambda$2$0$0$0(onAccountClick, composer2, (int) changed2),
                    $composer, 54), $composer, 24576, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda passed to SearchBar, which renders AccountIcon with onAccountClick.
     */
    private static final Unit HomeScreenTopAppBar_njYn8yo$lambda$2$0$0$0(Function0 onAccountClick, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1190079558, $changed, -1,
                        "com.jallevo.ui.HomeScreenTopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreenTopAppBar.kt:43)");
            }
            // The default mask 7 leaves the first three arguments at AccountIcon's defaults.
            AccountIconKt.AccountIcon_sW7UJKQ(null, 0L, null, onAccountClick, $composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda registered by updateScope. It re-invokes the composable with the captured
     * resolved arguments, sets bit 0 of $changed so the defaults block is skipped, and passes
     * $default unchanged.
     */
    private static final Unit HomeScreenTopAppBar_njYn8yo$lambda$3(Modifier modifier, TopAppBarScrollBehavior shape, long backgroundColor, long contentColor,
            Function2 navigationIcon, Function3 actions, Function0 onSearchClick, Function0 onAccountClick, int $changed, int $default, Composer $composer, int $force) {
        HomeScreenTopAppBar_njYn8yo(modifier, shape, backgroundColor, contentColor, navigationIcon, actions, onSearchClick,
                onAccountClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
