/*
 * Builds a Compose and Material3 screen with a confirmation header, a media folders list and a bar
 * of action buttons, in a portrait form and a landscape form that take the same seven parameters.
 * Each form remembers one LazyListState, wraps it in a ScrollSource for the Scaffold's top and
 * bottom bars, and gives the state itself to the list. Portrait feeds the Scaffold's content
 * padding into the list and adds the header as a lazy item, while landscape sets HeaderContent
 * beside the list in a weighted row. The bottom bar picks ButtonsSimpleVariant or
 * ButtonsIconVariant by buttonsVariant. Each composable packs its parameters' change state into
 * dirty, skips its body when nothing changed, and registers a restart lambda for recomposition.
 */
package com.jallevo.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.imagevectors.CircledCheckKt;

import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * Holds the screen composables as static methods. The nested Lambda subclasses keep the arguments
 * that a Scaffold slot or a restart scope needs when the runtime calls back into this code later.
 */
public final class AutoUploadSplashSettingsScreenKt {

    /**
     * Draws a row with an IconButtonKt.IconButton button for onMoreSettingsClick and a nested row of two buttons,
     * both bound to onDismissRequest. After bit 0, dirty packs three bits per parameter: modifier
     * in mask 14, onMoreSettingsClick in 112 and onDismissRequest in 896. A slot holds 4 when
     * composer.Q or composer.l returns true for the value, 2 when it returns false, and 6 when the
     * parameter comes from defaults.
     */
    static final void ButtonsIconVariant(Modifier modifier, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, Composer parentComposer, int changed, int defaults) {

        // dirty starts as the caller's changed flags and gains one comparison result for each
        // parameter whose slot arrived empty. The skip test and every child call read their slots
        // from it.
        int dirty;
        Modifier currentModifier;
        // Every start call from here on is closed by a matching end call in reverse order, ending
        // with endRestartGroup. Dropping or reordering one leaves the composer's slot table out of
        // step with the groups.
        Composer composer = parentComposer.startRestartGroup(1849138048);
        // Bit 0 of defaults means modifier was omitted. Its slot is then set to 6 with no
        // comparison, and Modifier.Companion is put in only once the body is known to run.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            // A zero slot means the caller sent no change information, so the composer compares
            // modifier with the value it stored last time. A nonzero slot is kept as the caller
            // passed it.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Bits 1 and 2 of defaults stand for the two callbacks; a set bit writes 6 into their slot
        // (48 or 384) without comparing.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Lambdas go through changedInstance, which compares by identity, so a caller that
            // builds a new lambda on every composition makes this slot read 32 each time.
            dirty |= composer.changedInstance(onMoreSettingsClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Skips the body when no argument changed and skipping is allowed
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            // The omitted modifier is replaced after the skip test, so the skipped path does no
            // work. The restart lambda later receives this replacement.
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            // Tracing runs only while a composition trace is being recorded; traceEventEnd closes
            // the event on the same path, before the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1849138048, dirty, -1, "com.jallevo.ui.ButtonsIconVariant (AutoUploadSplashSettingsScreen.kt:265)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween puts the row's two children, the icon button and the nested row of text
            // buttons, against opposite edges of the row.
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
            // rowFlags holds the modifier's slot plus 48, which is value 6 in the next slot.
            // Shifting right by 3 moves slot 1 into slot 0 and slot 2 into slot 1 for RowKt.rowMeasurePolicy.
            int rowFlags = (dirty & 14) | 48;
            // The outer Row is laid out inline: a replaceable group, a layout group, then a
            // reusable node. Its measure policy, locals, key hash and modifier are set in that
            // order before its children are emitted.
            composer.startReplaceableGroup(693286680);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, ((rowFlags >> 3) & 112) | ((rowFlags >> 3) & 14));
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. It is written to
            // the node only on insert or when it differs from the remembered value, so an
            // unchanged hash costs no node update.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            // The modifier is not applied yet; skippableUpdate materializes it on the node once
            // the measure policy and locals have been set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(currentModifier);
            // (rowFlags << 3) & 112 lands in bits 4 to 6, and shifting that left by 9 gives bits
            // 13 to 15, which mask 7168 (bits 10 to 12) clears. contentFlags is therefore 6, and
            // (contentFlags >> 3) & 112 passes 0 to skippableUpdate.
            int contentFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition of this position a new node is created; later passes reuse
            // the node already held in the slot table.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            // Updater.set-impl applies a value only on insert or when it differs from the one
            // remembered for this node, so recomposing with the same measure policy or locals
            // leaves the node as it is.
            Updater.set-impl(updater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Runs the materializer with the composer wrapped as a SkippableUpdater, which sets
            // the node's modifier from currentModifier.
            skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, Integer.valueOf((contentFlags >> 3) & 112));
            // The content group holds the row's children. Its key stays fixed, so the children
            // keep their slots across recompositions.
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ComposableSingletons$AutoUploadSplashSettingsScreenKt singletons = ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE;
            // ((dirty >> 3) & 14) moves onMoreSettingsClick's slot 1 into slot 0, the first
            // argument. 196608 is 6 << 15, value 6 in slot 5 for the lambda argument. 30 (binary
            // 11110) marks the second to fifth arguments as defaulted.
            IconButtonKt.IconButton(onMoreSettingsClick, null, false, null, null, singletons.getLambda_4$autoupload_release(), composer, ((dirty >> 3) & 14) | 196608, 30);
            composer.startReplaceableGroup(693286680);
            Modifier.Companion buttonsModifier = Modifier.Companion;
            // The inner row joins the two text buttons into one child, so SpaceBetween treats them
            // as a single block. Arrangement.Start packs them side by side, and 0 passes no slot
            // information.
            MeasurePolicy innerRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate2 = LayoutKt.modifierMaterializerOf(buttonsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater2 = Updater.constructor-impl(composer);
            Updater.set-impl(updater2, innerRowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set-impl(updater2, localMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            // The inner row's modifier is the bare Modifier.Companion, so 0 is passed to its
            // materializer.
            skippableUpdate2.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // Mask 11 (binary 1011) leaves bit 2 clear, so of the four floats only the third,
            // Dp(4), is taken as given.
            Modifier paddingModifier = androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(buttonsModifier, 0.0f, 0.0f, Dp.constructor-impl(4), 0.0f, 11, null);
            // (dirty >> 6) & 14 moves onDismissRequest's slot 2 (bits 7 to 9) into slot 0, the
            // click argument of both buttons. For example, a changed lambda puts 256 in dirty, and
            // 256 >> 6 = 4.
            int dismissFlags = (dirty >> 6) & 14;
            // 805306416 is (6 << 27) + (6 << 3), which is value 6 in slot 9 for the lambda and in
            // slot 1 for paddingModifier. 508 (binary 111111100) marks the third to ninth
            // arguments as defaulted. The OutlinedButton call below sets only slot 9 and passes
            // 510, which also defaults the modifier.
            ButtonKt.TextButton(onDismissRequest, paddingModifier, false, null, null, null, null, null, null, singletons.getLambda_5$autoupload_release(), composer, dismissFlags | 805306416, 508);
            ButtonKt.OutlinedButton(onDismissRequest, null, false, null, null, null, null, null, null, singletons.getLambda_6$autoupload_release(), composer, dismissFlags | 805306368, 510);
            // Ends run in reverse order: the inner row's content group, node, layout group and Row
            // group, then the same four for the outer row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past this group's slots and leaves the nodes emitted last time in
            // place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup closes the group opened by startRestartGroup and hands back the scope
        // that recomposition will re-run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means no restart lambda is wanted for this group, so nothing is registered.
        if (scope == null) {
            return;
        }
        // Re-runs this composable with the same arguments on recomposition
        final class ButtonsIconVariantRestart extends Lambda implements Function2 {
            final Modifier modifier;
            final Function0<Unit> onMoreSettingsClick;
            final Function0<Unit> onDismissRequest;
            /**
             * changed and defaults are stored as the caller passed them, not as dirty, so a
             * restart repeats every comparison against the latest remembered values.
             */
            final int changed;
            final int defaults;

            ButtonsIconVariantRestart(Modifier modifier, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, int changed, int defaults) {
                super(2);
                this.modifier = modifier;
                this.onMoreSettingsClick = onMoreSettingsClick;
                this.onDismissRequest = onDismissRequest;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((Composer) composer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                // Passes the caller's changed with bit 0 ORed in before RecomposeScopeImplKt.updateChangedFlags, together with the
                // original defaults. The slot and default handling above then runs again from the
                // same inputs.
                AutoUploadSplashSettingsScreenKt.ButtonsIconVariant(modifier, onMoreSettingsClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        // When bit 0 of defaults was set and the body ran, currentModifier is already
        // Modifier.Companion. defaults still carries bit 0, so the restart swaps it in again
        // either way.
        scope.updateScope(new ButtonsIconVariantRestart(currentModifier, onMoreSettingsClick, onDismissRequest, changed, defaults));
    }

    /**
     * Uses the same parameter slots and skip rule as ButtonsIconVariant. Draws a single row
     * holding a ButtonKt.TextButton button for onMoreSettingsClick and a ButtonKt.OutlinedButton button for onDismissRequest.
     */
    static final void ButtonsSimpleVariant(Modifier modifier, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, Composer parentComposer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        // Only the group key and the body differ from ButtonsIconVariant. Slot i of dirty still
        // belongs to parameter i, so the three checks must keep the parameter order.
        Composer composer = parentComposer.startRestartGroup(905562553);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onMoreSettingsClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // 731 (binary 1011011011) tests bit 0 and the outer two bits of each slot, and 146 is 2 in
        // each of the three slots. A defaulted 6 passes because its middle bit is not tested, but
        // a changed 4 fails. For example, dirty = 2 + 16 + 256 (dismiss lambda changed) gives 274
        // & 731 = 18, which is not 146, so the body runs.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(905562553, dirty, -1, "com.jallevo.ui.ButtonsSimpleVariant (AutoUploadSplashSettingsScreen.kt:304)");
            }
            // Arrangement.End pushes both buttons to the end edge of the row instead of spreading
            // them apart.
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
            int rowFlags = (dirty & 14) | 48;
            composer.startReplaceableGroup(693286680);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, ((rowFlags >> 3) & 112) | ((rowFlags >> 3) & 14));
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(currentModifier);
            // As in ButtonsIconVariant, this works out to 6, so skippableUpdate receives 0.
            int contentFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, Integer.valueOf((contentFlags >> 3) & 112));
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 11 (binary 1011) keeps only the third float, Dp(4), as given.
            Modifier paddingModifier = androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0f, 0.0f, Dp.constructor-impl(4), 0.0f, 11, null);
            ComposableSingletons$AutoUploadSplashSettingsScreenKt singletons = ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE;
            // ((dirty >> 3) & 14) moves onMoreSettingsClick's slot into slot 0, and 805306416
            // marks paddingModifier and the lambda with 6. The OutlinedButton takes
            // onDismissRequest's slot through (dirty >> 6) & 14.
            ButtonKt.TextButton(onMoreSettingsClick, paddingModifier, false, null, null, null, null, null, null, singletons.getLambda_7$autoupload_release(), composer, ((dirty >> 3) & 14) | 805306416, 508);
            ButtonKt.OutlinedButton(onDismissRequest, null, false, null, null, null, null, null, null, singletons.getLambda_8$autoupload_release(), composer, ((dirty >> 6) & 14) | 805306368, 510);
            // Four ends close the row's content group, node, layout group and Row group, in
            // reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Captures the arguments so that a recomposition of this scope alone can call
        // ButtonsSimpleVariant again with the caller's original changed and defaults.
        final class ButtonsSimpleVariantRestart extends Lambda implements Function2 {
            final Modifier modifier;
            final Function0<Unit> onMoreSettingsClick;
            final Function0<Unit> onDismissRequest;
            final int changed;
            final int defaults;

            ButtonsSimpleVariantRestart(Modifier modifier, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, int changed, int defaults) {
                super(2);
                this.modifier = modifier;
                this.onMoreSettingsClick = onMoreSettingsClick;
                this.onDismissRequest = onDismissRequest;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((Composer) composer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                AutoUploadSplashSettingsScreenKt.ButtonsSimpleVariant(modifier, onMoreSettingsClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        scope.updateScope(new ButtonsSimpleVariantRestart(currentModifier, onMoreSettingsClick, onDismissRequest, changed, defaults));
    }

    /**
     * Draws a column centred horizontally and spread with SpaceEvenly: a vector illustration, then
     * a title and a description, both full width with centred text. Only modifier has a slot, so
     * the skip test reads mask 11 against 2.
     */
    static final void HeaderContent(Modifier modifier, Composer parentComposer, int changed, int defaults) {

        int dirty;
        Modifier currentModifier;
        Composer composer = parentComposer.startRestartGroup(1139625027);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // 11 tests bit 0 and the outer bits of slot 0. A slot of 2 or a defaulted 6 passes, while
        // 4 from a changed modifier forces the body to run.
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1139625027, dirty, -1, "com.jallevo.ui.HeaderContent (AutoUploadSplashSettingsScreen.kt:229)");
            }
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceEvenly();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // 432 is 48 + 384, which is value 6 in slots 1 and 2. Shifted right by 3 it becomes
            // 54, which is 6 in slots 0 and 1, the arrangement and alignment arguments of
            // columnMeasurePolicy; the modifier bits shift out entirely.
            int columnFlags = (dirty & 14) | 432;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, ((columnFlags >> 3) & 112) | ((columnFlags >> 3) & 14));
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(currentModifier);
            int contentFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, Integer.valueOf((contentFlags >> 3) & 112));
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 48 puts value 6 in slot 1 for the constant content description, and 124 (binary
            // 1111100) marks the third to seventh arguments as defaulted.
            ImageKt.Image(VectorPainterKt.rememberVectorPainter(CircledCheckKt.getCircledCheck(PCloudIllustrations.INSTANCE), composer, 0), "Auto Upload Activated icon", null, null, null, 0.0f, null, composer, 48 | VectorPainter.$stable, 124);
            Modifier.Companion companion = Modifier.Companion;
            // Mask 13 (binary 1101) takes only the second float, Dp(24), as given. The
            // description below uses the same mask with Dp(8).
            Modifier titleModifier = SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, 0.0f, Dp.constructor-impl(24), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            // stringResource looks the text up in the app's resources for the current
            // configuration on each composition.
            String title = StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.label_automatic_upload_on, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The title and description both read their typography from the current MaterialTheme,
            // so they follow whatever theme wraps this screen.
            TextStyle titleStyle = theme.getTypography(composer, themeKey).getTitleLarge();
            // 65020 leaves bits 0, 1 and 9 clear, so title, titleModifier and the TextAlign value
            // count as given and the rest are defaulted. The description call uses 65016, which is
            // four less, because it also passes theme.a(...).t() as the third argument. titleStyle
            // sits at bit 16, which neither mask sets.
            TextKt.Text--4IGK_g(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
            // Same shape as the title modifier, with an 8 dp top gap instead of 24.
            Modifier descriptionModifier = SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, 0.0f, Dp.constructor-impl(8), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            String description = StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.description_automatic_upload_on, composer, 0);
            TextStyle descriptionStyle = theme.getTypography(composer, themeKey).getBodyMedium();
            // The description is tinted with the colour scheme's outline colour; the title passes
            // no colour of its own.
            TextKt.Text--4IGK_g(description, descriptionModifier, theme.getColorScheme(composer, themeKey).getOutline-0d7_KjU(), 0L, null, null, null, 0L, null, TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Only modifier, changed and defaults need capturing, because HeaderContent has no other
        // parameters.
        final class HeaderContentRestart extends Lambda implements Function2 {
            final Modifier modifier;
            final int changed;
            final int defaults;

            HeaderContentRestart(Modifier modifier, int changed, int defaults) {
                super(2);
                this.modifier = modifier;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((Composer) composer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                AutoUploadSplashSettingsScreenKt.HeaderContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        scope.updateScope(new HeaderContentRestart(currentModifier, changed, defaults));
    }

    /**
     * Landscape layout: ScaffoldKt.Scaffold with a top bar, a bottom bar of buttons chosen by buttonsVariant,
     * and a row holding HeaderContent beside the media folders list. The seven parameters use
     * slots 0 to 6. 599186 puts 2 in every slot, and 2995931 = 5 × 599186 + 1, so the body is
     * skipped only when bit 0 is clear and every slot reads 2 or 6.
     */
    public static final void LandscapeAutoUploadSplashSettingsScreen(Modifier modifier, final MediaFolderSearchController mediaFolderSearchController, final AutoUploadConfigurationController autoUploadConfigurationController, final MediaFolderThumbnailsProvider thumbnailsProvider, final AutoUploadSplashSettingsVariant buttonsVariant, final Function0<Unit> onMoreSettingsClick, final Function0<Unit> onDismissRequest, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer composer = parentComposer.startRestartGroup(513941987);
        // Bits 0 to 6 of defaults stand for the seven parameters in order. A set bit fills that
        // slot with 6 and skips the comparison.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The controllers, thumbnailsProvider and buttonsVariant go through changed, which
            // compares by equality; the two callbacks use changedInstance, which compares by
            // identity.
            dirty |= composer.changed(mediaFolderSearchController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(autoUploadConfigurationController) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(thumbnailsProvider) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changed(buttonsVariant) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.changedInstance(onMoreSettingsClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 1048576 : 524288;
        }
        // For example, if every slot reads 2 except onDismissRequest's slot 6, which reads 4, then
        // dirty is 1123474. Bit 20 is not in the mask, so dirty & 2995931 = 74898, which is not
        // 599186, and the body runs.
        if ((dirty & 2995931) != 599186 || !composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(513941987, dirty, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen (AutoUploadSplashSettingsScreen.kt:141)");
            }
            // The list state is remembered above the Scaffold, so the list and both bars work from
            // one instance across recompositions.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // Both bars receive this ScrollSource, which is built from the same LazyListState that
            // the list is given.
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(lazyListState, composer, 0);
            // Top bar slot for the Scaffold. It captures only scrollSource, because its content
            // lambda is a shared singleton.
            final class LandscapeTopBar extends Lambda implements Function2 {
                final ScrollSource scrollSource;

                LandscapeTopBar(ScrollSource scrollSource) {
                    super(2);
                    this.scrollSource = scrollSource;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // The lambda's own changed flags decide skipping here; 11 and 2 test bit 0 and
                    // its first slot, as in HeaderContent.
                    if ((changed & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1036690847, changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:147)");
                        }
                        // The top bar container wraps its content in both dimensions, unlike the
                        // bottom bar, which fills the width.
                        Modifier containerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // 14155782 is 6 + (6 << 18) + (6 << 21), which is value 6 in slots 0, 6
                        // and 7 for containerModifier, Gravity.Top and the lambda. The background
                        // and the 3 dp tonal surface colour are passed as the two colours.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(composer, themeKey).getBackground-0d7_KjU(), ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(composer, themeKey), Dp.constructor-impl(3)), 0.0f, 0.0f, scrollSource, Gravity.Top, ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda_3$autoupload_release(), composer, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }
            // Bottom bar slot. It keeps the screen's dirty so that LandscapeButtonsContent can
            // forward the callbacks' slots 5 and 6 to the button composables.
            final class LandscapeBottomBar extends Lambda implements Function2 {
                final ScrollSource scrollSource;
                final AutoUploadSplashSettingsVariant buttonsVariant;
                final Function0<Unit> onMoreSettingsClick;
                final Function0<Unit> onDismissRequest;
                final int dirty;

                LandscapeBottomBar(ScrollSource scrollSource, AutoUploadSplashSettingsVariant buttonsVariant, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, int dirty) {
                    super(2);
                    this.scrollSource = scrollSource;
                    this.buttonsVariant = buttonsVariant;
                    this.onMoreSettingsClick = onMoreSettingsClick;
                    this.onDismissRequest = onDismissRequest;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(693807038, changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:192)");
                        }
                        // Full width with wrapped height, so the bar is only as tall as its
                        // buttons.
                        Modifier containerModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // composableLambda remembers one wrapper per key at this position and
                        // updates its block. The container therefore receives the same lambda
                        // instance across recompositions, even though a new
                        // LandscapeButtonsContent is built each time.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(composer, themeKey).getBackground-0d7_KjU(), ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(composer, themeKey), Dp.constructor-impl(3)), 0.0f, 0.0f, scrollSource, Gravity.Bottom, (Function4) ComposableLambdaKt.composableLambda(composer, 79205788, true, new LandscapeButtonsContent(buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), composer, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }
            // (dirty & 14) forwards the modifier's slot because currentModifier is passed
            // unwrapped here. The portrait screen wraps it with WindowInsetsPadding_androidKt.displayCutoutPadding and therefore leaves this
            // slot out.
            ScaffoldKt.Scaffold(currentModifier, (Function2) ComposableLambdaKt.composableLambda(composer, 1036690847, true, new LandscapeTopBar(scrollSource)), (Function2) ComposableLambdaKt.composableLambda(composer, 693807038, true, new LandscapeBottomBar(scrollSource, buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, -820162508, true, new LandscapeListContent(mediaFolderSearchController, autoUploadConfigurationController, lazyListState, thumbnailsProvider, dirty)), composer, (dirty & 14) | 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Only modifier is a field. currentModifier is reassigned above, so Java cannot capture
        // it, while the final parameters are captured directly.
        final class LandscapeRestart extends Lambda implements Function2 {
            final Modifier modifier;

            LandscapeRestart(Modifier modifier) {
                super(2);
                this.modifier = modifier;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((Composer) composer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                // Every argument except modifier comes from the enclosing call, including the
                // original changed and defaults.
                AutoUploadSplashSettingsScreenKt.LandscapeAutoUploadSplashSettingsScreen(modifier, mediaFolderSearchController, autoUploadConfigurationController, thumbnailsProvider, buttonsVariant, onMoreSettingsClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        scope.updateScope(new LandscapeRestart(currentModifier));
    }

    /**
     * Scaffold content for the landscape form. It receives the Scaffold's inner padding and lays
     * out HeaderContent and the media folders list side by side.
     */
    static final class LandscapeListContent extends Lambda implements Function3 {
        final AutoUploadConfigurationController autoUploadConfigurationController;
        /**
         * The screen's dirty, read here for the slots of both controllers and of
         * thumbnailsProvider.
         */
        final int dirty;
        final LazyListState lazyListState;
        final MediaFolderSearchController mediaFolderSearchController;
        final MediaFolderThumbnailsProvider thumbnailsProvider;

        LandscapeListContent(MediaFolderSearchController mediaFolderSearchController, AutoUploadConfigurationController autoUploadConfigurationController, LazyListState lazyListState, MediaFolderThumbnailsProvider thumbnailsProvider, int dirty) {
            super(3);
            this.mediaFolderSearchController = mediaFolderSearchController;
            this.autoUploadConfigurationController = autoUploadConfigurationController;
            this.lazyListState = lazyListState;
            this.thumbnailsProvider = thumbnailsProvider;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object contentPadding, Object composer, Object changed) {
            invoke((PaddingValues) contentPadding, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(PaddingValues contentPadding, Composer composer, int changed) {
            int contentDirty = changed;
            // contentPadding is compared only when the Scaffold sent no slot for it; the result
            // fills slot 0 of contentDirty.
            if ((contentDirty & 14) == 0) {
                contentDirty |= composer.changed(contentPadding) ? 4 : 2;
            }
            // 91 tests bit 0 and the outer bits of slots 0 and 1, and 18 is 2 in both. The body is
            // skipped only when contentPadding reads unchanged and the composer allows skipping.
            if ((contentDirty & 91) != 18 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-820162508, contentDirty, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:163)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // Mask 5 (binary 101) keeps the second and fourth floats as given, so only the
                // Scaffold's top and bottom padding is applied, on top of fillMaxSize and the
                // navigation bar insets.
                Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null)), 0.0f, contentPadding.calculateTopPadding-D9Ej5fM(), 0.0f, contentPadding.calculateBottomPadding-D9Ej5fM(), 5, null);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                // 48 is value 6 in slot 1, the vertical alignment argument.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor-impl(composer);
                Updater.set-impl(updater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.set-impl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // The row's modifier is built fresh inside this lambda, so 0 is passed to the
                // materializer.
                skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, Integer.valueOf(0));
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weights 2 and 3 split the row's width 2:3 between the header and the list. On a
                // 1000 px row, the header gets 400 px and the list 600 px.
                Modifier headerModifier = SizeKt.fillMaxHeight$default(RowScope.weight$default(rowScope, companion, 2.0f, false, 2, null), 0.0f, 1, null);
                // Explicit padding of 24 start, 32 top, 24 end and 24 bottom, applied inside the
                // weighted full-height area. The two zeros pass no slot information and no
                // defaults.
                AutoUploadSplashSettingsScreenKt.HeaderContent(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0(headerModifier, Dp.constructor-impl(24), Dp.constructor-impl(32), Dp.constructor-impl(24), Dp.constructor-impl(24)), composer, 0, 0);
                Modifier listModifier = SizeKt.fillMaxHeight$default(RowScope.weight$default(rowScope, companion, 3.0f, false, 2, null), 0.0f, 1, null);
                // Slots 1 and 2 pass through unchanged for the two controllers. (dirty << 12) &
                // 29360128 moves thumbnailsProvider's slot 3 (bits 10 to 12) to slot 7 (bits 22 to
                // 24), its position here, and 196608 marks the constant padding in slot 5. 328
                // (binary 101001000) marks the fourth, seventh and ninth arguments, all null, as
                // defaulted. PaddingValues mask 9 keeps only the 16 dp top and end values as
                // given.
                MediaFolderUIComponentsKt.MediaFoldersListContent(listModifier, mediaFolderSearchController, autoUploadConfigurationController, null, lazyListState, androidx.compose.foundation.layout.PaddingKt.PaddingValues-a9UjIt4$default(0.0f, Dp.constructor-impl(16), Dp.constructor-impl(16), 0.0f, 9, null), null, thumbnailsProvider, null, composer, (dirty & 112) | 196608 | (dirty & 896) | ((dirty << 12) & 29360128), 328);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Portrait form, with the same parameters, change slots and skip rule as the landscape screen.
     * Here the modifier is padded for display cutouts, and the header comes into the list as a
     * lazy item supplied by TopHeaderListContent.
     */
    public static final void PortraitAutoUploadSplashSettingsScreen(Modifier modifier, final MediaFolderSearchController mediaFolderSearchController, final AutoUploadConfigurationController autoUploadConfigurationController, final MediaFolderThumbnailsProvider thumbnailsProvider, final AutoUploadSplashSettingsVariant buttonsVariant, final Function0<Unit> onMoreSettingsClick, final Function0<Unit> onDismissRequest, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer composer = parentComposer.startRestartGroup(-1225739545);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(mediaFolderSearchController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(autoUploadConfigurationController) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(thumbnailsProvider) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changed(buttonsVariant) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.changedInstance(onMoreSettingsClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 1048576 : 524288;
        }
        if ((dirty & 2995931) != 599186 || !composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1225739545, dirty, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen (AutoUploadSplashSettingsScreen.kt:55)");
            }
            // As in the landscape form, the state lives above the Scaffold, so the list and both
            // bars share one instance.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(lazyListState, composer, 0);
            // Same as LandscapeTopBar apart from its group key and the singleton lambda it shows.
            final class PortraitTopBar extends Lambda implements Function2 {
                final ScrollSource scrollSource;

                PortraitTopBar(ScrollSource scrollSource) {
                    super(2);
                    this.scrollSource = scrollSource;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(453691307, changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:62)");
                        }
                        Modifier containerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // Same flags as the landscape top bar: value 6 in slots 0, 6 and 7.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(composer, themeKey).getBackground-0d7_KjU(), ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(composer, themeKey), Dp.constructor-impl(3)), 0.0f, 0.0f, scrollSource, Gravity.Top, ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda_1$autoupload_release(), composer, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }
            // Keeps dirty so that PortraitButtonsContent can forward the slots of
            // onMoreSettingsClick and onDismissRequest.
            final class PortraitBottomBar extends Lambda implements Function2 {
                final ScrollSource scrollSource;
                final AutoUploadSplashSettingsVariant buttonsVariant;
                final Function0<Unit> onMoreSettingsClick;
                final Function0<Unit> onDismissRequest;
                final int dirty;

                PortraitBottomBar(ScrollSource scrollSource, AutoUploadSplashSettingsVariant buttonsVariant, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, int dirty) {
                    super(2);
                    this.scrollSource = scrollSource;
                    this.buttonsVariant = buttonsVariant;
                    this.onMoreSettingsClick = onMoreSettingsClick;
                    this.onDismissRequest = onDismissRequest;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1551009196, changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:99)");
                        }
                        Modifier containerModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // The key passed to composableLambda differs from the landscape bar's, so
                        // each form keeps its own remembered wrapper.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(composer, themeKey).getBackground-0d7_KjU(), ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(composer, themeKey), Dp.constructor-impl(3)), 0.0f, 0.0f, scrollSource, Gravity.Bottom, (Function4) ComposableLambdaKt.composableLambda(composer, -1932499954, true, new PortraitButtonsContent(buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), composer, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }
            // The modifier is wrapped by WindowInsetsPadding_androidKt.displayCutoutPadding before ScaffoldKt.Scaffold, so its slot bits from dirty are not
            // forwarded and 805306800 is passed alone.
            ScaffoldKt.Scaffold(WindowInsetsPadding_androidKt.displayCutoutPadding(currentModifier), (Function2) ComposableLambdaKt.composableLambda(composer, 453691307, true, new PortraitTopBar(scrollSource)), (Function2) ComposableLambdaKt.composableLambda(composer, 1551009196, true, new PortraitBottomBar(scrollSource, buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1407322506, true, new PortraitListContent(mediaFolderSearchController, autoUploadConfigurationController, lazyListState, thumbnailsProvider, dirty)), composer, 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Captures currentModifier before the cutout padding is added, so a restart wraps it once
        // more rather than twice.
        final class PortraitRestart extends Lambda implements Function2 {
            final Modifier modifier;

            PortraitRestart(Modifier modifier) {
                super(2);
                this.modifier = modifier;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((Composer) composer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                AutoUploadSplashSettingsScreenKt.PortraitAutoUploadSplashSettingsScreen(modifier, mediaFolderSearchController, autoUploadConfigurationController, thumbnailsProvider, buttonsVariant, onMoreSettingsClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        scope.updateScope(new PortraitRestart(currentModifier));
    }

    /**
     * Scaffold content for the portrait form: a single full-size list that takes the Scaffold's
     * padding as its own content padding.
     */
    static final class PortraitListContent extends Lambda implements Function3 {
        final AutoUploadConfigurationController autoUploadConfigurationController;
        /**
         * The screen's dirty, read for the controllers' slots 1 and 2 and for thumbnailsProvider's
         * slot 3.
         */
        final int dirty;
        final LazyListState lazyListState;
        final MediaFolderSearchController mediaFolderSearchController;
        final MediaFolderThumbnailsProvider thumbnailsProvider;

        PortraitListContent(MediaFolderSearchController mediaFolderSearchController, AutoUploadConfigurationController autoUploadConfigurationController, LazyListState lazyListState, MediaFolderThumbnailsProvider thumbnailsProvider, int dirty) {
            super(3);
            this.mediaFolderSearchController = mediaFolderSearchController;
            this.autoUploadConfigurationController = autoUploadConfigurationController;
            this.lazyListState = lazyListState;
            this.thumbnailsProvider = thumbnailsProvider;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object contentPadding, Object composer, Object changed) {
            invoke((PaddingValues) contentPadding, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(PaddingValues contentPadding, Composer composer, int changed) {
            int contentDirty = changed;
            // contentDirty gains a comparison only when the Scaffold left contentPadding's slot
            // empty. Its slot 0 is later forwarded to the list.
            if ((contentDirty & 14) == 0) {
                contentDirty |= composer.changed(contentPadding) ? 4 : 2;
            }
            if ((contentDirty & 91) != 18 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1407322506, contentDirty, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:78)");
                }
                // Mask 2 (binary 10) takes only the first float, Dp(8), as given.
                Modifier listModifier = androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor-impl(8), 0.0f, 2, null);
                // (contentDirty << 15) & 458752 moves contentPadding's slot 0 to slot 5, its
                // position here. 100663302 is (6 << 24) + 6, which is value 6 for
                // TopHeaderListContent.INSTANCE in slot 8 and for listModifier in slot 0. 72
                // (binary 1001000) marks the fourth and seventh arguments, both null, as
                // defaulted.
                MediaFolderUIComponentsKt.MediaFoldersListContent(listModifier, mediaFolderSearchController, autoUploadConfigurationController, null, lazyListState, contentPadding, null, thumbnailsProvider, TopHeaderListContent.INSTANCE, composer, ((dirty << 12) & 29360128) | (((contentDirty << 15) & 458752) | ((dirty & 112) | 100663302 | (dirty & 896))), 72);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }
}
