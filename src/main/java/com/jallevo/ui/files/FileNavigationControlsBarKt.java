/*
 * Draws a full-width bar for a file list, at least 56dp tall, with a view-mode toggle, an optional
 * slot that fills the remaining width, and a sort control at the end. The sort control appears
 * only when both sort options and a change callback are supplied. It shows the label of the
 * primary order, opens a dropdown with one item per order in the list and an optional
 * folders-first switch, and has a button that flips the direction. Every choice builds a new
 * SortOptions through the FilesOrderByKt helpers and hands it to the callback, so the caller must
 * pass the result back for the bar to show it. The bar's only state of its own is the dropdown's
 * remembered expanded flag.
 */
package com.jallevo.ui.files;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileSortOptionsKt;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.dataset.cloudentry.FilesOrderByKt;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class FileNavigationControlsBarKt {
    /**
     * In i, each parameter has a three-bit slot starting at bit 1, in parameter order: 2 means the
     * same as last time, 4 means changed, 6 means static. Bit 0 marks a restart whose defaults are
     * already resolved. In i2, bits 1, 4, 8, 32 and 128 ask for the defaults of modifier, the slot
     * content, the order list, z and the sort callback. For example, i2 = 8 keeps every argument
     * except the list, which is replaced by the default file sort orders. The viewMode,
     * sortOptions and onViewModeClick parameters have no default bit.
     */
    public static final void FileNavigationControlsBar(Modifier modifier, NavigationViewMode navigationViewMode, Function2<? super Composer, ? super Integer, Unit> function2, List<? extends FilesOrderBy> list, SortOptions<FilesOrderBy> sortOptions, boolean z, Function0<Unit> function0, Function1<? super SortOptions<FilesOrderBy>, Unit> function1, Composer composer, int i, int i2) {
        int i4 = i;
        Intrinsics.checkNotNullParameter(navigationViewMode, "viewMode");
        Intrinsics.checkNotNullParameter(function0, "onViewModeClick");
        // The key identifies this restartable group. The group has to be closed by endRestartGroup
        // on every path, including the skip path.
        Composer startRestartGroup = composer.startRestartGroup(856370646);
        int modifierDefault = i2 & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so it is never compared against the
            // previous value.
            i4 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            // The modifier is compared only when the caller left its slot undetermined; 4 records
            // a change and 2 records no change.
            i4 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i & 48) == 0) {
            // The enum is compared by its ordinal, so a change of view mode sets bit 5 (32) and
            // forces the body to run.
            i4 |= startRestartGroup.changed(navigationViewMode.ordinal()) ? 32 : 16;
        }
        int contentDefault = i2 & 4;
        Function2<? super Composer, ? super Integer, Unit> function22;
        if (contentDefault != 0) {
            i4 |= 384;
            function22 = function2;
        } else if ((i & 384) == 0) {
            function22 = function2;
            i4 |= startRestartGroup.changedInstance(function2) ? 256 : 128;
        } else {
            function22 = function2;
        }
        List<? extends FilesOrderBy> list2;
        // A defaulted list is first recorded as unchanged (1024). Its slot is cleared again once
        // the default is actually applied, so the fresh default list is not treated as a known
        // value.
        if ((i & 3072) == 0) {
            int i3;
            if ((i2 & 8) == 0) {
                list2 = list;
                if (startRestartGroup.changedInstance(list)) {
                    i3 = 2048;
                } else {
                    i3 = 1024;
                }
            } else {
                list2 = list;
                i3 = 1024;
            }
            i4 |= i3;
        } else {
            list2 = list;
        }
        if ((i & 24576) == 0) {
            i4 |= startRestartGroup.changedInstance(sortOptions) ? 16384 : 8192;
        }
        int foldersFirstDefault = i2 & 32;
        if (foldersFirstDefault != 0) {
            i4 |= 196608;
        } else if ((196608 & i) == 0) {
            i4 |= startRestartGroup.changed(z) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i4 |= startRestartGroup.changedInstance(function0) ? 1048576 : 524288;
        }
        int sortChangeDefault = i2 & 128;
        if (sortChangeDefault != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= startRestartGroup.changedInstance(function1) ? 8388608 : 4194304;
        }
        Function1<? super SortOptions<FilesOrderBy>, Unit> function12;
        // The mask keeps bit 0 and the "same" bit of each of the eight slots. The body is skipped
        // only when every parameter reports same or static and no restart is forced. For example,
        // a new sortOptions instance sets 16384 instead of 8192, so bit 13 is clear, the masked
        // value differs from 4793490, and the bar recomposes.
        if (startRestartGroup.shouldExecute((i4 & 4793491) != 4793490, i4 & 1)) {
            startRestartGroup.startDefaults();
            // On a restart (bit 0 set) with defaults still valid, the values resolved earlier are
            // kept as passed and no default is evaluated again.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // Clearing bits 10 to 12 (~7168) removes the list's "unchanged" marker so that
                    // children never skip on a defaulted list.
                    i4 &= -7169;
                }
                function12 = function1;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (contentDefault != 0) {
                    // A null slot leaves the weighted middle box empty.
                    function22 = null;
                }
                if ((i2 & 8) != 0) {
                    list2 = FilesOrderByKt.getDefaultFileSortOptions();
                    i4 &= -7169;
                }
                if (foldersFirstDefault != 0) {
                    // The default of true makes the folders-first item appear in the sort menu.
                    z = true;
                }
                if (sortChangeDefault != 0) {
                    // The default null callback hides the whole sort control, even when
                    // sortOptions is non-null.
                    function12 = null;
                } else {
                    function12 = function1;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(856370646, i4, -1, "com.jallevo.ui.files.FileNavigationControlsBar (FileNavigationControlsBar.kt:50)");
            }
            // The bar fills the width and is at least 56dp tall, so the 48dp touch targets inside
            // it keep vertical room.
            Modifier heightIn = SizeKt.heightIn$default(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null), DpKt.getDp(56), 0.0f, 2, null);
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically. The weighted box
            // below pushes the sort control to the end.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, heightIn);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Nodes can be emitted only when an applier is present; without one the composition is
            // invalid.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // A node is created on the first composition and reused on later ones. In both cases
            // the updater then sets the measure policy, locals, key hash and modifier, in that
            // order.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.setImpl(rowUpdater, hashCode, companion2.getSetCompositeKeyHash());
            Updater.initImpl(rowUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(rowUpdater, materialize, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Shifting by 12 moves the sortOptions slot (bits 13 to 15) down to bits 1 to 3 and
            // the callback slot (bits 22 to 24) down to bits 10 to 12. Both child calls reuse this
            // value.
            int i7 = i4 >> 12;
            // The flags move viewMode's slot (bits 4 to 6) to bits 1 to 3 and onViewModeClick's
            // slot (bits 19 to 21) to bits 7 to 9, matching the toggle's parameter positions.
            FilesSectionComponentsKt.ChangeNavigationModeAction(navigationViewMode, false, function0, startRestartGroup, ((i4 >> 3) & 14) | (i7 & 896), 2);
            // Weight 1 gives the slot box all width left over after the toggle and the sort
            // control are measured.
            Modifier weight = RowScope.weight$default(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null);
            // The box aligns its content to the top-start and does not pass minimum constraints on
            // to it.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(ComposablesKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(startRestartGroup, weight);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(boxUpdater, maybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.setImpl(boxUpdater, hashCode2, companion2.getSetCompositeKeyHash());
            Updater.initImpl(boxUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(boxUpdater, materialize2, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Both branches open a group with a distinct key, so adding or removing the slot
            // content does not shift the groups that follow.
            if (function22 == null) {
                startRestartGroup.startReplaceableGroup(1884305817);
            } else {
                startRestartGroup.startReplaceableGroup(1584804712);
                // The content's slot sits at bits 7 to 9 of i4, so shifting by 6 hands it its own
                // changed bits at bits 1 to 3.
                function22.invoke(startRestartGroup, (i4 >> 6) & 14);
            }
            startRestartGroup.endReplaceableGroup();
            // This closes the slot box. The row stays open so that the sort control becomes its
            // last child.
            startRestartGroup.endNode();
            // Both values must be non-null. A missing callback hides the control even when sort
            // options exist, because every choice would have nowhere to go.
            if (sortOptions != null && function12 != null) {
                startRestartGroup.startReplaceableGroup(1095993343);
                // The flags move each slot to the child's order: sortOptions to bits 1 to 3, the
                // list (bits 10 to 12) to 4 to 6, z (bits 16 to 18) to 7 to 9, and the callback to
                // 10 to 12.
                SortOptionsBar(sortOptions, list2, z, function12, startRestartGroup, (i7 & 14) | ((i4 >> 6) & 112) | ((i4 >> 9) & 896) | (i7 & 7168));
            } else {
                startRestartGroup.startReplaceableGroup(1093370216);
            }
            startRestartGroup.endReplaceableGroup();
            // This closes the row opened at the top. It must follow the box's endNode so that
            // nodes nest correctly.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            function12 = function1;
        }
        // A non-null scope means something read during this composition can invalidate it. The
        // lambda re-runs the bar with the values resolved here.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final Function2<? super Composer, ? super Integer, Unit> function23 = function22;
            final List<? extends FilesOrderBy> list3 = list2;
            final boolean z2 = z;
            final Function1<? super SortOptions<FilesOrderBy>, Unit> function13 = function12;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer changedFlags) {
                    // Setting bit 0 of i tells the restart that defaults are already resolved, so
                    // the captured modifier, list, z and callback are reused rather than
                    // recomputed.
                    FileNavigationControlsBar(modifier3, navigationViewMode, function23, list3, sortOptions, z2, function0, function13, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out a row holding a box and a direction button. The box contains the clickable label of
     * the primary order and the dropdown anchored to it. The flags have four slots: sortOptions at
     * bits 1 to 3, list at 4 to 6, z at 7 to 9 and the callback at 10 to 12. Every handler reports
     * a new SortOptions through the callback and never changes sortOptions itself.
     */
    private static final void SortOptionsBar(SortOptions<FilesOrderBy> sortOptions, List<? extends FilesOrderBy> list, boolean z, Function1<? super SortOptions<FilesOrderBy>, Unit> function1, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1497452760);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(sortOptions) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and the "same" bit of the four slots. The body is skipped only
        // when the masked value equals 1170, meaning all four are unchanged and no restart is
        // forced.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497452760, i2, -1, "com.jallevo.ui.files.SortOptionsBar (FileNavigationControlsBar.kt:81)");
            }
            // The expanded flag is remembered once and starts false. The label click, the menu
            // dismissal and every item handler share this same state object.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment.Vertical centerVertically = companion2.getCenterVertically();
            Modifier.Companion companion3 = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, companion3);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion4.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, companion4.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, currentCompositionLocalMap, companion4.getSetResolvedCompositionLocals());
            Updater.setImpl(rowUpdater, hashCode, companion4.getSetCompositeKeyHash());
            Updater.initImpl(rowUpdater, companion4.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(rowUpdater, materialize, companion4.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Wrapping the label and the menu in one box positions the dropdown relative to the
            // label.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getTopStart(), false);
            int hashCode2 = Long.hashCode(ComposablesKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(startRestartGroup, companion3);
            Function0<ComposeUiNode> constructor2 = companion4.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(boxUpdater, maybeCachedBoxMeasurePolicy, companion4.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
            Updater.setImpl(boxUpdater, hashCode2, companion4.getSetCompositeKeyHash());
            Updater.initImpl(boxUpdater, companion4.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(boxUpdater, materialize2, companion4.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The label follows the primary order of the current options. An order that labelRes
            // has no case for throws here, while composing.
            String label = StringResources_androidKt.stringResource(labelRes(FilesOrderByKt.primaryOrderBy(sortOptions)), startRestartGroup, 0);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                // This handler is remembered once, because it touches only the remembered state
                // object, which never changes.
                rememberedValue2 = new Function0<Unit>() {
                    public Unit invoke() {
                        setExpanded(mutableState, true);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The modifiers apply in order: clickable, then a minimum height of 48dp, then
            // wrap-content width, then 8dp horizontal padding. Because the padding sits inside
            // clickable, it is part of the tap area.
            Modifier labelModifier = PaddingKt.padding$default(SizeKt.wrapContentWidth$default(SizeKt.heightIn$default(ClickableKt.clickable$default(companion3, false, null, null, null, (Function0) rememberedValue2, 15, null), DpKt.getDp(48), 0.0f, 2, null), null, false, 3, null), DpKt.getDp(8), 0.0f, 2, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The mask 16777211 has only bit 2 clear, so only the third argument, the medium font
            // weight, overrides body2. Every other field is kept.
            TextStyle labelStyle = TextStyle.copy$default(materialTheme.getTypography(startRestartGroup, themeStable).getBody2(), 0L, 0L, FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            TextKt.Text(label, labelModifier, materialTheme.getColors(startRestartGroup, themeStable).getOnSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 131064);
            boolean expanded = isExpanded(mutableState);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new Function0<Unit>() {
                    public Unit invoke() {
                        setExpanded(mutableState, false);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The menu is at least 200dp wide. Its visibility reads the remembered flag, and
            // dismissing it (for example, tapping outside) sets the flag to false.
            AndroidMenu_androidKt.DropdownMenu(expanded, (Function0) rememberedValue3, SizeKt.defaultMinSize$default(companion3, DpKt.getDp(200), 0.0f, 2, null), 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.composableLambda(1869903161, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                public Unit invoke(ColumnScope columnScope, Composer composer, Integer changedFlags) {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1869903161, changedFlags, -1, "com.jallevo.ui.files.SortOptionsBar.<anonymous>.<anonymous>.<anonymous> (FileNavigationControlsBar.kt:101)");
                        }
                        composer.startReplaceableGroup(1680609617);
                        // One item appears per entry in list, in list order. An empty list leaves
                        // only the optional folders-first item.
                        for (final FilesOrderBy filesOrderBy : list) {
                            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(840467126, true, new Function2<Composer, Integer, Unit>() {
                                public Unit invoke(Composer composer, Integer changedFlags) {
                                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(840467126, changedFlags, -1, "com.jallevo.ui.files.SortOptionsBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FileNavigationControlsBar.kt:103)");
                                        }
                                        TextKt.Text(StringResources_androidKt.stringResource(labelRes(filesOrderBy), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), composer, 0, 0, 131070);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    } else {
                                        composer.skipToGroupEnd();
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, composer, 54);
                            // The handler is rebuilt when the callback, the sortOptions instance
                            // or this item's order changes. Otherwise a tap could report a value
                            // derived from outdated options.
                            boolean changed = composer.changed(function1) | composer.changedInstance(sortOptions) | composer.changed(filesOrderBy.ordinal());
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new Function0<Unit>() {
                                    public Unit invoke() {
                                        // The menu closes first. The callback then receives a copy
                                        // of the options with the chosen order as primary; the
                                        // label changes only after the caller passes the new
                                        // options back.
                                        setExpanded(mutableState, false);
                                        function1.invoke(FilesOrderByKt.withPrimaryOrder(sortOptions, filesOrderBy));
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer.updateRememberedValue(rememberedValue);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambda, (Function0) rememberedValue, null, null, null, false, null, PaddingKt.PaddingValues(DpKt.getDp(16), DpKt.getDp(0)), null, composer, 12582918, 380);
                        }
                        composer.endReplaceableGroup();
                        // z decides only whether the folders-first item is shown. The switch's
                        // state always comes from sortOptions.
                        if (z) {
                            composer.startReplaceableGroup(559841664);
                            Function2 foldersFirstLabel = ComposableSingletons$FileNavigationControlsBarKt.INSTANCE.getLambda$_281278684$files_release();
                            boolean changed2 = composer.changed(function1) | composer.changedInstance(sortOptions);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                                rememberedValue2 = new Function0<Unit>() {
                                    public Unit invoke() {
                                        setExpanded(mutableState, false);
                                        // Toggling builds new options with the folders-first flag
                                        // inverted and closes the menu, just like choosing an
                                        // order.
                                        function1.invoke(FilesOrderByKt.toggleFoldersFirst(sortOptions));
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(foldersFirstLabel, (Function0) rememberedValue2, null, null, (Function2) ComposableLambdaKt.composableLambda(-2039049944, true, new Function2<Composer, Integer, Unit>() {
                                public Unit invoke(Composer composer, Integer changedFlags) {
                                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-2039049944, changedFlags, -1, "com.jallevo.ui.files.SortOptionsBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FileNavigationControlsBar.kt:124)");
                                        }
                                        // The switch's change handler is null, so it only displays
                                        // the current value. Taps reach the menu item's handler
                                        // instead.
                                        SwitchKt.Switch(FileSortOptionsKt.getFoldersFirst(sortOptions), null, null, false, null, null, composer, 48, 60);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    } else {
                                        composer.skipToGroupEnd();
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, composer, 54), false, null, PaddingKt.PaddingValues(DpKt.getDp(16), DpKt.getDp(0)), null, composer, 12607494, 364);
                        } else {
                            composer.startReplaceableGroup(555340681);
                        }
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 432, 48, 2040);
            startRestartGroup.endNode();
            // This is true only when the caller reported the callback's slot as changed (2048).
            // That value is combined with a direct instance check on sortOptions.
            boolean sortChangeChanged = (i2 & 7168) == 2048;
            boolean changed = startRestartGroup.changedInstance(sortOptions) | sortChangeChanged;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new Function0<Unit>() {
                    public Unit invoke() {
                        // Flipping the direction leaves the menu state alone and reports only the
                        // toggled options.
                        function1.invoke(FilesOrderByKt.toggleDirection(sortOptions));
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            IconButtonKt.IconButton((Function0) rememberedValue4, null, false, null, null, null, (Function2) ComposableLambdaKt.composableLambda(21563878, true, new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer changedFlags) {
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(21563878, changedFlags, -1, "com.jallevo.ui.files.SortOptionsBar.<anonymous>.<anonymous> (FileNavigationControlsBar.kt:138)");
                        }
                        // Only one icon is loaded; the rotation below shows which direction
                        // applies.
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_sort_direction_descending, composer, 0);
                        // The description is read from the same flag as the rotation, so the
                        // spoken direction matches what the icon shows.
                        String contentDescription = StringResources_androidKt.stringResource(sortOptions.getDescending() ? R.string.content_description_sort_direction_descending : R.string.content_description_sort_direction_ascending, composer, 0);
                        Modifier.Companion companion = Modifier.Companion;
                        // The layer block is remembered per sortOptions instance, so the rotation
                        // is rebuilt whenever the direction may have changed.
                        boolean changed = composer.changedInstance(sortOptions);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new Function1<GraphicsLayerScope, Unit>() {
                                public Unit invoke(GraphicsLayerScope graphicsLayerScope) {
                                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                                    // the descending icon is flipped to show ascending order
                                    graphicsLayerScope.setRotationZ(sortOptions.getDescending() ? 0.0f : 180.0f);
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconKt.Icon(painter, contentDescription, GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) rememberedValue), MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface(), composer, Painter.$stable, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 1572864, 62);
            // This closes the row. The label box was already closed after the dropdown, before the
            // direction button was added.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer, Integer changedFlags) {
                    // The restart passes the same four arguments with bit 0 set, which forces the
                    // body to run on invalidation, for example after the expanded flag changes.
                    SortOptionsBar(sortOptions, list, z, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Reading the state's value while composing subscribes the caller, so setExpanded triggers
     * recomposition of SortOptionsBar.
     */
    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Writing the state is the only way the dropdown opens or closes. Each handler calls this
     * before invoking the sort callback.
     */
    private static final void setExpanded(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Maps each of the six handled orders to its string resource. Used both for the bar's label
     * and for each menu item.
     */
    private static final int labelRes(FilesOrderBy filesOrderBy) {
        switch (filesOrderBy) {
            case NAME:
                return R.string.title_name;
            case FILE_SIZE:
                return R.string.label_size_popup;
            case DATE_CREATED:
                return R.string.label_created_popup;
            case DATE_MODIFIED:
                return R.string.label_modified;
            case FILE_TYPE:
                return R.string.label_file_type;
            case RELEVANCE:
                return R.string.label_relevance;
            default:
                // Any other constant throws while composing, so every order passed in the list or
                // set as primary needs a case here.
                throw new UnsupportedOperationException("No label resource for " + filesOrderBy);
        }
    }
}
