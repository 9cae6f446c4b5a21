/*
 * Renders the bar shown while items are selected: a card with a cancel button, a pluralised count
 * of selected items, as many action icon buttons as fit the measured width, and an overflow button
 * when some actions are left out. The card reports its pixel width through onSizeChanged into a
 * remembered MutableIntState. Reading that state during composition means each new width triggers
 * recomposition, which converts it to dp and asks calculateVisibleActions how many actions to
 * show. Clicks are forwarded to the caller through onSelectionCancelled, onSelectionActionClick
 * with the tapped action, and onOverflowClick.
 */
package com.jallevo.ui.selection;

import com.jallevo.compose.DataSetSelectionState;
import com.jallevo.compose.MenuAction;
import com.jallevo.selection.KeyedSelection;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipDefaults;
import androidx.compose.material3.TooltipScope;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class SelectionBottomBarKt {
    /**
     * Width budget in dp for one action icon button; calculateVisibleActions adds the 8 dp item
     * spacing to it, giving 56 dp per slot.
     */
    private static final float ButtonWidth = Dp.constructor-impl(48);
    /**
     * Width in dp set aside for the selected-count text before any action slot is counted.
     */
    private static final float MinCounterTextWidth = Dp.constructor-impl(100);


    /**
     * Composable entry point; $composer, $changed and $default are extra arguments for the Compose
     * runtime. $changed carries per-parameter change bits from the caller, and bit 0 of $default
     * marks modifier as omitted, in which case Modifier.Companion is used. selectionState is only
     * read here for its selection count.
     */
    public static final <T extends MenuAction, R> void SelectionBottomBar(
            Modifier modifier,
            boolean fillWidth,
            final DataSetSelectionState<R, KeyedSelection<R, Long>> selectionState,
            final List<? extends T> actions,
            final Function0<Unit> onSelectionCancelled,
            final Function1<? super T, Unit> onSelectionActionClick,
            final Function0<Unit> onOverflowClick,
            Composer $composer, int $changed, int $default) {

        // Opens a restartable group so this call can be re-run on its own when state it read
        // changes; endRestartGroup at the end closes it.
        Composer $composer2 = $composer.startRestartGroup(1758169627);
        int $dirty = $changed;
        Modifier modifier2 = modifier;
        // Each parameter has its own slot of bits in $dirty, each slot eight times higher than the
        // last (modifier at 2/4, fillWidth at 16/32, and so on). The lower value means unchanged
        // and the higher value means changed, and 6 marks the default as used. Slots the caller
        // already filled in $changed are kept; the others are probed with changed() or, for the
        // list and lambdas, changedInstance().
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(modifier2) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(fillWidth) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(selectionState) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(actions) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onSelectionCancelled) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onSelectionActionClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onOverflowClick) ? 1048576 : 524288;
        }
        // The mask picks bit 0 and the unchanged bit of every slot, so the body runs unless all
        // parameters are unchanged and bit 0 (force) is clear. When it is skipped, skipToGroupEnd
        // keeps the previous output.
        if ($composer2.shouldExecute((599187 & $dirty) != 599186, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758169627, $dirty, -1, "com.jallevo.ui.selection.SelectionBottomBar (SelectionBottomBar.kt:47)");
            }
            // Pixels per dp, used to turn the measured pixel width into dp; density is also one of
            // the keys that trigger recomputing the visible count.
            float density = $composer2.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
            // The width state is created once with 0 and kept across recompositions; the size
            // callback below writes into this same object.
            Object widthState = $composer2.rememberedValue();
            if (widthState == Composer.Companion.getEmpty()) {
                MutableIntState mutableIntStateOf = SnapshotIntStateKt.mutableIntStateOf(0);
                $composer2.updateRememberedValue(mutableIntStateOf);
                widthState = mutableIntStateOf;
            }
            final MutableIntState availableWidth = (MutableIntState) widthState;
            // Bitwise | rather than || on the next lines, so all three changed() calls run on
            // every pass and the composer's remembered slots stay in a fixed order.
            boolean sizeChanged = $composer2.changed(actions.size());
            boolean widthChanged = $composer2.changed(readWidth(availableWidth));
            boolean invalid = sizeChanged | widthChanged | $composer2.changed(density);

            Object visibleCount = $composer2.rememberedValue();
            // Recomputed when the action count, measured width or density changed, or on first
            // composition; otherwise the cached count is reused.
            if (invalid || visibleCount == Composer.Companion.getEmpty()) {

                // Converts pixels to dp and subtracts 16 dp, matching the row's 8 dp horizontal
                // padding on each side. Example: 1080 px at density 2.75 gives about 392.7 dp,
                // leaving 376.7 dp. Before the first measurement the width is 0, giving -16 dp, so
                // every action is returned until onSizeChanged reports a real width.
                float visibleActionsWidth = Dp.constructor-impl(Dp.constructor-impl(((float) readWidth(availableWidth)) / density) - Dp.constructor-impl(16));
                int actionsCount = actions.size();

                visibleCount = calculateVisibleActions(actionsCount, visibleActionsWidth, Dp.constructor-impl(8));
                $composer2.updateRememberedValue(visibleCount);
            }
            final int visibleActionsCount = ((Number) visibleCount).intValue();
            // Actions are taken in list order, so the first visibleActionsCount entries stay on
            // the bar and the rest are left out. When any are left out, actionsCollapsed turns on
            // the overflow button.
            final List visibleActions = CollectionsKt.take(actions, visibleActionsCount);
            final boolean actionsCollapsed = visibleActionsCount < actions.size();

            Modifier widthModifier;
            // fillWidth stretches the card across its parent; otherwise its width is capped at the
            // menu_action_sheet_max_width dimension. Each branch has its own replaceable group, so
            // switching fillWidth does not mix their remembered state.
            if (fillWidth) {
                $composer2.startReplaceableGroup(506138504);
                $composer2.endReplaceableGroup();
                widthModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            } else {
                $composer2.startReplaceableGroup(506210083);
                widthModifier = SizeKt.widthIn$default(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(com.jallevo.ui.common.R.dimen.menu_action_sheet_max_width, $composer2, 0), 1, null);
                $composer2.endReplaceableGroup();
            }
            Modifier cardModifier = modifier2.then(widthModifier);
            // The callback is remembered once; it captures availableWidth, which is itself
            // remembered, so it keeps writing to the same state that is read above.
            Object onSizeChanged = $composer2.rememberedValue();
            if (onSizeChanged == Composer.Companion.getEmpty()) {
                // The upper 32 bits of the packed size hold the width in pixels.
                onSizeChanged = (Function1<IntSize, Unit>) size -> {
                    // Writing the state invalidates this composition because readWidth read it,
                    // which leads to the visible count being recomputed for the new width.
                    writeWidth(availableWidth, (int) (size.packedValue() >> 32));
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(onSizeChanged);
            }

            // Card with the theme's medium shape, surface colour and a 3 dp border; onSizeChanged
            // is chained after the caller's modifier and the width modifier, so it reports the
            // constrained size.
            CardKt.Card(OnRemeasuredModifierKt.onSizeChanged(cardModifier, (Function1) onSizeChanged), MaterialTheme.INSTANCE.getShapes($composer2, MaterialTheme.$stable).getMedium(),
                    CardDefaults.INSTANCE.cardColors(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurface(), 0L, 0L, 0L, $composer2, CardDefaults.$stable << 12, 14),
                    CardDefaults.INSTANCE.cardBorder(Dp.constructor-impl(3), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer2, (CardDefaults.$stable << 18) | 6, 62),
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1495578985, true,
                            (Function3<ColumnScope, Composer, Integer, Unit>) ($this$Card, $composer3, $changed1) -> {
                                if ($composer3.shouldExecute(($changed1 & 17) != 16, $changed1 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1495578985, $changed1, -1, "com.jallevo.ui.selection.SelectionBottomBar.<anonymous> (SelectionBottomBar.kt:83)");
                                    }
                                    Modifier fillModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                                    // Full-width row padded 8 dp horizontally and 4 dp vertically;
                                    // its children are packed from the start and centred
                                    // vertically.
                                    Modifier rowModifier = PaddingKt.paddingHV(fillModifier, Dp.constructor-impl(8), Dp.constructor-impl(4));
                                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer3, 48);
                                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer3, rowModifier);
                                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                                    if ($composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    // The row's layout node is emitted inline: a new node is
                                    // created while inserting, otherwise the existing one is
                                    // reused. Its measure policy, composition locals, key hash and
                                    // modifier are then updated before the children are emitted.
                                    // endNode closes it after the overflow button.
                                    $composer3.startReusableNode();
                                    if ($composer3.getInserting()) {
                                        $composer3.createNode(nodeFactory);
                                    } else {
                                        $composer3.useNode();
                                    }
                                    Composer updater = Updater.create($composer3);
                                    Updater.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                    Updater.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    Updater.init(updater, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    Updater.reconcile(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                                    RowScopeInstance row = RowScopeInstance.INSTANCE;
                                    // Cancel button calls onSelectionCancelled directly and keeps
                                    // 8 dp between itself and the count text.
                                    IconButtonKt.IconButton(onSelectionCancelled, PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor-impl(8), 0.0f, 11, null), false, null, null, null, ComposableSingletons$SelectionBottomBarKt.INSTANCE.getLambda$_220982617$selection_compose_release(), $composer3, 1572912, 60);
                                    // The singular string is chosen only for exactly one selected
                                    // item; 0 and 2 or more use the other form, and both are
                                    // formatted with the count.
                                    String stringResource = StringResources_androidKt.stringResource(selectionState.getSelectionCount() == 1 ? com.jallevo.ui.common.R.string.selected_items_one : com.jallevo.ui.common.R.string.selected_items_other, new Object[]{selectionState.getSelectionCount()}, $composer3, 0);

                                    TextKt.Text(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer3, MaterialTheme.$stable).getTitleMedium(), $composer3, 0, 0, 131070);
                                    // Weighted spacer takes all leftover row width, pushing the
                                    // action buttons and the overflow button to the end.
                                    Modifier spacerModifier = RowScope.weight$default(row, Modifier.Companion, 1.0f, false, 2, null);
                                    SpacerKt.Spacer(spacerModifier, $composer3, 0);
                                    // The group wraps the loop so the number of emitted buttons
                                    // can change between passes. Items are not keyed, so each
                                    // button's remembered state follows its position in the list,
                                    // not the action.
                                    $composer3.startReplaceableGroup(-53809213);
                                    for (MenuAction action : (List<MenuAction>) visibleActions) {
                                        // Each visible action is an icon button inside a
                                        // TooltipBox whose plain tooltip shows the action title;
                                        // the tooltip state is remembered per position.
                                        TooltipKt.TooltipBox(TooltipDefaults.INSTANCE.rememberPlainTooltipPositionProvider(0.0f, $composer3, TooltipDefaults.$stable << 3, 1),
                                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1202254669, true,
                                                        (Function3<TooltipScope, Composer, Integer, Unit>) ($this$TooltipBox, $composer4, $changed2) -> {
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventStart(-1202254669, $changed2, -1, "com.jallevo.ui.selection.SelectionBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectionBottomBar.kt:117)");
                                                            }
                                                            TooltipKt.PlainTooltip($this$TooltipBox, PaddingKt.paddingHV(Modifier.Companion, Dp.constructor-impl(8), Dp.constructor-impl(16)), null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                                                                    (Function2) ComposableLambdaKt.rememberComposableLambda(1391548193, true,
                                                                            (Function2<Composer, Integer, Unit>) ($composer5, $changed3) -> {
                                                                                if ($composer5.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                                                                                    if (ComposerKt.isTraceInProgress()) {
                                                                                        ComposerKt.traceEventStart(1391548193, $changed3, -1, "com.jallevo.ui.selection.SelectionBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectionBottomBar.kt:120)");
                                                                                    }
                                                                                    TextKt.Text(action.title($composer5, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 262142);
                                                                                    if (ComposerKt.isTraceInProgress()) {
                                                                                        ComposerKt.traceEventEnd();
                                                                                    }
                                                                                } else {
                                                                                    $composer5.skipToGroupEnd();
                                                                                }
                                                                                return Unit.INSTANCE;
                                                                            }, $composer4, 54), $composer4, $changed2 & 14 | 805306416, 254);
                                                            if (ComposerKt.isTraceInProgress()) {
                                                                ComposerKt.traceEventEnd();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }, $composer3, 54),
                                                TooltipKt.rememberTooltipState(false, false, null, $composer3, 0, 7), null, null, false, false, false,
                                                (Function2) ComposableLambdaKt.rememberComposableLambda(-176094517, true,
                                                        (Function2<Composer, Integer, Unit>) ($composer4, $changed2) -> {
                                                            if ($composer4.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                                                                if (ComposerKt.isTraceInProgress()) {
                                                                    ComposerKt.traceEventStart(-176094517, $changed2, -1, "com.jallevo.ui.selection.SelectionBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectionBottomBar.kt:127)");
                                                                }
                                                                // The click lambda is rebuilt only when the click
                                                                // callback or the action object at this position
                                                                // changes. An action that moves into this slot
                                                                // therefore gets a fresh lambda instead of firing
                                                                // the previous one.
                                                                boolean clickChanged = $composer4.changed(onSelectionActionClick) | $composer4.changedInstance(action);
                                                                Object onClick = $composer4.rememberedValue();
                                                                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                                                                    onClick = (Function0<Unit>) () -> {
                                                                        ((Function1) onSelectionActionClick).invoke(action);
                                                                        return Unit.INSTANCE;
                                                                    };
                                                                    $composer4.updateRememberedValue(onClick);
                                                                }
                                                                IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null,
                                                                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1477126035, true,
                                                                                (Function2<Composer, Integer, Unit>) ($composer5, $changed3) -> {
                                                                                    if ($composer5.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                                                                                        if (ComposerKt.isTraceInProgress()) {
                                                                                            ComposerKt.traceEventStart(-1477126035, $changed3, -1, "com.jallevo.ui.selection.SelectionBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectionBottomBar.kt:128)");
                                                                                        }
                                                                                        // Icon and content description both come from the
                                                                                        // action; its title serves as the accessibility
                                                                                        // label.
                                                                                        ImageVector icon = action.imageVector($composer5, 0);
                                                                                        long tint = MaterialTheme.INSTANCE.getColorScheme($composer5, MaterialTheme.$stable).getOnSurfaceVariant();
                                                                                        IconKt.Icon(icon, action.title($composer5, 0), null, tint, $composer5, 0, 4);
                                                                                        if (ComposerKt.isTraceInProgress()) {
                                                                                            ComposerKt.traceEventEnd();
                                                                                        }
                                                                                    } else {
                                                                                        $composer5.skipToGroupEnd();
                                                                                    }
                                                                                    return Unit.INSTANCE;
                                                                                }, $composer4, 54), $composer4, 1572864, 62);
                                                                if (ComposerKt.isTraceInProgress()) {
                                                                    ComposerKt.traceEventEnd();
                                                                }
                                                            } else {
                                                                $composer4.skipToGroupEnd();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }, $composer3, 54), $composer3, 100663344, 248);
                                    }
                                    $composer3.endReplaceableGroup();
                                    // The overflow button appears only when some actions were left
                                    // out. Both branches open a group with a different key, so the
                                    // single endReplaceableGroup below closes either one.
                                    if (actionsCollapsed) {
                                        $composer3.startReplaceableGroup(-1667120633);
                                        IconButtonKt.IconButton(onOverflowClick, null, false, null, null, null,
                                                (Function2) ComposableLambdaKt.rememberComposableLambda(26415980, true,
                                                        (Function2<Composer, Integer, Unit>) ($composer4, $changed2) -> {
                                                            if ($composer4.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                                                                if (ComposerKt.isTraceInProgress()) {
                                                                    ComposerKt.traceEventStart(26415980, $changed2, -1, "com.jallevo.ui.selection.SelectionBottomBar.<anonymous>.<anonymous>.<anonymous> (SelectionBottomBar.kt:138)");
                                                                }
                                                                ImageVector icon = MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault());
                                                                long tint = MaterialTheme.INSTANCE.getColorScheme($composer4, MaterialTheme.$stable).getOnSurfaceVariant();
                                                                // Content description is formatted with the current
                                                                // selection count.
                                                                IconKt.Icon(icon,
                                                                        StringResources_androidKt.stringResource(com.jallevo.ui.common.R.string.content_description_more_options_selection_format,
                                                                                new Object[]{selectionState.getSelectionCount()}, $composer4, 0), null, tint, $composer4, 0, 4);
                                                                if (ComposerKt.isTraceInProgress()) {
                                                                    ComposerKt.traceEventEnd();
                                                                }
                                                            } else {
                                                                $composer4.skipToGroupEnd();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }, $composer3, 54), $composer3, 1572864, 62);
                                    } else {
                                        $composer3.startReplaceableGroup(-1672375939);
                                    }
                                    $composer3.endReplaceableGroup();
                                    $composer3.endNode();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    $composer3.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }, $composer2, 54), $composer2, 196608, 16);


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        // When a scope is returned, it is given a lambda that re-runs this function with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies into locals that are never reassigned, because modifier2 is reassigned above
            // and the lambda may only capture effectively final variables.
            Modifier modifier5 = modifier2;
            boolean finalFillWidth = fillWidth;

            endRestartGroup.updateScope(($composer3, $force) -> {
                // $changed | 1 sets the force bit, which reaches shouldExecute as $dirty & 1, so
                // the restarted call runs its body instead of skipping on unchanged arguments.
                SelectionBottomBarKt.<T, R>SelectionBottomBar(modifier5, finalFillWidth, selectionState, actions, onSelectionCancelled, onSelectionActionClick, onOverflowClick, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }


    }

    /**
     * Reading the value with getIntValue during composition subscribes that composition to later
     * writes.
     */
    private static final int readWidth(MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    /**
     * Called from the onSizeChanged callback with the card width in pixels.
     */
    private static final void writeWidth(MutableIntState mutableIntState, int value) {
        mutableIntState.setIntValue(value);
    }

    // Keeps room for the overflow button and the selection counter; collapses actions that don't fit.
    private static final int calculateVisibleActions(int actionsCount, float actionsWidth, float itemSpacing) {
        // With no actions, or no positive width yet (as before the first measurement), the full
        // action count is returned.
        if (actionsCount != 0 && Dp.compare(actionsWidth, Dp.constructor-impl(0)) > 0) {
            // Deducts 100 dp for the counter and one 56 dp slot. Example: 376.7 dp leaves 220.7
            // dp; 150 dp leaves -6 dp, so 0 actions are shown.
            float remainingWidth = Dp.constructor-impl(actionsWidth - Dp.constructor-impl(MinCounterTextWidth + Dp.constructor-impl(ButtonWidth + itemSpacing)));
            if (Dp.compare(remainingWidth, Dp.constructor-impl(0)) <= 0) {
                return 0;
            }
            float actualWidth = remainingWidth;
            float actionWidth = Dp.constructor-impl(ButtonWidth + itemSpacing);
            // Slots left after setting 48 dp aside for the overflow icon: with 220.7 dp, (220.7 -
            // 48) / 56 = 3.08, truncated to 3. For any positive remainder below 48 dp the quotient
            // lies between -1 and 0 and truncates to 0.
            int maxCollapsedItems = (int) (Dp.constructor-impl(remainingWidth - ButtonWidth) / actionWidth);
            // Counts whole 56 dp slots in the remaining width: 220.7 / 56 = 3.94 gives 3. With 5
            // actions they do not fit, and 3 are shown beside the overflow button; with 3 or
            // fewer, all are returned.
            if (actionsCount > ((int) (actualWidth / actionWidth))) {
                return maxCollapsedItems > 0 ? maxCollapsedItems : 0;
            }
            return actionsCount;
        }
        return actionsCount;
    }

    /**
     * Public accessors return the raw dp float values of the two constants.
     */
    public static final float getButtonWidth() {
        return ButtonWidth;
    }

    public static final float getMinCounterTextWidth() {
        return MinCounterTextWidth;
    }
}
