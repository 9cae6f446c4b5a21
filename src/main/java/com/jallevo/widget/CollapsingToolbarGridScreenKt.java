/*
 * Two public composables build a collapsing-toolbar screen whose body is a lazy vertical grid: one
 * lays the grid out with two Arrangement values, and the other stacks a caller-supplied toolbar
 * over the grid inside a Box. Each one fills in defaults for any argument the caller omitted,
 * wraps the grid in a remembered content lambda, and passes everything to
 * CollapsingToolbarScreen_jdxqeXg. That shared method hooks up back handling and a back icon
 * button, hides the title while hasError is true, and inside the scaffold body shows a loading
 * screen, the footer, or the grid content. Every composable follows the Compose change-flag
 * protocol and registers a restart lambda that calls it again with the force bit set. The three
 * preview composables wrap shared singleton lambdas in the app's Material 3 theme.
 */
package com.jallevo.widget;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.theme.PCloudMaterialThemeKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.activity.compose.BackHandlerKt;
import kotlin.time.DurationKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.Dp;
import kotlin.time.DurationUnit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/**
 * Has no instance state; the only stored values are the two static constants below, and each
 * composable is a static method that gets its Composer and flag words as trailing arguments.
 */
public final class CollapsingToolbarGridScreenKt {
    private static final int PreviewColumnCount = 3;
    /**
     * A kotlin.time Duration of one second, held in its packed long form. It replaces loadingDelay
     * when the caller leaves that argument defaulted, and the value reaches LoadingScreen_izGD4Vo
     * through the scaffold body when hasError is true.
     */
    private static final long DefaultLoadingIndicatorDelay = DurationKt.toDuration(1, DurationUnit.SECONDS);

    /**
     * In $changed, each of the first ten parameters has a three-bit slot starting at bit 1, and
     * bit 0 is the force flag; $changed1 holds the next six parameters the same way. Each $default
     * bit marks an omitted argument by parameter index. Bit 0 is modifier and bit 0x2000 is
     * footerContent. No bit is tested for columns, collapsingImageContent, gridContent or
     * onBackPressed, so callers must always pass those four.
     */
    public static final void CollapsingToolbarGridScreen__tdE0X8(Modifier modifier, LazyGridState gridState, GridCells columns,
            String title, boolean hasError, boolean hasHeader, long loadingDelay, PaddingValues insets, Arrangement.Horizontal toolbarState,
            Arrangement.Vertical toolbarStyle, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> headerContent,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> overlayContent,
            Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> footerContent, Function1<? super LazyGridScope, Unit> gridContent,
            Function0<Unit> onBackPressed, Composer $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        // These four parameters are non-null Kotlin types, so a null coming from Java fails here
        // with an exception that names the parameter, before any composition group is opened.
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(collapsingImageContent, "collapsingImageContent");
        Intrinsics.checkNotNullParameter(gridContent, "gridContent");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // Opening the restart group here has to be matched by the endRestartGroup call near the
        // end of the method on every path, skipped or not, or the composer's group stack gets out
        // of step.
        Composer $composer2 = $composer.startRestartGroup(-1997074686);
        // Collect the change bits of every argument that the caller did not mark as static.
        Modifier modifier2 = modifier;
        // An omitted argument is marked Static (two bits set, value 6 in slot 0) so it never
        // counts as changed. Otherwise, if the caller gave no certainty, the composer compares the
        // value with the last one: 4 means Different and 2 means Same. For example, flags of 0
        // with an equal modifier give 2 | 0 = 2.
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        LazyGridState gridState2 = gridState;
        if (($changed & 0x30) == 0) {
            // When gridState is defaulted, this marks it Same (16) and skips the comparison; the
            // default branch below then clears the whole slot, because the remembered state was
            // not supplied by the caller.
            $dirty |= (($default & 2) == 0 && $composer2.changed(gridState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // columns has no default, so it is compared on every call unless the caller already
            // set a certainty for its slot.
            $dirty |= $composer2.changed(columns) ? 256 : 128;
        }
        String title2 = title;
        int titleDefault = $default & 8;
        // Slot 3 (bits 10–12) belongs to title; 0xc00 is the Static pattern for that slot, in the
        // same way as 6 for slot 0.
        if (titleDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(title) ? 2048 : 1024;
        }
        int hasErrorDefault = $default & 0x10;
        if (hasErrorDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(hasError) ? 16384 : 8192;
        }
        int hasHeaderDefault = $default & 0x20;
        if (hasHeaderDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(hasHeader) ? 131072 : 65536;
        }
        int loadingDelayDefault = $default & 0x40;
        if (loadingDelayDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changed(loadingDelay) ? 1048576 : 524288;
        }
        int insetsDefault = $default & 0x80;
        if (insetsDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changed(insets) ? 8388608 : 4194304;
        }
        int toolbarStateDefault = $default & 0x100;
        if (toolbarStateDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changed(toolbarState) ? 67108864 : 33554432;
        }
        int toolbarStyleDefault = $default & 0x200;
        if (toolbarStyleDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.changed(toolbarStyle) ? 536870912 : 268435456;
        }
        // The lambda parameters are compared with changedInstance, which checks identity. A caller
        // that creates a new lambda on each recomposition therefore always shows up as Different.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.changedInstance(collapsingImageContent) ? 4 : 2);
        }
        int headerContentDefault = $default & 0x800;
        if (headerContentDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.changedInstance(headerContent) ? 32 : 16;
        }
        int overlayContentDefault = $default & 0x1000;
        if (overlayContentDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.changedInstance(overlayContent) ? 256 : 128;
        }
        int footerContentDefault = $default & 0x2000;
        if (footerContentDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.changedInstance(footerContent) ? 2048 : 1024;
        }
        // gridContent and onBackPressed sit in slots 4 and 5 of $dirty1 and have no default bits,
        // so they are compared like columns.
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.changedInstance(gridContent) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.changedInstance(onBackPressed) ? 131072 : 65536;
        }
        Function3 headerContent2;
        Function3 overlayContent2;
        Function3 footerContent2;
        PaddingValues insets2;
        Arrangement.Horizontal toolbarState2;
        Arrangement.Vertical toolbarStyle2;
        // The mask keeps bit 0 and the low bit of each slot. It matches the constant only when the
        // force bit is clear and every slot is Same or Static. Example: if only hasError turns
        // Different, slot 4 holds 0b10 instead of 0b01, the comparison fails, and the body runs.
        // If the body is not run, the composer reuses the previous output of the group.
        if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || (0x12493 & $dirty1) != 74898, $dirty & 1)) {
            // Defaults are resolved inside their own group, so a forced restart can skip over this
            // group and keep the values computed earlier instead of evaluating them again.
            $composer2.startDefaults();
            // On a forced restart with valid defaults, the arguments are the already-resolved
            // values captured by the restart lambda, so they are used as they are and the
            // remembered grid state is not looked up again.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // A defaulted gridState never came from the caller, so its slot is cleared to
                // Uncertain. Forwarding it as Same or Static would let callees skip on a value
                // they did not receive as stable.
                if (($default & 2) != 0) {
                    $dirty &= ~0x70;
                }
                insets2 = insets;
                toolbarState2 = toolbarState;
                toolbarStyle2 = toolbarStyle;
                headerContent2 = headerContent;
                overlayContent2 = overlayContent;
                footerContent2 = footerContent;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    // rememberLazyGridState stores the state in the composition, so the same
                    // instance comes back on each recomposition. The two zeros are the first
                    // visible item index and the scroll offset.
                    gridState2 = LazyGridStateKt.rememberLazyGridState(0, 0, $composer2, 0, 3);
                    $dirty &= ~0x70;
                }
                if (titleDefault != 0) {
                    // A null title is forwarded as it is. When hasError is true, the shared screen
                    // replaces even a given title with null.
                    title2 = null;
                }
                if (hasErrorDefault != 0) {
                    hasError = false;
                }
                if (hasHeaderDefault != 0) {
                    hasHeader = false;
                }
                if (loadingDelayDefault != 0) {
                    loadingDelay = DefaultLoadingIndicatorDelay;
                }
                // The default content padding is 0 dp on every side, so the grid starts right at
                // the scaffold padding.
                insets2 = insetsDefault != 0 ? PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0)) : insets;
                // Omitted arrangements default to Start for toolbarState and Top for toolbarStyle;
                // the grid lambda uses these as its horizontal and vertical arrangement.
                toolbarState2 = toolbarStateDefault != 0 ? Arrangement.INSTANCE.getStart() : toolbarState;
                toolbarStyle2 = toolbarStyleDefault != 0 ? Arrangement.INSTANCE.getTop() : toolbarStyle;
                // headerContent defaults to null and is forwarded as null, whereas overlay and
                // footer get shared singleton lambdas. Because those singletons are the same
                // instances on every call, changedInstance keeps seeing them as unchanged.
                headerContent2 = headerContentDefault != 0 ? null : headerContent;
                overlayContent2 = overlayContentDefault != 0
                        ? ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_354044965$common_compose_release()
                        : overlayContent;
                if (footerContentDefault != 0) {
                    footerContent2 = ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_1190432999$common_compose_release();
                } else {
                    footerContent2 = footerContent;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1997074686, $dirty, $dirty1,
                        "com.jallevo.widget.CollapsingToolbarGridScreen (CollapsingToolbarGridScreen.kt:71)");
            }
            // The resolved values are copied into effectively final locals so the content lambda
            // below can capture them.
            PaddingValues contentInsets = insets2;
            Arrangement.Horizontal contentToolbarState = toolbarState2;
            LazyGridState contentGridState = gridState2;
            Arrangement.Vertical contentToolbarStyle = toolbarStyle2;
            // The scaffold body calls this lambda with its inner padding and collapse state. The
            // grid version passes isCollapsed along but does not use it, and it hands gridContent
            // to the grid as the item DSL.
            Function4 content = (Function4<PaddingValues, Boolean, Composer, Integer, Unit>) (scaffoldPadding, isCollapsed, innerComposer,
                    innerChanged) -> CollapsingToolbarGridScreen__tdE0X8$lambda$0(columns, contentGridState,
                    contentInsets, contentToolbarStyle, contentToolbarState, gridContent, scaffoldPadding,
                    (boolean) isCollapsed, innerComposer, (int) innerChanged);
            // Wrapping with a fixed key gives one ComposableLambda instance across recompositions,
            // and its block is updated in place. The callee therefore receives a stable reference
            // even though a new Java lambda is created on each run.
            ComposableLambda composableContent = ComposableLambdaKt.rememberComposableLambda(-360874205, true, content, $composer2, 54);
            // The flag word is rebuilt for the callee's parameter order. Bits 1–6 carry modifier
            // and gridState unchanged. Shifting right by 3 drops the columns slot, which moves
            // title, hasError, hasHeader and loadingDelay into slots 2–5. Shifting $dirty1 left by
            // 18 moves collapsingImageContent, header, overlay and footer into slots 6–9.
            int shifted = $dirty >> 3;
            int shifted1 = $dirty1 << 18;
            // In the second flag word, onBackPressed moves from bits 16–18 of $dirty1 down to bits
            // 1–3 through the shift by 15, and 0x30 marks the content lambda Static because it is
            // remembered above.
            CollapsingToolbarScreen_jdxqeXg(modifier2, contentGridState, title2, hasError, hasHeader, loadingDelay,
                    collapsingImageContent, headerContent2, overlayContent2, footerContent2, onBackPressed,
                    (Function4) composableContent, $composer2,
                    $dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                    | 0x380000 & shifted1 | 0x1c00000 & shifted1 | 0xe000000 & shifted1 | shifted1 & 0x70000000,
                    $dirty1 >> 15 & 0xe | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the caller's own values are kept so that the restart
            // lambda below captures something for every variable, even ones that were never
            // resolved on this pass.
            $composer2.skipToGroupEnd();
            toolbarState2 = toolbarState;
            toolbarStyle2 = toolbarStyle;
            insets2 = insets;
            headerContent2 = headerContent;
            overlayContent2 = overlayContent;
            footerContent2 = footerContent;
        }
        // endRestartGroup returns a scope only when the group needs one. If it returns null, no
        // restart lambda is registered and a later recomposition goes through the parent instead.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            LazyGridState finalGridState = gridState2;
            String finalTitle = title2;
            boolean finalHasError = hasError;
            boolean finalHasHeader = hasHeader;
            long finalLoadingDelay = loadingDelay;
            PaddingValues finalInsets = insets2;
            Arrangement.Horizontal finalToolbarState = toolbarState2;
            Arrangement.Vertical finalToolbarStyle = toolbarStyle2;
            Function3 finalHeaderContent = headerContent2;
            Function3 finalOverlayContent = overlayContent2;
            Function3 finalFooterContent = footerContent2;
            // The restart lambda captures the resolved arguments together with the original flag
            // words and $default. Because the restart call sets the force bit, it takes the branch
            // that keeps the captured defaults instead of computing them again.
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarGridScreen__tdE0X8$lambda$1(finalModifier,
                    finalGridState, columns, finalTitle, finalHasError, finalHasHeader, finalLoadingDelay,
                    finalInsets, finalToolbarState, finalToolbarStyle, collapsingImageContent, finalHeaderContent,
                    finalOverlayContent, finalFooterContent, gridContent, onBackPressed, $changed, $changed1,
                    $default, composer, (int) changed));
        }
    }

    /**
     * Has no parameters, so it runs whenever $changed is non-zero and otherwise follows the
     * composer's skipping decision. Its content is a shared singleton lambda wrapped in
     * PCloudMaterial3Theme with its first argument set to false.
     */
    private static final void CollapsingToolbarGridScreenContentPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(853547631);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853547631, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreenContentPreview (CollapsingToolbarGridScreen.kt:279)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$553071871$common_compose_release(),
                    $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarGridScreenContentPreview$lambda$0($changed,
                    composer, (int) changed));
        }
    }

    /**
     * Restart entry for the preview. updateChangedFlags with bit 0 set forces a rerun instead of a
     * skip.
     */
    private static final Unit CollapsingToolbarGridScreenContentPreview$lambda$0(int $changed, Composer $composer,
            int $force) {
        CollapsingToolbarGridScreenContentPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same structure as the other previews, but with a different singleton lambda and a different
     * group key, so the runtime keeps each preview's slot data apart.
     */
    private static final void CollapsingToolbarGridScreenEmptyPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1073687461);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1073687461, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreenEmptyPreview (CollapsingToolbarGridScreen.kt:256)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_1958915349$common_compose_release(),
                    $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarGridScreenEmptyPreview$lambda$0($changed,
                    composer, (int) changed));
        }
    }

    /**
     * Restart entry for the empty-state preview. It sets the force bit in the same way.
     */
    private static final Unit CollapsingToolbarGridScreenEmptyPreview$lambda$0(int $changed, Composer $composer,
            int $force) {
        CollapsingToolbarGridScreenEmptyPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same structure again, using the singleton lambda named for the loading case.
     */
    private static final void CollapsingToolbarGridScreenLoadingPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1238676556);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1238676556, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreenLoadingPreview (CollapsingToolbarGridScreen.kt:240)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$938200796$common_compose_release(),
                    $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarGridScreenLoadingPreview$lambda$0($changed,
                    composer, (int) changed));
        }
    }

    /**
     * Restart entry for the loading preview. It passes the forced flags back into the method
     * above.
     */
    private static final Unit CollapsingToolbarGridScreenLoadingPreview$lambda$0(int $changed, Composer $composer,
            int $force) {
        CollapsingToolbarGridScreenLoadingPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body for the regular grid. The grid fills the available space, is inset by the
     * scaffold padding, and uses the caller's insets as its own content padding.
     */
    private static final Unit CollapsingToolbarGridScreen__tdE0X8$lambda$0(GridCells columns, LazyGridState gridState, PaddingValues insets,
            Arrangement.Vertical toolbarStyle, Arrangement.Horizontal toolbarState, Function1 gridContent, PaddingValues scaffoldPadding, boolean isCollapsed,
            Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scaffoldPadding, "scaffoldPadding");
        // Only scaffoldPadding is compared here; isCollapsed is not read, so its slot stays as the
        // caller set it.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(scaffoldPadding) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 0x83) != 130, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-360874205, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreen.<anonymous> (CollapsingToolbarGridScreen.kt:85)");
            }
            // The grid modifier applies fillMaxSize first and then the scaffold padding, so the
            // grid takes all the space inside the scaffold's inner area. reverseLayout is false.
            // toolbarStyle goes in the vertical-arrangement position and toolbarState in the
            // horizontal-arrangement position.
            LazyGridDslKt.LazyVerticalGrid(columns, PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), scaffoldPadding), gridState, insets, false,
                    toolbarStyle, toolbarState, null, false, null, gridContent, $composer, 100663296, 0, 656);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the grid screen. The first flag word gets the force bit, while $changed1
     * and $default pass through unchanged, so the defaulted arguments are still recognised as
     * defaulted.
     */
    private static final Unit CollapsingToolbarGridScreen__tdE0X8$lambda$1(Modifier modifier, LazyGridState gridState, GridCells columns,
            String title, boolean hasError, boolean hasHeader, long loadingDelay, PaddingValues insets, Arrangement.Horizontal toolbarState,
            Arrangement.Vertical toolbarStyle, Function3 collapsingImageContent, Function3 headerContent, Function3 overlayContent, Function3 footerContent,
            Function1 gridContent, Function0 onBackPressed, int $changed, int $changed1, int $default, Composer $composer, int $force) {
        CollapsingToolbarGridScreen__tdE0X8(modifier, gridState, columns, title, hasError, hasHeader, loadingDelay,
                insets, toolbarState, toolbarStyle, collapsingImageContent, headerContent, overlayContent,
                footerContent, gridContent, onBackPressed, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1),
                $default);
        return Unit.INSTANCE;
    }

    static final void CollapsingToolbarPreviewImage(BoxScope imageScope, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(2060267640);
        int $dirty;
        // The BoxScope receiver is the only parameter, so only slot 0 is checked before deciding
        // whether to skip.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(imageScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2060267640, $dirty, -1,
                        "com.jallevo.widget.CollapsingToolbarPreviewImage (CollapsingToolbarGridScreen.kt:302)");
            }
            // MaterialTheme.colorScheme is read during composition, so the box recomposes with the
            // new colour when the surrounding theme changes.
            BoxKt.Box(BackgroundKt.background-bw27NRU$default(imageScope.matchParentSize(Modifier.Companion), MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getPrimaryContainer-0d7_KjU(), null, 2, null), $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarPreviewImage$lambda$0(imageScope, $changed,
                    composer, (int) changed));
        }
    }

    /**
     * Restart entry for the preview image. It passes the captured scope back in with the force bit
     * set.
     */
    private static final Unit CollapsingToolbarPreviewImage$lambda$0(BoxScope imageScope, int $changed, Composer $composer,
            int $force) {
        CollapsingToolbarPreviewImage(imageScope, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared by both grid screens. It hooks back presses to onBackPressed, fills the caller's
     * modifier to full size, shows a back icon button, and builds the scaffold body. Ten
     * parameters use slots in $changed, and onBackPressed and content use slots 0 and 1 of
     * $changed1. No parameter has a default.
     */
    private static final void CollapsingToolbarScreen_jdxqeXg(Modifier modifier, ScrollState scrollState, String title,
            boolean hasError, boolean hasHeader, long loadingDelay,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> headerContent,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> overlayContent,
            Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> footerContent, Function0<Unit> onBackPressed,
            Function4<? super PaddingValues, ? super Boolean, ? super Composer, ? super Integer, Unit> content, Composer $composer,
            int $changed, int $changed1) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1228076947);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(scrollState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(hasError) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(hasHeader) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(loadingDelay) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changedInstance(collapsingImageContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changedInstance(headerContent) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changedInstance(overlayContent) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.changedInstance(footerContent) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.changedInstance(onBackPressed) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.changedInstance(content) ? 32 : 16;
        }
        // The second mask checks the force bit plus the low bits of the two $changed1 slots.
        // Example: the grid screens always mark content Static, so only a change in onBackPressed,
        // or a change in something in $dirty, makes the body run.
        if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1228076947, $dirty, $dirty1,
                        "com.jallevo.widget.CollapsingToolbarScreen (CollapsingToolbarGridScreen.kt:200)");
            }
            // Remember the back handler callback until onBackPressed changes.
            boolean onBackPressedChanged = ($dirty1 & 0xe) == 4;
            // The remembered slot holds the back callback. Reading it in a fixed order on every
            // composition keeps it tied to this call site.
            Object backCallback = $composer2.rememberedValue();
            // A new callback is made when onBackPressed was reported Different (slot value 4), or
            // on first composition, when the slot still holds the Empty sentinel. A Static or Same
            // report keeps the old wrapper.
            if (onBackPressedChanged || backCallback == Composer.Companion.getEmpty()) {
                backCallback = (Function0<Unit>) () -> CollapsingToolbarScreen_jdxqeXg$lambda$0$0(onBackPressed);
                $composer2.updateRememberedValue(backCallback);
            }
            // Registers the remembered callback with the activity's back dispatcher, so a system
            // back press calls onBackPressed, just as the toolbar icon does.
            BackHandlerKt.BackHandler(false, (Function0) backCallback, $composer2, 0, 1);
            // fillMaxSize is added after the caller's modifier, so the caller's size constraints
            // come first and the scaffold then fills whatever space is left.
            Modifier fillModifier = SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null);
            // When hasError is true, no title is passed, even if one was given.
            String toolbarTitle = !hasError ? title : null;
            // Only scrollState, headerContent, overlayContent and collapsingImageContent have
            // their slots moved into the scaffold's order. For example, headerContent moves from
            // slot 7 to slot 5 through the shift by 6. The two remembered lambdas are marked
            // Static, and the derived title and filled modifier keep Uncertain slots.
            CollapsingToolbarScaffoldKt.CollapsingToolbarScaffold_qH_8ioE(fillModifier, scrollState, 0.0F, 0.0F,
                    toolbarTitle, headerContent,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(909152259, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> CollapsingToolbarScreen_jdxqeXg$lambda$2(
                                    onBackPressed, innerComposer, (int) innerChanged),
                            $composer2, 54),
                    overlayContent, null, null, collapsingImageContent, null, null, null, 0, 0L, 0L, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-2090125839, true,
                            (Function4<PaddingValues, Boolean, Composer, Integer, Unit>) (scaffoldPadding, isCollapsed, innerComposer,
                                    innerChanged) -> CollapsingToolbarScreen_jdxqeXg$lambda$3(hasError, loadingDelay,
                                    hasHeader, footerContent, content, scaffoldPadding, (boolean) isCollapsed,
                                    innerComposer, (int) innerChanged),
                            $composer2, 54),
                    $composer2, $dirty & 0x70 | 0x180000 | 0x70000 & $dirty >> 6 | $dirty >> 3 & 0x1c00000,
                    $dirty >> 18 & 0xe | 0x6000000, 260876);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarScreen_jdxqeXg$lambda$4(modifier, scrollState,
                    title, hasError, hasHeader, loadingDelay, collapsingImageContent, headerContent, overlayContent,
                    footerContent, onBackPressed, content, $changed, $changed1, composer, (int) changed));
        }
    }

    /**
     * Body of the remembered back callback. It looks up no state and only forwards the call.
     */
    private static final Unit CollapsingToolbarScreen_jdxqeXg$lambda$0$0(Function0 onBackPressed) {
        onBackPressed.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Navigation slot of the scaffold: an IconButton that calls onBackPressed directly, with its
     * icon taken from a shared singleton lambda. It skips only when not forced and its own slots
     * report no change.
     */
    private static final Unit CollapsingToolbarScreen_jdxqeXg$lambda$2(Function0 onBackPressed, Composer $composer,
            int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(909152259, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarScreen.<anonymous> (CollapsingToolbarGridScreen.kt:208)");
            }
            IconButtonKt.IconButton(onBackPressed, null, false, null, null, null,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$1432111909$common_compose_release(),
                    $composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body. hasError takes priority over hasHeader, and hasHeader takes priority over the
     * grid content. Each branch has its own replace-group key, so switching branches replaces the
     * previous subtree instead of reusing its slots.
     */
    private static final Unit CollapsingToolbarScreen_jdxqeXg$lambda$3(boolean hasError, long loadingDelay,
            boolean hasHeader, Function3 footerContent, Function4 content, PaddingValues scaffoldPadding, boolean isCollapsed,
            Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scaffoldPadding, "scaffoldPadding");
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(scaffoldPadding) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // isCollapsed is compared here because the content branch forwards it, unlike the
            // footer and loading branches.
            $dirty |= $composer.changed(isCollapsed) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2090125839, $dirty, -1,
                        "com.jallevo.widget.CollapsingToolbarScreen.<anonymous> (CollapsingToolbarGridScreen.kt:219)");
            }
            if (hasError) {
                $composer.startReplaceGroup(1497057976);
                // When hasError is true, the whole inset area shows LoadingScreen, with
                // loadingDelay as its delay argument. The other arguments are left to that
                // composable's defaults.
                LoadingScreenKt.LoadingScreen_izGD4Vo(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, scaffoldPadding), 0.0F, 1, null), null,
                        loadingDelay, 0L, $composer, 0, 10);
                $composer.endReplaceGroup();
            } else if (hasHeader) {
                $composer.startReplaceGroup(1497287004);
                // When hasHeader is true, footerContent is given the scaffold padding in place of
                // the grid, with the padding's slot bits passed straight through.
                footerContent.invoke(scaffoldPadding, $composer, $dirty & 0xe);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1497345997);
                // The default branch calls the grid lambda built by the public screens, and passes
                // both the padding and collapse slots through the 0x7e mask.
                content.invoke(scaffoldPadding, isCollapsed, $composer, $dirty & 0x7e);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the shared screen. It has no defaults, so only the two flag words are
     * carried, with the force bit added.
     */
    private static final Unit CollapsingToolbarScreen_jdxqeXg$lambda$4(Modifier modifier, ScrollState scrollState, String title,
            boolean hasError, boolean hasHeader, long loadingDelay, Function3 collapsingImageContent, Function3 headerContent,
            Function3 overlayContent, Function3 footerContent, Function0 onBackPressed, Function4 content, int $changed, int $changed1,
            Composer $composer, int $force) {
        CollapsingToolbarScreen_jdxqeXg(modifier, scrollState, title, hasError, hasHeader, loadingDelay,
                collapsingImageContent, headerContent, overlayContent, footerContent, onBackPressed, content,
                $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
        return Unit.INSTANCE;
    }

    /**
     * Variant whose scaffold body places the grid and a toolbarContent overlay inside one Box.
     * Defaults mirror the grid screen, except that toolbarState defaults to zero spacing and
     * horizontalSpacing defaults to 0 dp. Its $dirty1 uses seven slots, with toolbarContent in
     * slot 5 and onBackPressed in slot 6.
     */
    public static final void CollapsingToolbarStaggeredGridScreen_PJWhDMg(Modifier modifier, LazyGridState gridState, StaggeredGridCells columns,
            String title, boolean hasError, boolean hasHeader, long loadingDelay, PaddingValues insets, Arrangement.Horizontal toolbarState,
            float horizontalSpacing, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> headerContent,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> overlayContent,
            Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> footerContent, Function1<? super LazyGridScope, Unit> gridContent,
            Function4<? super BoxScope, ? super Boolean, ? super Composer, ? super Integer, Unit> toolbarContent,
            Function0<Unit> onBackPressed, Composer $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(collapsingImageContent, "collapsingImageContent");
        Intrinsics.checkNotNullParameter(gridContent, "gridContent");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Composer $composer2 = $composer.startRestartGroup(-1412170193);
        // Collect the change bits of every argument that the caller did not mark as static.
        Modifier modifier2 = modifier;
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        LazyGridState gridState2 = gridState;
        if (($changed & 0x30) == 0) {
            $dirty |= (($default & 2) == 0 && $composer2.changed(gridState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(columns) ? 256 : 128;
        }
        String title2 = title;
        int titleDefault = $default & 8;
        if (titleDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(title) ? 2048 : 1024;
        }
        int hasErrorDefault = $default & 0x10;
        if (hasErrorDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(hasError) ? 16384 : 8192;
        }
        int hasHeaderDefault = $default & 0x20;
        if (hasHeaderDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(hasHeader) ? 131072 : 65536;
        }
        int loadingDelayDefault = $default & 0x40;
        if (loadingDelayDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changed(loadingDelay) ? 1048576 : 524288;
        }
        int insetsDefault = $default & 0x80;
        if (insetsDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changed(insets) ? 8388608 : 4194304;
        }
        int toolbarStateDefault = $default & 0x100;
        if (toolbarStateDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changed(toolbarState) ? 67108864 : 33554432;
        }
        // horizontalSpacing is a Dp value held as a float, so it is compared with changed on the
        // primitive and not by identity.
        int horizontalSpacingDefault = $default & 0x200;
        if (horizontalSpacingDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.changed(horizontalSpacing) ? 536870912 : 268435456;
        }
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.changedInstance(collapsingImageContent) ? 4 : 2);
        }
        int headerContentDefault = $default & 0x800;
        if (headerContentDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.changedInstance(headerContent) ? 32 : 16;
        }
        int overlayContentDefault = $default & 0x1000;
        if (overlayContentDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.changedInstance(overlayContent) ? 256 : 128;
        }
        int footerContentDefault = $default & 0x2000;
        if (footerContentDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.changedInstance(footerContent) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.changedInstance(gridContent) ? 16384 : 8192;
        }
        // toolbarContent is the only parameter here with a $default bit above the footer's.
        // onBackPressed at index 16 has none and must always be passed.
        int toolbarContentDefault = 0x8000 & $default;
        if (toolbarContentDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.changedInstance(toolbarContent) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer2.changedInstance(onBackPressed) ? 1048576 : 524288;
        }
        Function3 headerContent2;
        Function3 overlayContent2;
        Function3 footerContent2;
        PaddingValues insets2;
        Arrangement.Horizontal toolbarState2;
        Function4 toolbarContent2;
        // The mask for $dirty1 now covers seven slots plus the force bit. A change in
        // toolbarContent alone, slot 5 turning Different, is enough to run the body.
        if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || (0x92493 & $dirty1) != 599186, $dirty & 1)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                toolbarState2 = toolbarState;
                overlayContent2 = overlayContent;
                footerContent2 = footerContent;
                toolbarContent2 = toolbarContent;
                insets2 = insets;
                headerContent2 = headerContent;
                if (($default & 2) != 0) {
                    $dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    gridState2 = LazyGridStateKt.rememberLazyGridState(0, 0, $composer2, 0, 3);
                    $dirty &= ~0x70;
                }
                if (titleDefault != 0) {
                    title2 = null;
                }
                if (hasErrorDefault != 0) {
                    hasError = false;
                }
                if (hasHeaderDefault != 0) {
                    hasHeader = false;
                }
                if (loadingDelayDefault != 0) {
                    loadingDelay = DefaultLoadingIndicatorDelay;
                }
                insets2 = insetsDefault != 0 ? PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0)) : insets;
                if (toolbarStateDefault != 0) {
                    // The default for toolbarState is spacedBy with 0 dp, which puts no gap
                    // between items instead of using a plain Start arrangement.
                    toolbarState2 = Arrangement.INSTANCE.spacedBy-0680j_4(Dp.constructor-impl(0));
                } else {
                    toolbarState2 = toolbarState;
                }
                if (horizontalSpacingDefault != 0) {
                    horizontalSpacing = Dp.constructor-impl(0);
                }
                headerContent2 = headerContentDefault != 0 ? null : headerContent;
                overlayContent2 = overlayContentDefault != 0
                        ? ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_394796682$common_compose_release()
                        : overlayContent;
                footerContent2 = footerContentDefault != 0
                        ? ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$1078158328$common_compose_release()
                        : footerContent;
                // An omitted toolbarContent becomes a shared singleton lambda, so it keeps the
                // same identity across calls and does not look changed.
                if (toolbarContentDefault != 0) {
                    toolbarContent2 = ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_712574321$common_compose_release();
                } else {
                    toolbarContent2 = toolbarContent;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1412170193, $dirty, $dirty1,
                        "com.jallevo.widget.CollapsingToolbarStaggeredGridScreen (CollapsingToolbarGridScreen.kt:137)");
            }
            LazyGridState contentGridState = gridState2;
            Arrangement.Horizontal contentToolbarState = toolbarState2;
            PaddingValues contentInsets = insets2;
            float contentSpacing = horizontalSpacing;
            Function4 contentToolbar = toolbarContent2;
            // Captures the resolved spacing and the toolbar lambda as well as the grid values.
            // Each recomposition updates these captured values through the remembered
            // ComposableLambda below.
            Function4 content = (Function4<PaddingValues, Boolean, Composer, Integer, Unit>) (scaffoldPadding, isCollapsed, innerComposer,
                    innerChanged) -> CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$0(columns, contentGridState,
                    contentInsets, contentSpacing, contentToolbarState, gridContent, contentToolbar, scaffoldPadding,
                    (boolean) isCollapsed, innerComposer, (int) innerChanged);
            ComposableLambda composableContent = ComposableLambdaKt.rememberComposableLambda(1951885102, true, content, $composer2, 54);
            int shifted = $dirty >> 3;
            int shifted1 = $dirty1 << 18;
            // The remapping is the same as in the grid screen, except that onBackPressed now sits
            // in slot 6 of $dirty1. Shifting right by 18 moves bits 19–21 down to bits 1–3.
            // toolbarContent is not forwarded because only the content lambda uses it.
            CollapsingToolbarScreen_jdxqeXg(modifier2, contentGridState, title2, hasError, hasHeader, loadingDelay,
                    collapsingImageContent, headerContent2, overlayContent2, footerContent2, onBackPressed,
                    (Function4) composableContent, $composer2,
                    $dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                    | 0x380000 & shifted1 | 0x1c00000 & shifted1 | 0xe000000 & shifted1 | shifted1 & 0x70000000,
                    $dirty1 >> 18 & 0xe | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
            toolbarState2 = toolbarState;
            toolbarContent2 = toolbarContent;
            insets2 = insets;
            headerContent2 = headerContent;
            overlayContent2 = overlayContent;
            footerContent2 = footerContent;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            LazyGridState finalGridState = gridState2;
            String finalTitle = title2;
            boolean finalHasError = hasError;
            boolean finalHasHeader = hasHeader;
            long finalLoadingDelay = loadingDelay;
            PaddingValues finalInsets = insets2;
            Arrangement.Horizontal finalToolbarState = toolbarState2;
            float finalHorizontalSpacing = horizontalSpacing;
            Function3 finalHeaderContent = headerContent2;
            Function3 finalOverlayContent = overlayContent2;
            Function3 finalFooterContent = footerContent2;
            Function4 finalToolbarContent = toolbarContent2;
            endRestartGroup.updateScope((composer, changed) -> CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$1(
                    finalModifier, finalGridState, columns, finalTitle, finalHasError, finalHasHeader,
                    finalLoadingDelay, finalInsets, finalToolbarState, finalHorizontalSpacing, collapsingImageContent,
                    finalHeaderContent, finalOverlayContent, finalFooterContent, gridContent, finalToolbarContent,
                    onBackPressed, $changed, $changed1, $default, composer, (int) changed));
        }
    }

    /**
     * Scaffold body for the variant. It builds a Box layout node around the grid and then adds
     * toolbarContent as a second child, which gets the Box scope and the current collapse state.
     */
    private static final Unit CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$0(StaggeredGridCells columns, LazyGridState gridState,
            PaddingValues insets, float horizontalSpacing, Arrangement.Horizontal toolbarState, Function1 gridContent, Function4 toolbarContent,
            PaddingValues scaffoldPadding, boolean isCollapsed, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scaffoldPadding, "scaffoldPadding");
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(scaffoldPadding) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isCollapsed) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1951885102, $dirty, -1,
                        "com.jallevo.widget.CollapsingToolbarStaggeredGridScreen.<anonymous> (CollapsingToolbarGridScreen.kt:151)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null), scaffoldPadding);
            // Box measure policy aligned to the top start, with minimum constraints not passed on
            // to children. The possibly cached instance lets the node skip resetting its policy
            // when nothing changed.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash identifies this node's position in the composition for saved
            // state. The long hash is folded to an int because the node stores an int.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // Building a node requires the UI applier. Without one, invalidApplier fails at once
            // instead of building a detached node.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // When the composer is inserting, this pass creates a new layout node; otherwise the
            // existing node at this position is reused, and the setters below update it only where
            // values differ.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            // The setters attach measure policy, composition locals, key hash and modifier in this
            // order. The deactivated-node assertion is initialised before the modifier is set.
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The grid fills the Box without adding padding again, because the Box modifier
            // already applied the scaffold padding. The caller's insets are still used as the
            // grid's content padding.
            LazyGridDslKt.LazyVerticalGrid(columns, SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null), gridState, insets, false, horizontalSpacing,
                    toolbarState, null, false, null, gridContent, $composer, 100663344, 0, 656);
            // toolbarContent is emitted after the grid, so as a later Box child it is drawn above
            // the grid. Its scope slot is marked Static (6) and its isCollapsed slot bits are
            // passed through.
            toolbarContent.invoke(boxScope, isCollapsed, $composer, $dirty & 0x70 | 6);
            // Closes the node opened above. It must follow every child emitted into the Box, or
            // later siblings would be attached inside it.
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
     * Restart entry for the variant. It re-invokes the method with the captured resolved
     * arguments, the original $default mask, and the force bit set in the first flag word.
     */
    private static final Unit CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$1(Modifier modifier, LazyGridState gridState,
            StaggeredGridCells columns, String title, boolean hasError, boolean hasHeader, long loadingDelay, PaddingValues insets,
            Arrangement.Horizontal toolbarState, float horizontalSpacing, Function3 collapsingImageContent, Function3 headerContent,
            Function3 overlayContent, Function3 footerContent, Function1 gridContent, Function4 toolbarContent, Function0 onBackPressed,
            int $changed, int $changed1, int $default, Composer $composer, int $force) {
        CollapsingToolbarStaggeredGridScreen_PJWhDMg(modifier, gridState, columns, title, hasError, hasHeader,
                loadingDelay, insets, toolbarState, horizontalSpacing, collapsingImageContent, headerContent,
                overlayContent, footerContent, gridContent, toolbarContent, onBackPressed, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }
}
