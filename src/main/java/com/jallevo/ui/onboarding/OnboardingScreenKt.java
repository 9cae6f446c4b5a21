/*
 * Renders one onboarding page (title, description, illustration and a caller-supplied block of
 * actions) in one of two layouts picked from the activity's window size class. OnboardingScreen
 * works out which arguments changed, then passes the same values and most of its change flags to
 * OnboardingScreenExpanded, which puts the image beside the text in a row, or to
 * OnboardingScreenCompact, which puts the image above the text in a column. Each of these three
 * functions wraps its work in a restart group and registers a lambda that calls it again with the
 * original arguments, so the runtime can recompose that function alone. Inside each content
 * lambda, every node that is opened must be closed by a matching endNode call.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.util.ComposeUtilsKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class OnboardingScreenKt {

    public static final void OnboardingScreen(
            Modifier modifier,
            String title,
            String description,
            Painter illustration,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> actions,
            Composer composer,
            int $changed,
            int $default) {
        // Four arguments must be non-null or the call throws before any composition work starts.
        // modifier is exempt because it may be left to its default.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(illustration, "illustration");
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Opens a restart group under this function's fixed key. It is closed by endRestartGroup
        // below on both the run path and the skip path, and the scope returned there is what lets
        // this call be redone alone.
        Composer $composer = composer.startRestartGroup(-1960323159);
        // $dirty starts from the caller's flags and gains a same or different mark for each
        // parameter in a three-bit slot starting at bit 1: modifier bits 1-3, title 4-6,
        // description 7-9, illustration 10-12, actions 13-15. A slot the caller already marked is
        // kept as it is.
        int $dirty = $changed;
        // A missing modifier gets slot value 6, so it is not checked here; it is replaced with
        // Modifier.Companion once the body runs.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            // In the modifier slot, 4 marks it different from the last composition and 2 marks it
            // the same.
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        // Title and description use the same scheme one and two slots up: 32 or 16 for title, 256
        // or 128 for description.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(description) ? 256 : 128;
        }
        // For the illustration, bit 4096 picks the comparison. When it is clear, changed()
        // compares by equality; when it is set, changedInstance() compares the reference. The
        // result is 2048 for different or 1024 for same.
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer.changed(illustration) : $composer.changedInstance(illustration)) ? 2048 : 1024;
        }
        // actions is a lambda, so it is compared by instance here: 16384 for different, 8192 for
        // same.
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(actions) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 0 plus the same bit of each of the five slots. The result equals
        // 9362 only when all five are marked same (a defaulted modifier's 6 sets that bit too) and
        // bit 0 is clear. Example: a new title leaves 32 where 16 was, the masked value drops to
        // 9346, and the body runs. When shouldExecute returns false, the earlier output is kept
        // via skipToGroupEnd.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // The default is applied only on the executing path. The restart lambda still passes
            // $default, so every rerun applies the default again.
            if (($default & 1) != 0) {
                modifier = Modifier.Companion;
            }
            Modifier modifier2 = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1960323159, $dirty, -1, "com.jallevo.ui.onboarding.OnboardingScreen (OnboardingScreen.kt:56)");
            }
            // Choose the layout from the current window size class
            WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ComposeUtilsKt.currentActivity($composer, 0), $composer, 0);
            // The row layout is chosen when the width class is expanded or the height class is
            // compact, and every other combination gets the stacked layout. A short window with
            // only medium width still takes the row branch, because a compact height alone decides
            // it.
            boolean isExpanded = WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), WindowWidthSizeClass.Companion.getExpanded-Y0FxcvE()) || WindowHeightSizeClass.equals-impl0(windowSizeClass.getHeightSizeClass-Pt018CI(), WindowHeightSizeClass.Companion.getCompact-Pt018CI());
            if (isExpanded) {
                // Each branch has its own replace-group key, so switching layouts after a resize
                // drops the other layout's slots and nodes instead of reusing them.
                $composer.startReplaceGroup(-1316460740);
                // Forward the parameters' change flags
                int changedFlags = $dirty & 1022 | (Painter.$stable << 9) | $dirty & 7168 | 57344 & $dirty;
                // Masks 1022, 7168 and 57344 copy the slots for modifier through description,
                // illustration and actions; bit 0 is not copied. Example: with every slot marked
                // same, $dirty 9362 forwards 146 + 1024 + 8192 = 9362, so the chosen layout can
                // skip as well. Painter.$stable is OR-ed in, shifted left by 9.
                OnboardingScreenExpanded(modifier2, title, description, illustration, actions, $composer, changedFlags);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1316362563);
                // Forward the parameters' change flags
                int changedFlags = $dirty & 1022 | (Painter.$stable << 9) | $dirty & 7168 | 57344 & $dirty;
                // The flags are computed the same way as in the expanded branch; only the layout
                // that receives them differs.
                OnboardingScreenCompact(modifier2, title, description, illustration, actions, $composer, changedFlags);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path, the group's existing slots and nodes are left as they were.
            $composer.skipToGroupEnd();
        }
        // A null result means the runtime kept no restart scope for this group; otherwise the
        // lambda registered below is what recomposes this function alone.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier3 is read after the default may have been applied, but $default is passed on
            // unchanged, so a rerun takes the same path.
            final Modifier modifier3 = modifier;
            endRestartGroup.updateScope((composer2, changed) -> OnboardingScreen$lambda$0(modifier3, title, description,
                    illustration, actions, $changed, $default, composer2, (int) changed));
        }
    }

    private static final Unit OnboardingScreen$lambda$0(Modifier modifier, String title, String description, Painter illustration,
            Function3 actions, int $changed, int $default, Composer composer, int changed) {
        // ORs 1 into the original $changed so the rerun is not skipped, and updateChangedFlags
        // adjusts the other bits before the call.
        OnboardingScreen(modifier, title, description, illustration, actions, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final void OnboardingScreenCompact(
            Modifier modifier,
            String title,
            String description,
            Painter illustration,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> actions,
            Composer composer,
            int $changed) {
        int $dirty;

        // The change tracking matches OnboardingScreen's, except that there are no defaults:
        // modifier is compared unless the caller already marked its slot.
        Composer $composer = composer.startRestartGroup(-127050974);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = (int) $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(description) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer.changed(illustration) : $composer.changedInstance(illustration)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(actions) ? 16384 : 8192;
        }
        // This is the same 9363 against 9362 test as in OnboardingScreen. Because OnboardingScreen
        // forwards its slots, an unchanged screen skips here too.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-127050974, $dirty, -1, "com.jallevo.ui.onboarding.OnboardingScreenCompact (OnboardingScreen.kt:74)");
            }
            // The Surface fills whatever space the caller's modifier allows and paints the theme's
            // background color. Its content lambda is remembered under a fixed key and refreshed
            // with the currently captured arguments.
            SurfaceKt.Surface-T9BRK9s(SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getBackground-0d7_KjU(), 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2030935491, true,
                    (Function2<Composer, Integer, Unit>) (composer2, changed) -> OnboardingScreenCompact$lambda$0(illustration,
                    modifier, title, description, actions, composer2, (int) changed), $composer, 54),
                    $composer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original $changed, not $dirty, and the rerun path
            // forces execution by setting bit 0.
            endRestartGroup.updateScope((composer2, changed) -> OnboardingScreenCompact$lambda$1(modifier, title, description,
                    illustration, actions, $changed, composer2, (int) changed));
        }
    }

    private static final Unit OnboardingScreenCompact$lambda$0(Painter illustration, Modifier modifier, String title,
            String description, Function3 actions, Composer composer, int $changed) {
        // The content lambda skips when ($changed & 3) is 2, which means bit 1 marks it unchanged
        // and bit 0 is not forcing a run.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2030935491, $changed, -1,
                        "com.jallevo.ui.onboarding.OnboardingScreenCompact.<anonymous> (OnboardingScreen.kt:80)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the surface inside the system bar insets, so no text or
            // action is drawn under the status bar or the navigation bar.
            Modifier clipped = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize$default(companion, 0.0F, 1, null));
            Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween places the scrolling part at the top and the actions column at the
            // bottom of the outer column.
            Arrangement.HorizontalOrVertical outerArrangement = arrangement.getSpaceBetween();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(outerArrangement, alignment.getStart(), composer, 6);
            // The composite key hash identifies this node's position in the tree and is stored on
            // the node by the third Updater call.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clipped);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            // Every node in this function repeats this same sequence. The five Updater calls fill in
            // the node just opened, before any child is emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is built from the constructor; on later passes the node
            // already at this position is reused, and the Updater set calls only write values that
            // differ from the stored ones.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer $composer2 = Updater.constructor-impl(composer);
            Updater.set-impl($composer2, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl($composer2, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer2, hashCode, node.getSetCompositeKeyHash());
            Updater.init-impl($composer2, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer2, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // weight(1f) gives the scrolling column only the height left after the actions column
            // is measured. This keeps the actions on screen while the image and text scroll above
            // them.
            Modifier scrollable = ScrollKt.verticalScroll$default(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false,
                    null, false, 14, null);
            // SpaceAround spreads spare height evenly around the image and the text block when
            // both are shorter than the space available.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getSpaceAround(), alignment.getStart(), composer, 6);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, scrollable);
            Function0<ComposeUiNode> constructor2 = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer $composer3 = Updater.constructor-impl(composer);
            Updater.set-impl($composer3, measurePolicy2, node.getSetMeasurePolicy());
            Updater.set-impl($composer3, localMap2, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer3, hashCode2, node.getSetCompositeKeyHash());
            Updater.init-impl($composer3, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer3, materialized2, node.getSetModifier());
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            // FillWidth scales the illustration to the column's width and keeps its aspect ratio,
            // so its height follows the width. The content description is null.
            ImageKt.Image(illustration, null, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), null, contentScale, 0.0F, null, composer,
                    Painter.$stable | 25008, 104);
            Modifier textColumnModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            float horizontalPadding = Dp.constructor-impl(24);
            float largeSpacing = 16;
            // This gives 24dp of padding left and right and 16dp above and below. The text column
            // stacks its children from the top, aligned to the start.
            Modifier padded = PaddingKt.padding-VpY3zN4(textColumnModifier, horizontalPadding, Dp.constructor-impl(largeSpacing));
            Alignment.Horizontal textAlignment = alignment.getStart();
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), textAlignment, composer, 48);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor3 = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer $composer4 = Updater.constructor-impl(composer);
            Updater.set-impl($composer4, measurePolicy3, node.getSetMeasurePolicy());
            Updater.set-impl($composer4, localMap3, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer4, hashCode3, node.getSetCompositeKeyHash());
            Updater.init-impl($composer4, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer4, materialized3, node.getSetModifier());
            // Title and description each get 8dp on every side, so the text sits 24 + 8 = 32dp in
            // from the sides of the inset area.
            float textPadding = 8;
            Modifier titleModifier = PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(textPadding));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The title uses the theme's displayMedium style and the description below uses
            // bodyLarge; both are looked up through the current composer.
            TextKt.Text--4IGK_g(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeStable).getDisplayMedium(), composer, 0, 0, 131068);
            TextKt.Text--4IGK_g(description, PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(textPadding)), 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.getTypography(composer, themeStable).getBodyLarge(), composer, 0, 0, 131068);
            // These two calls close the text column and then the scrolling column, so the actions
            // column that follows is a sibling of the scrolling column, not its child.
            composer.endNode();
            composer.endNode();
            // The actions column spans the full width with 16dp of padding and centers each action
            // horizontally.
            Modifier actionsModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(largeSpacing)), 0.0F, 1, null);
            Alignment.Horizontal actionsAlignment = alignment.getCenterHorizontally();
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), actionsAlignment, composer, 48);
            int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            Function0<ComposeUiNode> constructor4 = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Composer $composer5 = Updater.constructor-impl(composer);
            Updater.set-impl($composer5, measurePolicy4, node.getSetMeasurePolicy());
            Updater.set-impl($composer5, localMap4, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer5, hashCode4, node.getSetCompositeKeyHash());
            Updater.init-impl($composer5, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer5, materialized4, node.getSetModifier());
            // The caller's actions run inside this column with ColumnScopeInstance as receiver, so
            // they can use column modifiers such as align or weight.
            actions.invoke(columnScope, composer, 6);
            // These calls close the actions column and then the outer column, which leaves every
            // node opened in this lambda closed.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit OnboardingScreenCompact$lambda$1(Modifier modifier, String title, String description,
            Painter illustration, Function3 actions, int $changed, Composer composer, int changed) {
        // This restarts the compact layout with bit 0 set, so the rerun is not skipped.
        OnboardingScreenCompact(modifier, title, description, illustration, actions, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final void OnboardingScreenExpanded(
            Modifier modifier,
            String title,
            String description,
            Painter illustration,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> actions,
            Composer composer,
            int $changed) {
        int $dirty;
        // The change tracking that follows is the same as in OnboardingScreenCompact, slot for
        // slot.
        Composer $composer = composer.startRestartGroup(100132802);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(description) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer.changed(illustration) : $composer.changedInstance(illustration)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(actions) ? 16384 : 8192;
        }
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(100132802, $dirty, -1, "com.jallevo.ui.onboarding.OnboardingScreenExpanded (OnboardingScreen.kt:132)");
            }
            long surfaceColor = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getBackground-0d7_KjU();
            // This Surface is set up like the compact one, with full size and the background color
            // read just above; only the content lambda differs.
            SurfaceKt.Surface-T9BRK9s(SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1209254919, true,
                    (Function2<Composer, Integer, Unit>) (composer2, changed) -> OnboardingScreenExpanded$lambda$0(illustration,
                    modifier, title, description, actions, composer2, (int) changed), $composer, 54),
                    $composer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> OnboardingScreenExpanded$lambda$1(modifier, title, description,
                    illustration, actions, $changed, composer2, (int) changed));
        }
    }

    /**
     * Row content: the illustration, then a content column holding a box with the scrolling text,
     * followed by an actions column. Three nodes are opened here and matched by three endNode() calls;
     * BoxWithConstraintsKt.BoxWithConstraints builds the box.
     */
    private static final Unit OnboardingScreenExpanded$lambda$0(Painter illustration, Modifier modifier, String title,
            String description, Function3 actions, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1209254919, $changed, -1,
                        "com.jallevo.ui.onboarding.OnboardingScreenExpanded.<anonymous> (OnboardingScreen.kt:137)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the surface inside the system bar insets, lays children out from the
            // start and centers each one vertically.
            Modifier clipped = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize$default(companion, 0.0F, 1, null));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clipped);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer $composer2 = Updater.constructor-impl(composer);
            Updater.set-impl($composer2, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl($composer2, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer2, hashCode, node.getSetCompositeKeyHash());
            Updater.init-impl($composer2, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer2, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image and the content column both take weight 1, so each gets half of the row's
            // width. Example: an 840dp row gives 420dp to each, and after 24dp of padding on every
            // side the image has 372dp of width.
            Modifier illustrationModifier = SizeKt.fillMaxHeight$default(RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
            float contentPadding = 24;
            // Fit scales the illustration to lie wholly inside its padded half without cropping,
            // keeping its aspect ratio.
            ImageKt.Image(illustration, null, PaddingKt.padding-3ABfNKs(illustrationModifier, Dp.constructor-impl(contentPadding)), null, ContentScale.Companion.getFit(), 0.0F, null,
                    composer, Painter.$stable | 24624, 104);
            // The content column fills the full height of its half, so its weighted box below can
            // take the height left over after the actions.
            Modifier contentModifier = PaddingKt.padding-3ABfNKs(SizeKt.fillMaxHeight$default(RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null),
                    Dp.constructor-impl(contentPadding));
            Alignment.Horizontal contentAlignment = alignment.getStart();
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer, 48);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0<ComposeUiNode> constructor2 = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer $composer3 = Updater.constructor-impl(composer);
            Updater.set-impl($composer3, measurePolicy2, node.getSetMeasurePolicy());
            Updater.set-impl($composer3, localMap2, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer3, hashCode2, node.getSetCompositeKeyHash());
            Updater.init-impl($composer3, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer3, materialized2, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // BoxWithConstraints takes the height left in the content column after the actions. It
            // composes its content during measurement, so that content can read the box's maximum
            // height through the scope.
            BoxWithConstraintsKt.BoxWithConstraints(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1687296713, true,
                    (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (boxScope, composer2, changed) ->
                    OnboardingScreenExpanded$lambda$0$0$0$0(modifier, title, description, boxScope, composer2,
                    (int) changed), composer, 54), composer, 3072, 6);
            // The actions column is full width with 16dp of padding and centers its children, the
            // same shape as in the compact layout.
            Modifier actionsModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(16)), 0.0F, 1, null);
            Alignment.Horizontal actionsAlignment = alignment.getCenterHorizontally();
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), actionsAlignment, composer, 48);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            Function0<ComposeUiNode> constructor3 = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer $composer4 = Updater.constructor-impl(composer);
            Updater.set-impl($composer4, measurePolicy3, node.getSetMeasurePolicy());
            Updater.set-impl($composer4, localMap3, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer4, hashCode3, node.getSetCompositeKeyHash());
            Updater.init-impl($composer4, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer4, materialized3, node.getSetModifier());
            // The caller's actions receive ColumnScopeInstance here as well, so the same action
            // code works in both layouts.
            actions.invoke(columnScope, composer, 6);
            // These three calls close the actions column, the content column and the row, in that
            // order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit OnboardingScreenExpanded$lambda$0$0$0$0(Modifier modifier, String title, String description,
            BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int $changed) {
        // The box scope is compared and its mark joins the incoming flags before the skip test
        // below.
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        int $dirty = $changed;
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1687296713, $dirty, -1,
                        "com.jallevo.ui.onboarding.OnboardingScreenExpanded.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:158)");
            }
            // heightIn with the box's max height as the minimum makes the column at least as tall
            // as the box, so Center can center short text, while taller text grows the column and
            // scrolls. Example: in a 600dp box, 200dp of text sits with 200dp above and 200dp
            // below; 900dp of text scrolls by 300dp.
            Modifier scrollable = ScrollKt.verticalScroll$default(SizeKt.heightIn-VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), $this$BoxWithConstraints.getMaxHeight-D9Ej5fM(), 0.0F, 2, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollable);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer $composer2 = Updater.constructor-impl(composer);
            Updater.set-impl($composer2, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl($composer2, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl($composer2, hashCode, node.getSetCompositeKeyHash());
            Updater.init-impl($composer2, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl($composer2, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title and description use the same 8dp padding and the same typography as in the
            // compact layout.
            float textPadding = 8;
            Modifier titleModifier = PaddingKt.padding-3ABfNKs(Modifier.Companion, Dp.constructor-impl(textPadding));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextKt.Text--4IGK_g(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeStable).getDisplayMedium(), composer, 0, 0, 131068);
            TextKt.Text--4IGK_g(description, PaddingKt.padding-3ABfNKs(Modifier.Companion, Dp.constructor-impl(textPadding)), 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.getTypography(composer, themeStable).getBodyLarge(), composer, 0, 0, 131068);
            // This closes the scroll column, the only node opened in this lambda.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit OnboardingScreenExpanded$lambda$1(Modifier modifier, String title, String description,
            Painter illustration, Function3 actions, int $changed, Composer composer, int changed) {
        // This restarts the expanded layout with bit 0 set, so the rerun is not skipped.
        OnboardingScreenExpanded(modifier, title, description, illustration, actions, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
