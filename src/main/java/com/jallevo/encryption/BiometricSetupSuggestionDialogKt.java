/*
 * Shows an alert dialog that suggests turning on biometric unlock. The dialog has a fingerprint
 * icon, a title, positive and negative buttons, and a body made of a subtitle and a "do not ask
 * again" checkbox row. The caller owns all state: the checkbox only displays doNotAskAgain and
 * reports toggles through onDoNotAskAgainChanged, while onSetupClick and onDismiss go straight to
 * the shared AlertDialog_bZJ3_2A. BiometricSetupSuggestionDialog turns the caller's change flags
 * into per-parameter flags, skips itself when nothing changed, and otherwise composes the dialog
 * with a DialogContent body. DialogRestart lets the runtime call it again with the same arguments.
 */
package com.jallevo.encryption;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.jallevo.compose.material3.AlertDialogsKt;

import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.material.icons.outlined.FingerprintKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * Has no fields; every value the dialog shows or reports comes from the caller's arguments.
 */
public final class BiometricSetupSuggestionDialogKt {
    /**
     * $changed packs three bits per parameter in argument order: bits 1-3 for doNotAskAgain, 4-6,
     * 7-9 and 10-12 for the three callbacks. Bit 0 forces the body to run.
     */
    public static final void BiometricSetupSuggestionDialog(boolean doNotAskAgain, Function1<? super Boolean, Unit> onDoNotAskAgainChanged, Function0<Unit> onSetupClick, Function0<Unit> onDismiss, Composer $composer, int $changed) {
        int $dirty;
        // A null callback throws here, before the restart group is opened, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(onDoNotAskAgainChanged, "onDoNotAskAgainChanged");
        Intrinsics.checkNotNullParameter(onSetupClick, "onSetupClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The group opened here is closed by endRestartGroup at the end; the same key is reused
        // for the trace event.
        Composer $composer2 = $composer.startRestartGroup(-1762539508);
        // When the caller left doNotAskAgain's slot empty, the composer compares it with the last
        // value: 4 marks it changed and 2 marks it the same.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(doNotAskAgain) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Callbacks are compared by instance, so a new lambda object counts as changed. 32/16,
        // 256/128 and 2048/1024 are the changed/same bits of the second, third and fourth slots.
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onDoNotAskAgainChanged) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onSetupClick) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Masking with 5851 gives 1170 (2+16+128+1024) only when all four parameters are marked
        // same and bit 0 is clear. For example, a changed onDismiss sets 2048 instead of 1024, the
        // masked value drops to 146, and the body runs. It also runs whenever the composer refuses
        // to skip.
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1762539508, $dirty, -1, "com.jallevo.encryption.BiometricSetupSuggestionDialog (BiometricSetupSuggestionDialog.kt:25)");
            }
            // The outlined fingerprint icon is remembered as a painter and passed to the dialog as
            // the argument after onSetupClick.
            VectorPainter colors = VectorPainterKt.rememberVectorPainter(FingerprintKt.getFingerprint(Icons.Outlined.INSTANCE), $composer2, 0);
            String title = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_enable_biometric_unlock, $composer2, 0);
            String positiveLabel = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.enable, $composer2, 0);
            String negativeLabel = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_skip, $composer2, 0);

            // Dialog body: a subtitle followed by a "do not ask again" checkbox row.
            final class DialogContent extends Lambda implements Function2 {
                /**
                 * These are copies of the outer arguments. dirty carries the outer change flags so
                 * the checkbox can reuse the bits of the first two parameters.
                 */
                final boolean doNotAskAgain;
                final Function1<Boolean, Unit> onDoNotAskAgainChanged;
                final int dirty;

                @SuppressWarnings("unchecked")
                DialogContent(boolean doNotAskAgain, Function1<? super Boolean, Unit> onDoNotAskAgainChanged, int dirty) {
                    super(2);
                    this.doNotAskAgain = doNotAskAgain;
                    this.onDoNotAskAgainChanged = (Function1<Boolean, Unit>) onDoNotAskAgainChanged;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // 11 covers bits 0, 1 and 3; a value of 2 means the content is unchanged and
                    // not forced, so the whole column is skipped when skipping is allowed.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1312073129, changed, -1, "com.jallevo.encryption.BiometricSetupSuggestionDialog.<anonymous> (BiometricSetupSuggestionDialog.kt:30)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        // The $default mask 3 tells the helper to use defaults for the alignment
                        // and unbounded arguments passed as null and false.
                        Modifier columnModifier = SizeKt.wrapContentSize$default(modifier, null, false, 3, null);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical columnArrangement = arrangement.getTop();
                        boolean checked = doNotAskAgain;
                        Function1<Boolean, Unit> onCheckedChange = onDoNotAskAgainChanged;
                        int dirtyFlags = dirty;
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int columnCompositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        // Layout nodes need a UI applier; any other applier is reported through
                        // invalidApplier.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first composition a node is created from the constructor; on
                        // recomposition the node already at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.constructor-impl(composer);
                        Updater.set-impl(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                        Updater.set-impl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetCompositeKey = node.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, so an unchanged key costs nothing on recomposition.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnCompositeKey)) {
                            columnUpdater.updateRememberedValue(columnCompositeKey);
                            columnUpdater.apply(columnCompositeKey, columnSetCompositeKey);
                        }
                        columnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
                        // Mask 65534 defaults arguments 1 to 15 but not the style after them, so
                        // subtitleStyle takes effect. The checkbox label's Text below uses 131070,
                        // which also defaults the style.
                        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.subtitle_crypto_biometric_unlock, composer, 0), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65534);
                        // The row is aligned to the start edge even though the column centres its
                        // children, so the checkbox line sits at the start under the centred
                        // subtitle.
                        Modifier rowModifier = columnScope.align(SizeKt.wrapContentSize$default(modifier, null, false, 3, null), alignment.getStart());
                        Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceAround();
                        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int rowCompositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> rowFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer rowUpdater = Updater.constructor-impl(composer);
                        Updater.set-impl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                        Updater.set-impl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowSetCompositeKey = node.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKey)) {
                            rowUpdater.updateRememberedValue(rowCompositeKey);
                            rowUpdater.apply(rowCompositeKey, rowSetCompositeKey);
                        }
                        rowContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Checkbox receives only doNotAskAgain's bits (mask 14) and
                        // onDoNotAskAgainChanged's bits (mask 112); these sit in the same slots as
                        // its checked and onCheckedChange parameters. 60 marks arguments 2 to 5 as
                        // defaulted.
                        CheckboxKt.Checkbox(checked, onCheckedChange, null, false, null, null, composer, dirtyFlags & 14 | dirtyFlags & 112, 60);
                        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_do_not_ask_again, composer, 0), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // The ends close row content, row node and the two row groups, then column
                        // content, column node and the two column groups, in reverse order of
                        // their starts; the sequence must stay balanced with the starts above.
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
                    }
                }
            }

            // ($dirty << 15) & 29360128 moves onSetupClick's bits 7-9 to bits 22-24, the eighth
            // argument's slot. 24576 sets fixed bits in the fifth, content-lambda slot. ($dirty >>
            // 9) & 14 moves onDismiss's bits 10-12 into the first slot of the second flag word,
            // since onDismiss is the eleventh argument. 523 (1+2+8+512) marks arguments 0, 1, 3
            // and 9, the null and 0L ones, as defaulted.
            AlertDialogsKt.AlertDialog_bZJ3_2A(null, null, title, null, ComposableLambdaKt.composableLambda($composer2, -1312073129, true, new DialogContent(doNotAskAgain, onDoNotAskAgainChanged, $dirty)), positiveLabel, negativeLabel, onSetupClick, colors, 0L, onDismiss, $composer2, ($dirty << 15) & 29360128 | 24576 | (VectorPainter.$stable << 24), ($dirty >> 9) & 14, 523);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            $composer2.skipToGroupEnd();
        }
        // A scope comes back only when this group can recompose on its own; on null no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes the dialog when the composition restarts this group.
            final class DialogRestart extends Lambda implements Function2 {
                final boolean doNotAskAgain;
                final Function1<Boolean, Unit> onDoNotAskAgainChanged;
                final Function0<Unit> onSetupClick;
                final Function0<Unit> onDismiss;
                /**
                 * The caller's original flags are kept, not $dirty, so a restart repeats the
                 * comparisons for any slot the caller left empty.
                 */
                final int changed;

                @SuppressWarnings("unchecked")
                DialogRestart(boolean doNotAskAgain, Function1<? super Boolean, Unit> onDoNotAskAgainChanged, Function0<Unit> onSetupClick,
                        Function0<Unit> onDismiss, int changed) {
                    super(2);
                    this.doNotAskAgain = doNotAskAgain;
                    this.onDoNotAskAgainChanged = (Function1<Boolean, Unit>) onDoNotAskAgainChanged;
                    this.onSetupClick = onSetupClick;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Setting bit 0 through updateChangedFlags(changed | 1) means the masked flags can
                 * never equal 1170, so a restarted call always runs its body.
                 */
                public final void invoke(Composer composer, int changedFlags) {
                    BiometricSetupSuggestionDialogKt.BiometricSetupSuggestionDialog(doNotAskAgain,
                            onDoNotAskAgainChanged, onSetupClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new DialogRestart(doNotAskAgain, onDoNotAskAgainChanged, onSetupClick, onDismiss, $changed));
        }
    }
}
