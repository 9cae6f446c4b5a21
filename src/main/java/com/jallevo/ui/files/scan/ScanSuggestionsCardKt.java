/*
 * Renders a card of suggested document kinds to scan, built directly on the Jetpack Compose
 * runtime and Material 3 calls. ScanSuggestionsCard works out how many rows to show and wraps
 * everything in a full-width Surface. Its nested content lambdas build an outlined card with a
 * header (a bold title and a close button), one ScanSuggestionRow per visible suggestion, and a
 * row that toggles between see all and see less. Each row resolves its suggestion to a string
 * through getNameRes and passes that resolved text to onScanClicked. Each restartable function
 * registers a lambda with its own arguments, so the runtime can re-run that function by itself.
 */
package com.jallevo.ui.files.scan;

import com.jallevo.ui.files.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import unnamed.AppTheme;
import unnamed.ThemeShapes;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class ScanSuggestionsCardKt {
    /**
     * Holds the same value as the local collapse limit in ScanSuggestionsCard, but the two are
     * separate, so changing one leaves the other as it is.
     */
    private static final int DefaultCollapsedScanSuggestionsCount = 4;

    /**
     * $changed carries per-parameter change bits from the caller, and bit 1 forces execution. In
     * $default, the value 4 marks visibleCount as omitted, which makes the count come from
     * expanded and the list size. An explicit visibleCount must not exceed scanSuggestions.size(),
     * because the row loop reads each index up to the count with get().
     */
    public static final void ScanSuggestionsCard(final List<? extends ScanSuggestion> scanSuggestions, final boolean expanded, int visibleCount, final Function1<? super String, Unit> onScanClicked, final Function0<Unit> onSeeAllClicked, final Function0<Unit> onCloseClicked, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(scanSuggestions, "scanSuggestions");
        Intrinsics.checkNotNullParameter(onScanClicked, "onScanClicked");
        Intrinsics.checkNotNullParameter(onSeeAllClicked, "onSeeAllClicked");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Opens the restart group that is closed at endRestartGroup below. Both the execute branch
        // and the skip branch must reach that call.
        Composer $composer = composer.startRestartGroup(418779202);
        // Collapsed cards with no explicit count show up to four rows.
        int collapseNum = 4;
        // Each parameter has its own bit slot. A zero slot means the caller gave no information,
        // so the value is compared here, setting 4 when changed and 2 when unchanged.
        // changedInstance compares by identity, so a list mutated in place counts as unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(scanSuggestions) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(expanded) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            int $changed2;
            // An omitted visibleCount is never compared. It always records 128, the unchanged
            // marker for this slot, because its real value is only worked out later in the
            // defaults block.
            if (($default & 4) == 0 && $composer.changed(visibleCount)) {
                $changed2 = 256;
            } else {
                $changed2 = 128;
            }
            $dirty |= $changed2;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onScanClicked) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onSeeAllClicked) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCloseClicked) ? 131072 : 65536;
        }
        // The masked dirty value equals 74898 only when every slot holds its unchanged bit
        // (2+16+128+1024+8192+65536) and the force bit 1 is clear. In that case the body is
        // skipped. For example, if the list slot reads 4 (changed), the sum becomes 74900 and the
        // body runs.
        if ($composer.shouldExecute((74899 & $dirty) != 74898, $dirty & 1)) {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped. visibleCount
            // then keeps the value captured at the previous run instead of being recomputed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // Clearing bits 128, 256 and 512 (the complement of 896) drops the
                    // visibleCount slot. Its value came from defaulting, not from the caller.
                    $dirty &= -897;
                }
            } else if (($default & 4) != 0) {
                // Without an explicit count, an expanded card shows every suggestion, a collapsed
                // one at most collapseNum.
                visibleCount = expanded ? scanSuggestions.size() : Math.min(collapseNum, scanSuggestions.size());
                // Example: with 10 suggestions and no explicit count, a collapsed card gets min(4,
                // 10) = 4 rows and an expanded card gets 10. An empty list gives 0 rows either
                // way.
                $dirty &= -897;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(418779202, $dirty, -1, "com.jallevo.ui.files.scan.ScanSuggestionsCard (ScanSuggestionsCard.kt:58)");
            }
            long surfaceColor = AppTheme.INSTANCE.colors($composer, AppTheme.$stable).getSurface();
            // The surface takes the full available width and wraps its content for the rest of its
            // size. The surface colour is read from the theme.
            Modifier modifier = SizeKt.wrapContentSize$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
            // The lambda below captures this resolved count, not the raw parameter, so defaulting
            // is not repeated inside the content.
            final int count = visibleCount;
            SurfaceKt.Surface(modifier, null, surfaceColor, 0L, 0.0f, 0.0f, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(589939783, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> ScanSuggestionsCard$lambda$0(count, scanSuggestions, onScanClicked, onSeeAllClicked, onCloseClicked, expanded, innerComposer,
                    (int) innerChanged), $composer, 54), $composer, 12582918, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the count after defaulting. Because the original $default is passed along
            // too, a restart goes through the defaults branch again, and that branch keeps this
            // value while defaults stay valid.
            final int finalCount = visibleCount;
            endRestartGroup.updateScope((nextComposer, force) -> ScanSuggestionsCard$lambda$1(scanSuggestions, expanded, finalCount, onScanClicked, onSeeAllClicked, onCloseClicked, $changed, $default, nextComposer, (int) force));
        }
    }

    /**
     * Content of the Surface: a column that wraps its height and holds the outlined card. Each
     * argument is passed through unchanged to the card body.
     */
    private static final Unit ScanSuggestionsCard$lambda$0(int visibleCount, List scanSuggestions, Function1 onScanClicked, Function0 onSeeAllClicked, Function0 onCloseClicked, boolean expanded, Composer $composer,
            int $changed) {
        // Runs unless the lambda's change bits read exactly 2 (unchanged, not forced). Otherwise
        // the runtime reuses what it emitted last time.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589939783, $changed, -1,
                        "com.jallevo.ui.files.scan.ScanSuggestionsCard.<anonymous> (ScanSuggestionsCard.kt:65)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.wrapContentHeight$default(companion, null, false, 3, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            // The next block emits a layout node. It takes the composite key hash and the current
            // composition locals, materializes the modifier, and then either creates or reuses a
            // node. The same sequence appears again below for the inner column and each row.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // Checks that the composition has an applier before any node is emitted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only while this position is being inserted for the first time.
            // On later passes the node already at this position is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The Updater calls push the measure policy, the locals, the key hash and the modifier
            // into the node. Updater.set skips the setter when the value equals the one stored
            // last time.
            Composer updater = Updater.constructor($composer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier cardModifier = SizeKt.wrapContentHeight$default(companion, null, false, 3, null);
            float spacing = 16;
            float start = Dp.constructor(spacing);
            float end = Dp.constructor(spacing);
            // Padding of 16 dp on start, top and end. The default mask 8 leaves the fourth
            // argument, bottom, at its default.
            Modifier paddedCardModifier = PaddingKt.padding$default(cardModifier, start, Dp.constructor(spacing), end, 0.0f, 8, null);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            int cardDefaultsStable = CardDefaults.$stable;
            Shape shape = cardDefaults.getOutlinedShape($composer, cardDefaultsStable);
            float borderWidth = Dp.constructor(1);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            // A 1 dp border in the theme's outline-variant colour, paired with the card defaults'
            // outlined shape.
            BorderStroke border = BorderStrokeKt.BorderStroke(borderWidth, theme.colors($composer, themeStable).getOutlineVariant());
            // The card's container colour is set to the theme surface colour, so it matches the
            // Surface behind it. The body lambda holds the header, the rows and the see-all row.
            CardKt.OutlinedCard(paddedCardModifier, shape, cardDefaults.outlinedCardColors(theme.colors($composer, themeStable).getSurface(), 0L, 0L, 0L, $composer, cardDefaultsStable << 12, 14), null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(810453553, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (cardScope, cardComposer, cardChanged) -> ScanSuggestionsCard$lambda$0$0$0(visibleCount, scanSuggestions, onScanClicked, onSeeAllClicked,
                    onCloseClicked, expanded, cardScope, cardComposer, (int) cardChanged), $composer, 54), $composer, 196608, 8);
            // Closes the outer column node that was opened by startReusableNode above.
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
     * Body of the outlined card. It emits a content column that holds the header row, then the
     * suggestion rows, then the see-all row. The node calls must stay balanced: three nodes are
     * opened in order and closed in reverse.
     */
    private static final Unit ScanSuggestionsCard$lambda$0$0$0(int visibleCount, List scanSuggestions, Function1 onScanClicked, Function0 onSeeAllClicked, Function0 onCloseClicked, boolean expanded,
            ColumnScope $this$OutlinedCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedCard, "$this$OutlinedCard");
        // Runs unless the masked bits equal 16 with the force bit clear. In that case the previous
        // card body is reused.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(810453553, $changed, -1,
                        "com.jallevo.ui.files.scan.ScanSuggestionsCard.<anonymous>.<anonymous>.<anonymous> (ScanSuggestionsCard.kt:77)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The width is limited to between 240 and 480 dp and then filled within that range. A
            // narrow parent therefore still gets at least 240 dp, and a wide one at most 480.
            Modifier contentModifier = SizeKt.wrapContentSize$default(SizeKt.fillMaxWidth$default(SizeKt.widthIn(companion, Dp.constructor(240), Dp.constructor(480)), 0.0f, 1, null), null, false, 3, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, contentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor($composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Alignment.Vertical headerAlignment = alignment.getCenterVertically();
            // SpaceBetween places the title at the start and the close button at the end, with
            // both centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), headerAlignment, $composer, 54);
            int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerModifier);
            Function0<ComposeUiNode> headerFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Updater.constructor($composer);
            Updater.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.set(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            Updater.init(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
            float spacing = 16;
            float top = Dp.constructor(spacing);
            float smallSpacing = 8;
            float bottom = Dp.constructor(smallSpacing);
            // 16 dp of padding on start, top and end, and 8 dp on the bottom, separating the title
            // from the first row.
            Modifier titleModifier = PaddingKt.padding(companion, Dp.constructor(spacing), top, Dp.constructor(spacing), bottom);
            String title = StringResources_androidKt.stringResource(R.string.label_suggested_files, $composer, 0);
            TextStyle titleStyle = AppTheme.INSTANCE.typography($composer, AppTheme.$stable).getTitleMedium();
            TextKt.Text(title, titleModifier, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    1572864, 0, 131004);
            // The close button gets 4 dp of horizontal padding, and the default mask 2 leaves
            // vertical padding at its default. onCloseClicked is passed directly as the click
            // handler. The button content comes from a shared singleton lambda.
            IconButtonKt.IconButton(onCloseClicked, PaddingKt.paddingSymmetric$default(companion, Dp.constructor(4), 0.0f, 2, null), false, null, null, null,
                    ComposableSingletons$ScanSuggestionsCardKt.INSTANCE.getLambda$_134140759$files_release(), $composer,
                    1572912, 60);
            // Closes the header row node. The content column stays open for the rows.
            $composer.endNode();
            // A replace group wraps the loop because the number of rows it emits can change
            // between passes. Content from a pass with a different count is replaced as one group.
            $composer.startReplaceGroup(-1849090243);
            // Emits exactly visibleCount rows, starting from the front of the list. A count of
            // zero or below emits none, and a count larger than the list size fails at get().
            for (int index = 0; index < visibleCount; index++) {
                // 16 dp on the start and 8 dp on the end. The default mask 10 leaves the second
                // and fourth arguments, top and bottom, at their defaults.
                Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor(spacing), 0.0f, Dp.constructor(smallSpacing), 0.0f, 10, null);
                // Resolves the suggestion to its localized name. That resolved text, not the
                // ScanSuggestion object, is what the row later passes to onScanClicked.
                String name = StringResources_androidKt.stringResource(getNameRes((ScanSuggestion) scanSuggestions.get(index)), $composer, 0);
                // rememberedValue reads the next slot in order, so each loop pass has its own
                // remembered wrapper. The wrapper is rebuilt only when onScanClicked changes or
                // the slot is still empty.
                boolean invalid = $composer.changed(onScanClicked);
                Object onRowScanClicked = $composer.rememberedValue();
                if (invalid || onRowScanClicked == Composer.Companion.getEmpty()) {
                    onRowScanClicked = (Function1<String, Unit>) it -> ScanSuggestionsCard$lambda$0$0$0$0$1$0(onScanClicked, it);
                    $composer.updateRememberedValue(onRowScanClicked);
                }
                // A $changed value of 6 fills the modifier slot, so ScanSuggestionRow never
                // compares the modifier and only checks name and the callback.
                ScanSuggestionRow(rowModifier, name, (Function1) onRowScanClicked, $composer, 6, 0);
            }
            $composer.endReplaceGroup();
            Modifier.Companion seeAllCompanion = Modifier.Companion;
            // Outer padding of 16 dp on start and end and 8 dp on the bottom, with top left at its
            // default by mask 2. The shape clip is applied before clickable, so the ripple stays
            // inside the theme's medium shape.
            Modifier seeAllBase = ClipKt.clip(PaddingKt.padding$default(SizeKt.wrapContentHeight$default(seeAllCompanion, null, false, 3, null), Dp.constructor(spacing), 0.0f, Dp.constructor(spacing), Dp.constructor(smallSpacing), 2, null),
                    ThemeShapes.INSTANCE.getMedium($composer, ThemeShapes.$stable));
            // The click wrapper is kept across passes and rebuilt only when onSeeAllClicked
            // changes.
            boolean seeAllInvalid = $composer.changed(onSeeAllClicked);
            Object onSeeAll = $composer.rememberedValue();
            if (seeAllInvalid || onSeeAll == Composer.Companion.getEmpty()) {
                onSeeAll = (Function0<Unit>) () -> ScanSuggestionsCard$lambda$0$0$0$0$2$0(onSeeAllClicked);
                $composer.updateRememberedValue(onSeeAll);
            }
            // Mask 15 leaves the first four clickable arguments at their defaults, so the whole
            // clipped area calls the remembered wrapper.
            Modifier clickableModifier = ClickableKt.clickable$default(seeAllBase, false, null, null, null, (Function0) onSeeAll, 15, null);
            float seeAllStart = Dp.constructor(spacing);
            float seeAllEnd = Dp.constructor(smallSpacing);
            // This padding comes after clickable, so it sits inside the tap area: 16 dp start, 8
            // dp end, and 8 dp top and bottom around the label and icon.
            Modifier seeAllModifier = PaddingKt.padding(clickableModifier, seeAllStart, Dp.constructor(smallSpacing), seeAllEnd, Dp.constructor(smallSpacing));
            Alignment.Vertical seeAllAlignment = Alignment.Companion.getCenterVertically();
            // Arrangement.End pushes the label and icon to the end edge of the row.
            MeasurePolicy seeAllPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), seeAllAlignment, $composer, 54);
            int seeAllKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap seeAllLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier seeAllMaterialized = ComposedModifierKt.materializeModifier($composer, seeAllModifier);
            ComposeUiNode.Companion seeAllNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> seeAllFactory = seeAllNode.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(seeAllFactory);
            } else {
                $composer.useNode();
            }
            Composer seeAllUpdater = Updater.constructor($composer);
            Updater.set(seeAllUpdater, seeAllPolicy, seeAllNode.getSetMeasurePolicy());
            Updater.set(seeAllUpdater, seeAllLocalMap, seeAllNode.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(seeAllUpdater, seeAllKeyHash, seeAllNode.getSetCompositeKeyHash());
            Updater.init(seeAllUpdater, seeAllNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set(seeAllUpdater, seeAllMaterialized, seeAllNode.getSetModifier());
            RowScopeInstance seeAllScope = RowScopeInstance.INSTANCE;
            // The label only switches text on expanded. The caller's onSeeAllClicked has to flip
            // expanded for the label to change.
            String seeAllLabel = StringResources_androidKt.stringResource(expanded ? R.string.label_see_less : R.string.label_see_all, $composer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            TextKt.Text(seeAllLabel, null, theme.colors($composer, themeStable).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262138);
            // The expand icon has no content description, so the label carries the meaning. It is
            // turned 180 degrees while expanded and left upright while collapsed, and uses the
            // same primary colour as the label.
            IconKt.Icon(ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE), null, RotateKt.rotate(seeAllCompanion, expanded ? 180.0f : 0.0f), theme.colors($composer, themeStable).getPrimary(), $composer, 48, 0);
            $composer.endNode();
            // The first endNode closes the see-all row, and the second closes the content column
            // opened at the start of this body.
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
     * Forwards the row's resolved name to the card's callback after checking it is not null.
     */
    private static final Unit ScanSuggestionsCard$lambda$0$0$0$0$1$0(Function1 onScanClicked, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onScanClicked.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit ScanSuggestionsCard$lambda$0$0$0$0$2$0(Function0 onSeeAllClicked) {
        onSeeAllClicked.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by ScanSuggestionsCard. It calls the function again with the same
     * arguments, adds the force bit 1 through updateChangedFlags, and keeps the original $default.
     */
    private static final Unit ScanSuggestionsCard$lambda$1(List scanSuggestions, boolean expanded, int visibleCount, Function1 onScanClicked, Function0 onSeeAllClicked, Function0 onCloseClicked, int $changed,
            int $default, Composer composer, int force) {
        ScanSuggestionsCard(scanSuggestions, expanded, visibleCount, onScanClicked, onSeeAllClicked, onCloseClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * One suggestion row: the name on the start side and a text button on the end side, placed by
     * SpaceBetween. In $default, bit 1 marks the modifier as omitted. Tapping the button passes
     * this row's name to onScanClicked.
     */
    private static final void ScanSuggestionRow(Modifier modifier, final String name, final Function1<? super String, Unit> onScanClicked, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1261468830);
        // An omitted modifier sets the slot to 6 so it is never compared. Modifier.Companion is
        // only assigned later, inside the execute branch.
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(name) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onScanClicked) ? 256 : 128;
        }
        // Masked with 147 (1+2+16+128), the bits equal 146 only when the name and the callback are
        // both unchanged and no force bit is set, so the row is skipped. Example: a changed name
        // adds 32 instead of 16, which breaks the match and the row runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1261468830, $dirty, -1, "com.jallevo.ui.files.scan.ScanSuggestionRow (ScanSuggestionsCard.kt:150)");
            }
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor($composer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextKt.Text(name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppTheme.INSTANCE.typography($composer, AppTheme.$stable).getBodyLarge(), $composer, $dirty >> 3 & 14, 24576, 114686);
            // 256 in the callback slot and 32 in the name slot are the changed markers set above.
            // Either one forces a new click lambda that captures the current name and callback.
            boolean invalid = ($dirty & 896) == 256 | ($dirty & 112) == 32;
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> ScanSuggestionRow$lambda$0$0$0(onScanClicked, name);
                $composer.updateRememberedValue(onClick);
            }
            // The TextButton's label content comes from a shared singleton lambda, so every row
            // shows the same button content.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                    ComposableSingletons$ScanSuggestionsCardKt.INSTANCE.getLambda$1632187715$files_release(), $composer,
                    805306368, 510);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the modifier as it was resolved, together with the
            // original $default. Because $default is unchanged, a restart still replaces an
            // omitted modifier with Modifier.Companion.
            final Modifier finalModifier = modifier2;
            endRestartGroup.updateScope((nextComposer, force) -> ScanSuggestionRow$lambda$1(finalModifier, name, onScanClicked, $changed, $default, nextComposer, (int) force));
        }
    }

    private static final Unit ScanSuggestionRow$lambda$0$0$0(Function1 onScanClicked, String name) {
        onScanClicked.invoke(name);
        return Unit.INSTANCE;
    }

    private static final Unit ScanSuggestionRow$lambda$1(Modifier modifier, String name, Function1 onScanClicked, int $changed, int $default, Composer composer, int force) {
        ScanSuggestionRow(modifier, name, onScanClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Maps each known ScanSuggestion object to its string resource by equality with that object's
     * INSTANCE, checking 18 cases in a fixed order. Any other value throws, so a new suggestion
     * kind needs its own branch here before it can appear in the card.
     */
    private static final int getNameRes(ScanSuggestion $this$nameRes) {
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.SchoolIdentification.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_school_identification;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.MedicalRecord.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_medical_record;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.HomeInsurance.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_home_insurance;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.HealthInsurance.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_health_insurance;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.FinancialDocument.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_financial_document;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.Diploma.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_diploma;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.Document.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_document;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.Other.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_other;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.DriversLicense.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_drivers_license;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.BankStatement.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_bank_statement;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.WorkIdentification.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_work_identification;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.TaxDocument.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_tax_document;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.TravelInsurance.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_travel_insurance;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.Certificate.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_certificate;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.VehicleDocument.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_vehicle_document;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.SocialSecurityCard.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_social_security_card;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.BirthCertificate.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_birth_certificate;
        }
        if (Intrinsics.areEqual($this$nameRes, ScanSuggestion.NationalIdCard.INSTANCE)) {
            return com.jallevo.ui.files.R.string.suggestion_national_id_card;
        }
        // Reached only when the value matches none of the 18 objects, including null. The row loop
        // calls this while composing, so the exception surfaces during composition.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Renders the card in collapsed state with the full list from
     * ScanSuggestion.Companion.getALL(), an explicit count of 3 and callbacks that do nothing.
     */
    private static final void ScanSuggestionCardPreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(1899882219);
        // Runs whenever any change bit is set. With $changed of 0 the composer may skip and keep
        // the previous output.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1899882219, $changed, -1, "com.jallevo.ui.files.scan.ScanSuggestionCardPreview (ScanSuggestionsCard.kt:37)");
            }
            List<ScanSuggestion> all = ScanSuggestion.Companion.getALL();
            // Each callback is remembered with no key, so it is created on the first pass and the
            // same instance is reused after that. ScanSuggestionsCard's changedInstance checks
            // therefore see the callbacks as unchanged.
            Object onScanClicked = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (onScanClicked == companion.getEmpty()) {
                onScanClicked = (Function1<String, Unit>) it -> ScanSuggestionCardPreview$lambda$0$0(it);
                $composer.updateRememberedValue(onScanClicked);
            }
            Function1 onScanClickedCallback = (Function1) onScanClicked;
            Object onSeeAllClicked = $composer.rememberedValue();
            if (onSeeAllClicked == companion.getEmpty()) {
                onSeeAllClicked = (Function0<Unit>) () -> ScanSuggestionCardPreview$lambda$1$0();
                $composer.updateRememberedValue(onSeeAllClicked);
            }
            Function0 onSeeAllClickedCallback = (Function0) onSeeAllClicked;
            Object onCloseClicked = $composer.rememberedValue();
            if (onCloseClicked == companion.getEmpty()) {
                onCloseClicked = (Function0<Unit>) () -> ScanSuggestionCardPreview$lambda$2$0();
                $composer.updateRememberedValue(onCloseClicked);
            }
            // 224688 is 48+384+3072+24576+196608, which fills the expanded, count and three
            // callback slots so they are not compared. Only the list slot stays zero and is
            // checked. If the same list instance comes back, the card's dirty value masks to 74898
            // and it skips.
            ScanSuggestionsCard(all, false, 3, onScanClickedCallback, onSeeAllClickedCallback, (Function0) onCloseClicked, $composer, 224688, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> ScanSuggestionCardPreview$lambda$3($changed, nextComposer, (int) force));
        }
    }

    /**
     * No-op scan callback. It only checks that the name is not null.
     */
    private static final Unit ScanSuggestionCardPreview$lambda$0$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ScanSuggestionCardPreview$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ScanSuggestionCardPreview$lambda$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview. It re-runs the preview with the force bit added to $changed.
     */
    private static final Unit ScanSuggestionCardPreview$lambda$3(int $changed, Composer composer, int force) {
        ScanSuggestionCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
