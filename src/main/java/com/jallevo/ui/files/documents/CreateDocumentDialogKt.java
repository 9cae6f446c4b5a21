/*
 * Composes the create-document dialog body in two layouts, plus the pieces the layouts share.
 * CreateDocumentDialogContent measures the available height and picks one of two layouts. The tall
 * layout is a vertical list of DocumentTypeRow entries between scroll dividers, ending in a button
 * row that dismisses. The compact layout is a header with a close button and a horizontally
 * scrolling LazyRow of DocumentTypeCard items. Both layouts take the folder name, the type
 * currently being created (null when idle) and callbacks for picking a type, picking a folder and
 * dismissing. A non-null in-flight type disables every entry and swaps that entry's icon for a
 * progress indicator, and private previews wrap the content in a dialog-styled Surface.
 */
package com.jallevo.ui.files.documents;

import com.jallevo.compose.material3.BasicDialogKt;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.ui.files.R;
import com.jallevo.ui.files.TargetFolderFieldKt;

import java.util.List;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class CreateDocumentDialogKt {
    /**
     * Set to 400 dp in the static block. A max height of 399 dp picks the compact layout, and
     * exactly 400 dp picks the tall one, because only a strictly smaller height counts.
     */
    private static final float CompactHeightThreshold;
    /**
     * Gap between compact cards. It is used both as the LazyRow spacedBy value and inside the
     * card-width formula, so the gaps drawn and the gaps subtracted come from this one field.
     */
    private static final float CompactTypeCardSpacing;
    /**
     * The end and start insets become the LazyRow content padding. Only the start inset is
     * subtracted when the card width is computed.
     */
    private static final float CompactTypeRowEndInset;
    private static final float CompactTypeRowStartInset;
    /**
     * Divisor of the card-width formula. The space left after the start inset and the gaps is
     * split into this many card widths.
     */
    private static final float CompactVisibleTypeCardCount = 3.5f;
    /**
     * Number of gaps subtracted before dividing by 3.5. It must stay in step with
     * CompactVisibleTypeCardCount, or the cards and gaps no longer add up to the width left after
     * the start inset.
     */
    private static final int CompactVisibleTypeCardGapCount = 3;
    /**
     * A divider fades in only when the scroll fraction is strictly above this value, so a fraction
     * of exactly 0.01 still leaves it hidden.
     */
    private static final float ScrolledFractionThreshold = 0.01f;

    static {
        // The Dp fields are built once here, and both row insets share one 16 dp value.
        CompactHeightThreshold = Dp.constructorImpl(400);
        float rowInset = 16;
        CompactTypeRowStartInset = Dp.constructorImpl(rowInset);
        CompactTypeRowEndInset = Dp.constructorImpl(rowInset);
        CompactTypeCardSpacing = Dp.constructorImpl(8);
    }

    /**
     * Public entry point for the dialog body. For each argument the caller has not already
     * certified, a changed call compares it with the last composition and writes the result into
     * $dirty, which has one three-bit slot per parameter (4/2 for the first, 32/16 for the second,
     * and so on). The type is compared by ordinal, with -1 used for null, so going from idle to
     * any type counts as a change. The callbacks are compared by instance.
     */
    public static final void CreateDocumentDialogContent(final String folderName, final DocumentType type, final Function1<? super DocumentType, Unit> onTypeClick, final Function0<Unit> onSelectFolderClick, final Function0<Unit> onDismissRequest, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(onTypeClick, "onTypeClick");
        Intrinsics.checkNotNullParameter(onSelectFolderClick, "onSelectFolderClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Opens a restartable group, so this function can later be recomposed alone through the
        // scope registered at the end.
        Composer $composer = composer.startRestartGroup(636099759);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(folderName) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(type == null ? -1 : type.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onTypeClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onSelectFolderClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. The body is skipped only
        // when the result is 9362, meaning every argument is unchanged and no recomposition was
        // forced.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(636099759, $dirty, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogContent (CreateDocumentDialog.kt:101)");
            }
            // BoxWithConstraints passes the measured constraints to a remembered content lambda
            // that captures all five inputs. That is what lets the layout choice depend on the
            // available height. 3078 marks the modifier and the content lambda static.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1884280581, true,
                    (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (scope, innerComposer, innerChanged) -> CreateDocumentDialogContent$lambda$0(folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, scope, innerComposer, (int) innerChanged),
                    $composer, 54), $composer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the scope cannot be invalidated on its own. Otherwise
        // the registered lambda recomposes just this function with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogContent$lambda$1(folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, $changed, restartComposer, (int) force));
        }
    }

    /**
     * Content of the BoxWithConstraints. Only the scope slot is checked: 0x13 against 18 skips the
     * body when the scope is unchanged and nothing forces a recomposition. Each branch sits in its
     * own replaceable group with a distinct key, so switching between compact and tall drops the
     * other layout's remembered state instead of reusing its slots.
     */
    private static final Unit CreateDocumentDialogContent$lambda$0(String folderName, DocumentType type, Function1 onTypeClick, Function0 onSelectFolderClick, Function0 onDismissRequest, BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        if (($changed & 6) == 0) {
            $changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1884280581, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogContent.<anonymous> (CreateDocumentDialog.kt:103)");
            }
            if (Dp.compareToImpl($this$BoxWithConstraints.getMaxHeight(), CompactHeightThreshold) < 0) {
                composer.startReplaceableGroup(-619710844);
                CompactCreateDocumentDialogContent(null, folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, composer, 0, 1);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-619394489);
                TallCreateDocumentDialogContent(null, folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, composer, 0, 1);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. ORing 1 into $changed sets the force bit, so the function recomposes even
     * when every argument slot says unchanged. updateChangedFlags rewrites the remaining slots so
     * they are valid for the restart call.
     */
    private static final Unit CreateDocumentDialogContent$lambda$1(String folderName, DocumentType type, Function1 onTypeClick, Function0 onSelectFolderClick, Function0 onDismissRequest, int $changed, Composer composer, int i) {
        CreateDocumentDialogContent(folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Tall layout: a full-width column holding the title, the folder field, a vertically scrolling
     * list with one DocumentTypeRow per enum entry between top and bottom scroll dividers, and a
     * bottom button row. Bit 0 of $default means the modifier was omitted; its slot is then marked
     * static (6) and Modifier.Companion is used. The onTypeClick slot is tested again inside the
     * loop to decide whether row handlers must be rebuilt.
     */
    public static final void TallCreateDocumentDialogContent(Modifier modifier, final String folderName, final DocumentType type, final Function1<? super DocumentType, Unit> onTypeClick, final Function0<Unit> onSelectFolderClick, final Function0<Unit> onDismissRequest, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(onTypeClick, "onTypeClick");
        Intrinsics.checkNotNullParameter(onSelectFolderClick, "onSelectFolderClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer = composer.startRestartGroup(998649023);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(folderName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(type == null ? -1 : type.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onTypeClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onSelectFolderClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        Modifier actualModifier;
        // 0x12493 keeps bit 0 and the low bit of each of the six slots, and 74898 is the pattern
        // where all six are unchanged.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(998649023, $dirty, -1, "com.jallevo.ui.files.documents.TallCreateDocumentDialogContent (CreateDocumentDialog.kt:134)");
            }
            Modifier fillModifier = SizeKt.fillMaxWidth$default(actualModifier, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node is emitted, because the Updater writes them into it.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, fillModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            // getApplier is null only outside a UI applier, and invalidApplier throws in that
            // case.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The column's layout node is created on the first composition (inserting) and reused
            // afterwards. The Updater calls then write the measure policy, locals, key hash and
            // modifier, each only when it is new or differs from what the node holds.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructorImpl($composer);
            Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float horizontalPadding = 24;
            // Title padding: 24 dp on both sides. Mask 5 then leaves start and end at their
            // defaults and sets top to 24 dp and bottom to 16 dp.
            Modifier horizontalPaddingModifier = PaddingKt.paddingSymmetric$default(companion, Dp.constructorImpl(horizontalPadding), 0.0f, 2, null);
            float topPadding = Dp.constructorImpl(horizontalPadding);
            float bottomPadding = 16;
            Modifier titleModifier = PaddingKt.padding$default(horizontalPaddingModifier, 0.0f, topPadding, 0.0f, Dp.constructorImpl(bottomPadding), 5, null);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.mi_create_file, $composer, 0), titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium(), $composer, 48, 0, 131068);
            // The flags pass folderName's slot through (0x70). They move onSelectFolderClick's
            // slot from bits 13 to 15 down to the callee's third slot (>> 6, masked 0x380), and 6
            // marks the modifier built here as static. If TargetFolderField's parameter order
            // changes, these shifts must change with it.
            TargetFolderFieldKt.TargetFolderField(TestTagKt.testTag(SizeKt.fillMaxWidth$default(PaddingKt.padding$default(PaddingKt.paddingSymmetric$default(companion, Dp.constructorImpl(horizontalPadding), 0.0f, 2, null), 0.0f, 0.0f,
                    0.0f, Dp.constructorImpl(bottomPadding), 7, null), 0.0f, 1, null), "create_document.location"), folderName, onSelectFolderClick, $composer,
                    $dirty & 0x70 | 6 | $dirty >> 6 & 0x380, 0);
            // One ScrollState drives both the list's verticalScroll and the ScrollSource, so the
            // dividers above and below the list follow the same scroll position.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(scrollState, $composer, 0);
            // 48 marks the Gravity argument static, so only the source is compared.
            ScrollDivider(scrollSource, Gravity.Top, $composer, 48);
            // With weight 1 and fill false, the list takes at most the height left by the title,
            // the field, the dividers and the button row. verticalScroll scrolls whatever does not
            // fit.
            Modifier listModifier = ScrollKt.verticalScroll$default(columnScope.weight(companion, 1.0f, false), scrollState, false, null, false, 14, null);
            MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int listCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap listLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier listMaterializedModifier = ComposedModifierKt.materializeModifier($composer, listModifier);
            Function0<ComposeUiNode> listFactory = uiNode.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(listFactory);
            } else {
                $composer.useNode();
            }
            Composer listUpdater = Updater.constructorImpl($composer);
            Updater.setImpl(listUpdater, listMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(listUpdater, listLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(listUpdater, listCompositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(listUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(listUpdater, listMaterializedModifier, uiNode.getSetModifier());
            // The loop sits in one replaceable group. Each iteration's remembered handler takes
            // the next slot in order, which stays consistent because getEntries yields the same
            // entries in the same order on every composition.
            $composer.startReplaceableGroup(661753602);
            for (DocumentType type2 : DocumentType.getEntries()) {
                // enabled is the same for every row: any non-null in-flight type makes clickable
                // ignore taps on all rows. isLoading is true only for the row whose type equals
                // it.
                boolean enabled = type == null;
                boolean isLoading = type2 == type;
                // 0x1c00 isolates the onTypeClick slot, and a value of 2048 means changedInstance
                // reported a new callback. A handler is rebuilt when the callback or the row's
                // ordinal differs. Otherwise the stored lambda is reused, so DocumentTypeRow
                // receives the same instance and can skip.
                boolean invalid = ($dirty & 0x1c00) == 2048 | $composer.changed(type2.ordinal());
                Object onClick = $composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> TallCreateDocumentDialogContent$lambda$0$0$0$0$0(onTypeClick, type2);
                    $composer.updateRememberedValue(onClick);
                }
                // Flag 0 makes the row compare every argument itself, and $default 16 leaves its
                // modifier defaulted.
                DocumentTypeRow(type2, enabled, isLoading, (Function0) onClick, null, $composer, 0, 16);
            }
            $composer.endReplaceableGroup();
            // Closes the scrolling column. The outer column stays open for the bottom divider and
            // the button row.
            $composer.endNode();
            // The bottom divider uses the same scroll source as the top one; only the gravity
            // differs.
            ScrollDivider(scrollSource, Gravity.Bottom, $composer, 48);
            // The button row is composed inside ProvideTextStyle, so its TextButton content gets
            // labelLarge as the default text style.
            TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getLabelLarge(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-61567688, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> TallCreateDocumentDialogContent$lambda$0$1(onDismissRequest, innerComposer, (int) innerChanged),
                    $composer, 54), $composer, 48);
            // Closes the outer column, the first node this body opened.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the raw modifier argument is kept for the restart lambda
            // and may be null if it was defaulted. The restart passes $default unchanged, so it
            // resolves to Modifier.Companion again.
            actualModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            endRestartGroup.updateScope((restartComposer, force) -> TallCreateDocumentDialogContent$lambda$1(restartModifier, folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, $changed, $default, restartComposer,
                    (int) force));
        }
    }

    /**
     * Row click handler: forwards the captured type to onTypeClick.
     */
    private static final Unit TallCreateDocumentDialogContent$lambda$0$0$0$0$0(Function1 $onTypeClick, DocumentType $type) {
        $onTypeClick.invoke($type);
        return Unit.INSTANCE;
    }

    /**
     * Button row content: a full-width row padded 24 dp on all sides, arranged to the end and
     * aligned to the bottom. Its TextButton calls onDismissRequest directly, and the button's
     * content comes from a shared singleton lambda.
     */
    private static final Unit TallCreateDocumentDialogContent$lambda$0$1(Function0 $onDismissRequest, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-61567688, $changed, -1, "com.jallevo.ui.files.documents.TallCreateDocumentDialogContent.<anonymous>.<anonymous> (CreateDocumentDialog.kt:179)");
            }
            // The padding is applied after fillMaxWidth, so it insets the button inside the full
            // width and does not shrink the row.
            Modifier rowModifier = PaddingKt.paddingAll(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructorImpl(24));
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getBottom(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            ButtonKt.TextButton($onDismissRequest, null, false, null, null, null, null, null, null,
                    ComposableSingletons$CreateDocumentDialogKt.INSTANCE.getLambda$_1707817289$files_release(), composer,
                    805306368, 510);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the tall layout. It passes the captured modifier and the original $default
     * bits back in, with the force bit set.
     */
    private static final Unit TallCreateDocumentDialogContent$lambda$1(Modifier $modifier, String folderName, DocumentType type, Function1 onTypeClick, Function0 onSelectFolderClick, Function0 onDismissRequest, int $changed, int $default, Composer composer, int i) {
        TallCreateDocumentDialogContent($modifier, folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Compact layout for short windows. It shows a header row with the title and a close button,
     * then the folder field, then the card row. The card row is wrapped in a weighted box whose
     * content scrolls vertically when the box is shorter than the row. Parameter slots and
     * defaults follow the same layout as the tall version.
     */
    public static final void CompactCreateDocumentDialogContent(Modifier modifier, final String folderName, final DocumentType type, final Function1<? super DocumentType, Unit> onTypeClick, final Function0<Unit> onSelectFolderClick, final Function0<Unit> onDismissRequest, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(onTypeClick, "onTypeClick");
        Intrinsics.checkNotNullParameter(onSelectFolderClick, "onSelectFolderClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer = composer.startRestartGroup(-502075239);
        int modifierDefault = $default & 1;
        Modifier actualModifier;
        // actualModifier is assigned on every path so the restart lambda can capture it even when
        // the body is skipped. It becomes Modifier.Companion only when the body runs with the
        // modifier defaulted.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(folderName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(type == null ? -1 : type.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onTypeClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onSelectFolderClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        // Same six-slot test as the tall layout: the body is skipped only when every argument is
        // unchanged and nothing forces it.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-502075239, $dirty, -1, "com.jallevo.ui.files.documents.CompactCreateDocumentDialogContent (CreateDocumentDialog.kt:209)");
            }
            Modifier fillModifier = SizeKt.fillMaxWidth$default(actualModifier, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, fillModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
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
            Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerFill = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            float horizontalPadding = 16;
            // Header padding. The inner call (mask 10) sets start to 16 dp and end to 4 dp, and
            // the outer one (mask 5) sets top to 16 dp and bottom to 8 dp.
            Modifier headerModifier = PaddingKt.padding$default(PaddingKt.padding$default(headerFill, Dp.constructorImpl(horizontalPadding), 0.0f, Dp.constructorImpl(4), 0.0f, 10, null), 0.0f, Dp.constructorImpl(horizontalPadding), 0.0f, Dp.constructorImpl(8), 5,
                    null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // 48 passes the vertical alignment as static, so the title and the close button are
            // centred on each other.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier($composer, headerModifier);
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl($composer);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(rowUpdater, rowCompositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(rowUpdater, rowMaterializedModifier, uiNode.getSetModifier());
            // weight 1 gives the title the row width left after the close button has been
            // measured, so the button keeps its own size.
            Modifier titleModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.mi_create_file, $composer, 0), titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium(), $composer, 0, 0, 131068);
            // $dirty >> 15 & 0xe moves onDismissRequest's slot (bits 16 to 18) down to the
            // callee's first slot. 0x180030 marks the test-tagged modifier and the icon content as
            // static.
            IconButtonKt.IconButton(onDismissRequest, TestTagKt.testTag(companion, "create_document.close"), false, null, null, null,
                    ComposableSingletons$CreateDocumentDialogKt.INSTANCE.getLambda$_1730781935$files_release(), $composer,
                    $dirty >> 15 & 0xe | 0x180030, 60);
            $composer.endNode();
            // Same flag arithmetic as in the tall layout. Here the field has 16 dp side padding
            // and 12 dp below.
            TargetFolderFieldKt.TargetFolderField(TestTagKt.testTag(SizeKt.fillMaxWidth$default(PaddingKt.padding$default(PaddingKt.paddingSymmetric$default(companion, Dp.constructorImpl(horizontalPadding), 0.0f, 2, null), 0.0f, 0.0f,
                    0.0f, Dp.constructorImpl(12), 7, null), 0.0f, 1, null), "create_document.location"), folderName, onSelectFolderClick, $composer,
                    $dirty & 0x70 | 6 | $dirty >> 6 & 0x380, 0);
            // The card row sits in a weighted box that scrolls vertically and passes its
            // constraints to the content, from which the card width is computed. 3072 marks the
            // content lambda static.
            BoxWithConstraintsKt.BoxWithConstraints(ScrollKt.verticalScroll$default(columnScope.weight(companion, 1.0f, false), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1643133029, true,
                    (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (scope, innerComposer, innerChanged) -> CompactCreateDocumentDialogContent$lambda$0$1(type,
                    onTypeClick, scope, innerComposer, (int) innerChanged), $composer, 54), $composer, 3072, 6);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            endRestartGroup.updateScope((restartComposer, force) -> CompactCreateDocumentDialogContent$lambda$1(restartModifier, folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, $changed, $default, restartComposer,
                    (int) force));
        }
    }

    /**
     * Card row content. It derives the card width from the box's max width and remembers the
     * LazyRow content, keyed on the in-flight type, the width and the callback. The cards are laid
     * out with the spacing field between them and the two insets at the ends.
     */
    private static final Unit CompactCreateDocumentDialogContent$lambda$0$1(DocumentType type, Function1 onTypeClick,
            BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        if (($changed & 6) == 0) {
            $changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // Only the scope slot is checked, so a new max width reaches this body through a changed
        // scope.
        if (composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            boolean traceInProgress = ComposerKt.isTraceInProgress();
            int noType = -1;
            if (traceInProgress) {
                ComposerKt.traceEventStart(1643133029, $changed, -1,
                        "com.jallevo.ui.files.documents.CompactCreateDocumentDialogContent.<anonymous>.<anonymous> (CreateDocumentDialog.kt:253)");
            }
            float maxWidth = $this$BoxWithConstraints.getMaxWidth();
            float startInset = CompactTypeRowStartInset;
            // Example: a 360 dp max width minus the 16 dp start inset leaves 344 dp. Subtracting
            // three 8 dp gaps gives 320 dp, and 320 / 3.5 is about 91.4 dp per card. The end inset
            // is not subtracted. For a max width of 40 dp or less, the result is zero or negative.
            float availableWidth = Dp.constructorImpl(maxWidth - startInset);
            float spacing = CompactTypeCardSpacing;
            // Sized so that a fractional number of cards is visible, hinting that the row scrolls
            float cardWidth = Dp.constructorImpl(Dp.constructorImpl(availableWidth - Dp.constructorImpl(CompactVisibleTypeCardGapCount * spacing)) / CompactVisibleTypeCardCount);
            Modifier listModifier = TestTagKt.testTag(PaddingKt.padding$default(Modifier.Companion, 0.0f, Dp.constructorImpl(8), 0.0f, Dp.constructorImpl(12), 5, null), "create_document.type_list");
            PaddingValues contentPadding = PaddingKt.PaddingValues$default(startInset, 0.0f, CompactTypeRowEndInset, 0.0f, 10, null);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.spacedBy(spacing);
            // All three changed calls run every time because of the non-short-circuit |, which
            // keeps their slots in a fixed order. Any change rebuilds the content lambda so it
            // captures the new width, type and callback.
            boolean widthChanged = composer.changed(cardWidth);
            boolean invalid = composer.changed(type != null ? type.ordinal() : noType) | widthChanged | composer.changed(onTypeClick);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                // The content lambda is what LazyRow re-runs to register items, so a stale capture
                // here would keep cards at an old width or state.
                content = (Function1<LazyListScope, Unit>) listScope -> CompactCreateDocumentDialogContent$lambda$0$1$0$0(cardWidth, type, onTypeClick, listScope);
                composer.updateRememberedValue(content);
            }
            LazyDslKt.LazyRow(listModifier, null, contentPadding, false, horizontalArrangement, null, null, false, null, (Function1) content, composer, 24966, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers one item per DocumentType entry. Items are keyed by the entry's name, which is
     * unique within an enum, so each card keeps its item identity across recompositions. The item
     * content builds each DocumentTypeCard from the captured width, in-flight type and callback.
     */
    private static final Unit CompactCreateDocumentDialogContent$lambda$0$1$0$0(float cardWidth, DocumentType type, Function1 onTypeClick,
            LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List entries = DocumentType.getEntries();
        // Key function applied per item by the index adapter.
        Function1 key = (Function1<DocumentType, Object>) entry -> CompactCreateDocumentDialogContent$lambda$0$1$0$0$0(entry);
        // Shared content-type function that returns null, so every card has the same content type.
        CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$1 contentType = CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$1.INSTANCE;
        // items takes a count plus index-based key, content-type and content functions. The three
        // helper instances adapt the list-based versions to that form by indexing into entries.
        $this$LazyRow.items(entries.size(),
                new CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$2(key,
                entries),
                new CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$3(contentType,
                entries),
                (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                new CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$4(entries,
                cardWidth, type, onTypeClick)));
        return Unit.INSTANCE;
    }

    private static final Object CompactCreateDocumentDialogContent$lambda$0$1$0$0$0(DocumentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type.name();
    }

    private static final Unit CompactCreateDocumentDialogContent$lambda$1(Modifier $modifier, String folderName, DocumentType type, Function1 onTypeClick, Function0 onSelectFolderClick, Function0 onDismissRequest, int $changed, int $default, Composer composer, int i) {
        CompactCreateDocumentDialogContent($modifier, folderName, type, onTypeClick, onSelectFolderClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * A horizontal divider that fades in when the shared scroll source reports a scroll fraction
     * above 0.01 for the given edge. It is drawn inside a ScrollAwareContainer whose background
     * uses the dialog's tonal-elevation colour. The source is compared by value and the gravity by
     * ordinal.
     */
    private static final void ScrollDivider(final ScrollSource source, final Gravity gravity, Composer composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(1129106954);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(source) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(gravity.ordinal()) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1129106954, $dirty, -1, "com.jallevo.ui.files.documents.ScrollDivider (CreateDocumentDialog.kt:288)");
            }
            // The preview Surface is given the same default dialog tonal elevation, so under one
            // theme the container and that surface resolve to the same colour.
            long containerColor = ColorSchemeKt.surfaceColorAtElevation(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), BasicDialogKt.getDefaultDialogTonalElevation());
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1925813400, true,
                    (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (containerScope, state, innerComposer, innerChanged) -> ScrollDivider$lambda$0(gravity,
                    containerScope, state, innerComposer, (int) innerChanged), $composer, 54);
            // Shifting by 15 moves the source slot (bits 1 to 3) to bits 16 to 18 and the gravity
            // slot (bits 4 to 6) to bits 19 to 21, which are the callee's sixth and seventh slots.
            // 0xc00000 marks the content lambda static.
            int shiftedDirty = $dirty << 15;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(null, containerColor, containerColor, 0.0f, 0.0f, source, gravity, (Function4) composableLambda,
                    $composer, 0x70000 & shiftedDirty | 0xc00000 | shiftedDirty & 0x380000, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> ScrollDivider$lambda$1(source, gravity, $changed, restartComposer, (int) force));
        }
    }

    /**
     * Divider content. Only the state slot is compared. The mask leaves out the scope's slot, so
     * the body reruns when the state object changes or a recomposition is forced.
     */
    private static final Unit ScrollDivider$lambda$0(Gravity gravity, BoxScope $this$ScrollAwareContainer,
            ScrollAwareContainerState state, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(state, "state");
        if (($changed & 0x30) == 0) {
            $changed |= composer.changed(state) ? 32 : 16;
        }
        if (composer.shouldExecute(($changed & 0x91) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1925813400, $changed, -1, "com.jallevo.ui.files.documents.ScrollDivider.<anonymous> (CreateDocumentDialog.kt:300)");
            }
            // The target alpha is 1 when the fraction is above 0.01 and 0 otherwise, and
            // animateFloatAsState eases between the two. For example, a fraction of 0.2 fades the
            // divider in and 0.005 fades it out. The label includes the gravity, so the top and
            // bottom dividers appear as separate animations in tooling.
            State<Float> dividerAlpha = AnimateAsStateKt.animateFloatAsState(state.getScrollFraction() > ScrolledFractionThreshold ? 1.0f : 0.0f, null, 0.0f, "Create document dialog " + gravity + " divider alpha", null, composer, 0, 22);
            // The divider keeps its layout space at every alpha, so the list does not shift when
            // it fades in or out.
            DividerKt.HorizontalDivider(AlphaKt.alpha(Modifier.Companion, ScrollDivider$lambda$0$0(dividerAlpha)), 0.0f, 0L, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the animated value during composition, so each animation step recomposes the divider
     * content.
     */
    private static final float ScrollDivider$lambda$0$0(State<Float> $dividerAlpha$delegate) {
        return $dividerAlpha$delegate.getValue().floatValue();
    }

    /**
     * Restart entry for the divider, with the force bit set.
     */
    private static final Unit ScrollDivider$lambda$1(ScrollSource source, Gravity gravity, int $changed, Composer composer, int i) {
        ScrollDivider(source, gravity, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Idle preview with no type in flight. $default 2 lets CreateDocumentDialogPreview default the
     * type to null, and 6 marks the folder name static.
     */
    private static final void CreateDocumentDialogIdlePreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(2037193303);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2037193303, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogIdlePreview (CreateDocumentDialog.kt:428)");
            }
            CreateDocumentDialogPreview("Acme", null, $composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogIdlePreview$lambda$0($changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogIdlePreview$lambda$0(int $changed, Composer composer, int i) {
        CreateDocumentDialogIdlePreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final void CreateDocumentDialogInFlightPreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(-691234696);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-691234696, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogInFlightPreview (CreateDocumentDialog.kt:434)");
            }
            // In-flight preview: 54 (6 | 48) marks both the folder name and the type static, and
            // the Presentation entry is the one that shows progress.
            CreateDocumentDialogPreview("Quarterly reports", DocumentType.Presentation, $composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogInFlightPreview$lambda$0($changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogInFlightPreview$lambda$0(int $changed, Composer composer, int i) {
        CreateDocumentDialogInFlightPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final void CreateDocumentDialogLongLabelsPreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(1121345502);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1121345502, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogLongLabelsPreview (CreateDocumentDialog.kt:443)");
            }
            // Passes a long folder name, so the folder field is rendered with text wider than
            // usual.
            CreateDocumentDialogPreview("Sehr langer Ordnername f\u00fcr Dokumente", null, $composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogLongLabelsPreview$lambda$0($changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogLongLabelsPreview$lambda$0(int $changed, Composer composer, int i) {
        CreateDocumentDialogLongLabelsPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared preview helper that wraps CreateDocumentDialogContent in CreateDocumentDialogSurface
     * with no-op callbacks. Bit 2 of $default means initialType was omitted; its slot is then
     * marked static (0x30) and null is used.
     */
    private static final void CreateDocumentDialogPreview(final String folderName, DocumentType initialType, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.startRestartGroup(-1814222247);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(folderName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int typeDefault = $default & 2;
        if (typeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(initialType == null ? -1 : initialType.ordinal()) ? 32 : 16;
        }
        // Two slots are tested: 0x13 against 18 skips the body only when the folder name is
        // unchanged and nothing forces it.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (typeDefault != 0) {
                initialType = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1814222247, $dirty, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogPreview (CreateDocumentDialog.kt:414)");
            }
            // Copied into a separate local so the lambda below captures a variable that is never
            // reassigned.
            DocumentType previewType = initialType;
            CreateDocumentDialogSurface((Function2) ComposableLambdaKt.rememberComposableLambda(798817660, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> CreateDocumentDialogPreview$lambda$0(folderName, previewType, innerComposer, (int) innerChanged),
                    $composer, 54), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Same copy for the restart lambda, taken after initialType may have been replaced by
            // null.
            DocumentType restartType = initialType;
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogPreview$lambda$1(folderName, restartType, $changed, $default, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogPreview$lambda$0(String folderName, DocumentType initialType, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(798817660, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogPreview.<anonymous> (CreateDocumentDialog.kt:416)");
            }
            // Each no-op callback is remembered only on the first composition, so the same
            // instances are passed on every recomposition.
            Object rememberedTypeClick = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedTypeClick == composerCompanion.getEmpty()) {
                rememberedTypeClick = (Function1<DocumentType, Unit>) clickedType -> CreateDocumentDialogPreview$lambda$0$0$0(clickedType);
                composer.updateRememberedValue(rememberedTypeClick);
            }
            Function1 onTypeClick = (Function1) rememberedTypeClick;
            Object rememberedFolderClick = composer.rememberedValue();
            if (rememberedFolderClick == composerCompanion.getEmpty()) {
                rememberedFolderClick = (Function0<Unit>) () -> CreateDocumentDialogPreview$lambda$0$1$0();
                composer.updateRememberedValue(rememberedFolderClick);
            }
            Function0 onSelectFolderClick = (Function0) rememberedFolderClick;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == composerCompanion.getEmpty()) {
                rememberedDismiss = (Function0<Unit>) () -> CreateDocumentDialogPreview$lambda$0$2$0();
                composer.updateRememberedValue(rememberedDismiss);
            }
            // 28032 is 0x180 | 0xc00 | 0x6000, which marks the three callback slots static. The
            // folder name and the type are left for CreateDocumentDialogContent to compare.
            CreateDocumentDialogContent(folderName, initialType, onTypeClick, onSelectFolderClick, (Function0) rememberedDismiss, composer, 28032);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op type handler; apart from rejecting null, it does nothing.
     */
    private static final Unit CreateDocumentDialogPreview$lambda$0$0$0(DocumentType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit CreateDocumentDialogPreview$lambda$0$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit CreateDocumentDialogPreview$lambda$0$2$0() {
        return Unit.INSTANCE;
    }

    private static final Unit CreateDocumentDialogPreview$lambda$1(String folderName, DocumentType initialType, int $changed, int $default, Composer composer, int i) {
        CreateDocumentDialogPreview(folderName, initialType, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Compact idle preview. Its content comes from a shared singleton lambda and is rendered
     * inside the preview surface.
     */
    private static final void CreateDocumentDialogCompactIdlePreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(541193888);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(541193888, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogCompactIdlePreview (CreateDocumentDialog.kt:456)");
            }
            CreateDocumentDialogSurface(ComposableSingletons$CreateDocumentDialogKt.INSTANCE.getLambda$548183235$files_release(), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogCompactIdlePreview$lambda$0($changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogCompactIdlePreview$lambda$0(int $changed, Composer composer, int i) {
        CreateDocumentDialogCompactIdlePreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Compact in-flight preview, also built from a shared singleton lambda inside the preview
     * surface.
     */
    private static final void CreateDocumentDialogCompactInFlightPreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(332933185);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(332933185, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogCompactInFlightPreview (CreateDocumentDialog.kt:470)");
            }
            CreateDocumentDialogSurface(ComposableSingletons$CreateDocumentDialogKt.INSTANCE.getLambda$_194181916$files_release(), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogCompactInFlightPreview$lambda$0($changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogCompactInFlightPreview$lambda$0(int $changed, Composer composer, int i) {
        CreateDocumentDialogCompactInFlightPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the same call as the idle preview, through CreateDocumentDialogPreview with the type
     * defaulted.
     */
    private static final void CreateDocumentDialogShortWindowPreview(Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(662823189);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(662823189, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogShortWindowPreview (CreateDocumentDialog.kt:450)");
            }
            CreateDocumentDialogPreview("Acme", null, $composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogShortWindowPreview$lambda$0($changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogShortWindowPreview$lambda$0(int $changed, Composer composer, int i) {
        CreateDocumentDialogShortWindowPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Preview frame: a Surface with the large shape, the surface colour and the default dialog
     * tonal elevation. It holds a column constrained between the default dialog minimum and
     * maximum widths. content is compared by instance, and callers pass 6 to mark it static.
     */
    private static final void CreateDocumentDialogSurface(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1122605383);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(content) ? 4 : 2) | $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1122605383, $dirty, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogSurface (CreateDocumentDialog.kt:393)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // The trailing mask 105 leaves the Surface's modifier and its remaining optional
            // arguments at their defaults.
            SurfaceKt.Surface(null, materialTheme.getShapes($composer, stable).getLarge(), materialTheme.getColorScheme($composer, stable).getSurface(), 0L, BasicDialogKt.getDefaultDialogTonalElevation(), 0.0f,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(800427668, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> CreateDocumentDialogSurface$lambda$0(content, innerComposer, (int) innerChanged), $composer,
                    54), $composer, 12582912, 105);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> CreateDocumentDialogSurface$lambda$1(content, $changed, restartComposer, (int) force));
        }
    }

    private static final Unit CreateDocumentDialogSurface$lambda$0(Function2 $content, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(800427668, $changed, -1, "com.jallevo.ui.files.documents.CreateDocumentDialogSurface.<anonymous> (CreateDocumentDialog.kt:399)");
            }
            // Mask 10 leaves min and max height at their defaults, so only the width is bounded.
            Modifier sizeModifier = SizeKt.sizeIn$default(Modifier.Companion, BasicDialogKt.getDefaultDialogMinWidth(), 0.0f,
                    BasicDialogKt.getDefaultDialogMaxWidth(), 0.0f, 10, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            // content is invoked while the column node is open, so the layout children it emits
            // become the column's children.
            $content.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CreateDocumentDialogSurface$lambda$1(Function2 $content, int $changed, Composer composer, int i) {
        CreateDocumentDialogSurface($content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One card in the compact row: a centred column holding a 32 dp icon or progress indicator, an
     * 8 dp spacer and the type's label. The whole card is clickable only when enabled, and
     * isLoading swaps the icon for a spinner. Slots in order: type by ordinal, enabled, isLoading,
     * onClick by instance, then the modifier. Bit 0x10 of $default marks the modifier as omitted.
     */
    static final void DocumentTypeCard(final DocumentType type, final boolean enabled, final boolean isLoading, final Function0<Unit> onClick, Modifier modifier, Composer composer, final int $changed,
            final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(981842091);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(type.ordinal()) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isLoading) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // A defaulted modifier gets a static slot (0x6000) and is replaced by Modifier.Companion
        // only once the body runs.
        int modifierDefault = $default & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            actualModifier = modifier;
        } else if (($changed & 0x6000) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 checks bit 0 and the five slot low bits, and 9362 means all five are unchanged.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(981842091, $dirty, -1, "com.jallevo.ui.files.documents.DocumentTypeCard (CreateDocumentDialog.kt:337)");
            }
            // The tag comes from CreateDocumentDialogTags.typeItem for this type, as in
            // DocumentTypeRow, so the same lookup finds a type's entry in either layout.
            Modifier taggedModifier = TestTagKt.testTag(actualModifier, CreateDocumentDialogTags.INSTANCE.typeItem(type));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Clipping to the medium shape before clickable bounds the press indication to the
            // rounded card. clickable ignores taps while enabled is false.
            Modifier clickableModifier = ClickableKt.clickable$default(ClipKt.clip(taggedModifier, materialTheme.getShapes($composer, stable).getMedium()), enabled, null, null, null, onClick, 14, null);
            float spacing = 8;
            // The 8 dp by 12 dp padding is applied after clickable, so it lies inside the tappable
            // area.
            Modifier cardModifier = PaddingKt.paddingSymmetric(clickableModifier, Dp.constructorImpl(spacing), Dp.constructorImpl(12));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, cardModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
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
            Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            // The flags keep the type slot (0xe), mark the 32 dp size static (0xc00) and shift
            // isLoading's slot from bits 7 to 9 to bits 4 to 6 (>> 3, masked 0x70). $default 4
            // leaves the icon's modifier defaulted.
            DocumentTypeIcon__jt2gSs(type, isLoading, null, Dp.constructorImpl(32), $composer, $dirty & 0xe | 0xc00 | $dirty >> 3 & 0x70, 4);
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, Dp.constructorImpl(spacing)), $composer, 6);
            // The label comes from the string resource mapped to the type by getLabelResId.
            String label = StringResources_androidKt.stringResource(DocumentTypeKt.getLabelResId(type), $composer, 0);
            TextStyle labelStyle = materialTheme.getTypography($composer, stable).getLabelMedium();
            TextKt.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getCenter()), 0L, 0, false, 2, 0, null, labelStyle,
                    $composer, 0, 24576, 113662);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            endRestartGroup.updateScope((restartComposer, force) -> DocumentTypeCard$lambda$1(type, enabled, isLoading, onClick, restartModifier, $changed, $default, restartComposer, (int) force));
        }
    }

    private static final Unit DocumentTypeCard$lambda$1(DocumentType type, boolean enabled, boolean isLoading, Function0 onClick, Modifier modifier,
            int $changed, int $default, Composer composer, int i) {
        DocumentTypeCard(type, enabled, isLoading, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * One row in the tall list: a full-width clickable row with 24 dp horizontal and 16 dp
     * vertical padding, a 24 dp icon, a 24 dp spacer and the label in the surrounding text style.
     * Parameters, slots and the modifier default follow DocumentTypeCard.
     */
    private static final void DocumentTypeRow(final DocumentType type, final boolean enabled, final boolean isLoading, final Function0<Unit> onClick, Modifier modifier, Composer composer,
            final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(753918607);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(type.ordinal()) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isLoading) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            actualModifier = modifier;
        } else if (($changed & 0x6000) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(753918607, $dirty, -1, "com.jallevo.ui.files.documents.DocumentTypeRow (CreateDocumentDialog.kt:315)");
            }
            // The test tag is applied to the caller's modifier before fillMaxWidth and clickable,
            // so the tagged node covers the whole tappable row.
            Modifier clickableModifier = ClickableKt.clickable$default(SizeKt.fillMaxWidth$default(TestTagKt.testTag(actualModifier, CreateDocumentDialogTags.INSTANCE.typeItem(type)), 0.0f, 1, null), enabled,
                    null, null, null, onClick, 14, null);
            float horizontalPadding = 24;
            // Padding comes after clickable, so the 24 dp and 16 dp insets stay tappable.
            Modifier rowModifier = PaddingKt.paddingSymmetric(clickableModifier, Dp.constructorImpl(horizontalPadding), Dp.constructorImpl(16));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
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
            Updater.setImpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            // $default 12 leaves both the modifier and the size defaulted, so the icon falls back
            // to 24 dp. The isLoading shift matches the card's, with no size slot set.
            DocumentTypeIcon__jt2gSs(type, isLoading, null, 0.0f, $composer, $dirty & 0xe | $dirty >> 3 & 0x70, 12);
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, Dp.constructorImpl(horizontalPadding)), $composer, 6);
            TextKt.Text(StringResources_androidKt.stringResource(DocumentTypeKt.getLabelResId(type), $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            endRestartGroup.updateScope((restartComposer, force) -> DocumentTypeRow$lambda$1(type, enabled, isLoading, onClick, restartModifier, $changed, $default, restartComposer, (int) force));
        }
    }

    private static final Unit DocumentTypeRow$lambda$1(DocumentType type, boolean enabled, boolean isLoading, Function0 onClick, Modifier modifier, int $changed,
            int $default, Composer composer, int i) {
        DocumentTypeRow(type, enabled, isLoading, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Icon or spinner for a type, inside a box of iconSize with centred content. Slots in order:
     * type by ordinal, isLoading, the modifier (default bit 4), then iconSize (default bit 8,
     * which gives 24 dp). The tall row requests both defaults with 12 and gets 24 dp, while the
     * compact card passes 32 dp.
     */
    private static final void DocumentTypeIcon__jt2gSs(final DocumentType type, final boolean isLoading, Modifier modifier, float iconSize, Composer composer, final int $changed,
            final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(671650952);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(type.ordinal()) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isLoading) ? 32 : 16;
        }
        // A defaulted modifier or size gets a static slot (0x180, 0xc00), and the real default is
        // filled in only when the body runs.
        int modifierDefault = $default & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(iconSize) ? 2048 : 1024;
        }
        // 0x493 checks bit 0 and the four slot low bits, and 1170 means all four are unchanged.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                iconSize = Dp.constructorImpl(24);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(671650952, $dirty, -1, "com.jallevo.ui.files.documents.DocumentTypeIcon (CreateDocumentDialog.kt:364)");
            }
            Modifier boxModifier = SizeKt.size(actualModifier, iconSize);
            // The box measure policy is centred and does not propagate min constraints, so the
            // icon or spinner is placed at the middle of the iconSize square.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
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
            Updater.setImpl(updater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.reconcileImpl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, uiNode.getSetModifier());
            // The two branches use different group keys, so toggling isLoading disposes the other
            // branch's slots. Coming back from loading therefore computes the icon resource again.
            if (isLoading) {
                $composer.startReplaceableGroup(-144643364);
                // The spinner is the same size as the icon, with a 2 dp stroke and its own test
                // tag.
                ProgressIndicatorKt.CircularProgressIndicator(TestTagKt.testTag(SizeKt.size(Modifier.Companion, iconSize), "create_document.progress"), 0L, Dp.constructorImpl(2), 0L, 0, 0.0f, $composer, 384, 58);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-144376764);
                Modifier iconModifier = SizeKt.size(Modifier.Companion, iconSize);
                // typeChanged is true only when the type slot reports a change (4). An unchanged
                // or static type reuses the remembered resource id, and the first composition
                // fills it because the slot is empty.
                boolean typeChanged = ($dirty & 0xe) == 4;
                Object iconRes = $composer.rememberedValue();
                if (typeChanged || iconRes == Composer.Companion.getEmpty()) {
                    iconRes = DocumentTypeKt.getIconRes(type);
                    $composer.updateRememberedValue(iconRes);
                }
                // No content description is given. An unspecified tint draws the painter in its
                // own colours.
                IconKt.Icon(PainterResources_androidKt.painterResource(((Number) iconRes).intValue(), $composer, 0), null, iconModifier, Color.Companion.getUnspecified(), $composer, Painter.$stable | 0xc30, 0);
                $composer.endReplaceableGroup();
            }
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            // The resolved size and modifier are captured so a restart reuses them. When the body
            // was skipped they hold the raw arguments, and the unchanged $default resolves them
            // again.
            float restartIconSize = iconSize;
            endRestartGroup.updateScope((restartComposer, force) -> DocumentTypeIcon__jt2gSs$lambda$1(type, isLoading, restartModifier, restartIconSize, $changed, $default, restartComposer, (int) force));
        }
    }

    private static final Unit DocumentTypeIcon__jt2gSs$lambda$1(DocumentType type, boolean isLoading, Modifier modifier, float iconSize, int $changed, int $default, Composer composer, int i) {
        DocumentTypeIcon__jt2gSs(type, isLoading, modifier, iconSize, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
