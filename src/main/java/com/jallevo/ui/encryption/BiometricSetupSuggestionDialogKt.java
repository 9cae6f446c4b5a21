/*
 * Draws a Compose alert dialog suggesting biometric unlock, with a fingerprint icon, a subtitle
 * and a "do not ask again" checkbox row. The dialog keeps no state of its own. The checkbox shows
 * doNotAskAgain and reports clicks through onDoNotAskAgainChanged, so the caller must store the
 * new value and recompose. onSetupClick and onDismiss are passed to AlertDialog_bZJ3_2A together
 * with the confirm and skip texts. The caller's changed flags decide whether the body may be
 * skipped, and the content lambda builds a Column holding a Text and a Row with the checkbox and
 * its label.
 */
package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.material.icons.outlined.FingerprintKt;
import androidx.compose.material.icons.Icons;

public final class BiometricSetupSuggestionDialogKt {
    public static final void BiometricSetupSuggestionDialog(final boolean doNotAskAgain, final Function1<? super Boolean, Unit> onDoNotAskAgainChanged, final Function0<Unit> onSetupClick, final Function0<Unit> onDismiss, Composer composer, final int changed) {
        // dirty starts from the caller's changed flags and gains one state per parameter below;
        // the Compose runtime keeps three bits per parameter starting at bit 1, and bit 0 forces
        // execution.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDoNotAskAgainChanged, "onDoNotAskAgainChanged");
        Intrinsics.checkNotNullParameter(onSetupClick, "onSetupClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer = composer.startRestartGroup(1457545596);
        // A value is compared here only when the caller left its slot undetermined (both bits
        // clear); 4 marks doNotAskAgain as different, 2 as the same.
        if ((changed & 6) == 0) {
            dirty |= (composer.changed(doNotAskAgain) ? 4 : 2);
        }
        // The lambdas use the inverse test to get the same encoding: 16, 128 and 1024 mean the
        // same instance, and 32, 256 and 2048 mean a new one, in the slots at bits 4, 7 and 10.
        if ((changed & 48) == 0) {
            dirty |= (!composer.changedInstance(onDoNotAskAgainChanged) ? 16 : 32);
        }
        if ((changed & 384) == 0) {
            dirty |= (!composer.changedInstance(onSetupClick) ? 128 : 256);
        }
        if ((changed & 3072) == 0) {
            dirty |= (!composer.changedInstance(onDismiss) ? 1024 : 2048);
        }
        // The mask 1171 keeps bit 0 and the low "same" bit of all four slots, and 1170 is
        // 2+16+128+1024. Example: if all four are unchanged, dirty is 1170, the test is false and
        // the body may be skipped. If doNotAskAgain is new, its slot holds 4 instead of 2, 1172 &
        // 1171 = 1168, and the body runs.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1457545596, dirty, -1, "com.jallevo.ui.encryption.BiometricSetupSuggestionDialog (BiometricSetupSuggestionDialog.kt:25)");
            }
            // rememberVectorPainter keeps the painter for the outlined fingerprint icon across
            // recompositions.
            VectorPainter iconPainter = VectorPainterKt.rememberVectorPainter(FingerprintKt.getFingerprint(Icons.Outlined.INSTANCE), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.label_enable_biometric_unlock, composer, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.enable, composer, 0);
            String dismissText = StringResources_androidKt.stringResource(R.string.label_skip, composer, 0);
            // dirty << 15 moves onSetupClick's slot (bits 7-9) to bits 22-24, the slot of the
            // eighth argument. 0x6000 sets bits 13-14, the content lambda's slot. (dirty >> 9) &
            // 14 moves onDismiss (bits 10-12) to bits 1-3 of the second flags word, because it is
            // the eleventh argument. Default mask 523 (bits 0, 1, 3 and 9) lets the three nulls
            // and the 0L take their defaults.
            AlertDialogsKt.AlertDialog_bZJ3_2A(
                    null,
                    null,
                    title,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-471357615, true
                            , (Function2<Composer, Integer, Unit>) (
                                    (contentComposer, contentChanged) -> {
                                        // The content lambda can skip on its own: when
                                        // contentChanged & 3 equals 2 (the "same" bit set and the
                                        // force bit clear), it jumps to the group end.
                                        if (contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(-471357615, contentChanged, -1, "com.jallevo.ui.encryption.BiometricSetupSuggestionDialog.<anonymous> (BiometricSetupSuggestionDialog.kt:30)");
                                            }
                                            // Mask 3 makes both the alignment and the unbounded
                                            // argument of wrapContentSize take their defaults. The
                                            // Column stacks children from the top and centres them
                                            // horizontally.
                                            Modifier modifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
                                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), contentComposer, 54);
                                            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0));
                                            CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                                            Modifier materialized = ComposedModifierKt.materializeModifier(contentComposer, modifier);
                                            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                                            Function0<ComposeUiNode> factory = companion.getConstructor();
                                            // invalidApplier raises an error when no applier is
                                            // attached, because a layout node cannot be emitted
                                            // without one.
                                            if (contentComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            // On first composition a new node is created from the
                                            // factory, and on recomposition the existing node is
                                            // reused. The Updater calls that follow set the
                                            // measure policy, locals, key hash and modifier on
                                            // that node.
                                            contentComposer.startReusableNode();
                                            if (contentComposer.getInserting()) {
                                                contentComposer.createNode(factory);
                                            } else {
                                                contentComposer.useNode();
                                            }
                                            Composer columnComposer = Updater.constructor-impl(contentComposer);
                                            Updater.set-impl(columnComposer, measurePolicy, companion.getSetMeasurePolicy());
                                            Updater.set-impl(columnComposer, localMap, companion.getSetResolvedCompositionLocals());
                                            Updater.set-impl(columnComposer, compositeKeyHash, companion.getSetCompositeKeyHash());
                                            Updater.init-impl(columnComposer, companion.getApplyOnDeactivatedNodeAssertion());
                                            Updater.set-impl(columnComposer, materialized, companion.getSetModifier());
                                            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                                            // The subtitle uses the titleSmall style that
                                            // MaterialTheme provides at this point of composition.
                                            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getTitleSmall();
                                            String str = StringResources_androidKt.stringResource(R.string.subtitle_crypto_biometric_unlock, contentComposer, 0);
                                            TextKt.Text--4IGK_g(str, null, 0L, null, 0L
                                                    , null, null, null, 0L, null, null
                                                    , 0L, 0, false, 0, 0, null, textStyle, contentComposer, 0, 0, 131070);
                                            // This aligns the Row to the start of the Column,
                                            // which overrides the Column's horizontal centring for
                                            // this child only.
                                            Modifier rowModifier = columnScope.align(SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null), Alignment.Companion.getStart());
                                            // Row children are spread with SpaceAround and centred
                                            // vertically.
                                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), Alignment.Companion.getCenterVertically(), contentComposer, 54);
                                            int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0));
                                            CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(contentComposer, rowModifier);
                                            Function0<ComposeUiNode> rowFactory = companion.getConstructor();
                                            if (contentComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            contentComposer.startReusableNode();
                                            if (contentComposer.getInserting()) {
                                                contentComposer.createNode(rowFactory);
                                            } else {
                                                contentComposer.useNode();
                                            }
                                            Composer rowComposer = Updater.constructor-impl(contentComposer);
                                            Updater.set-impl(rowComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
                                            Updater.set-impl(rowComposer, rowLocalMap, companion.getSetResolvedCompositionLocals());
                                            Updater.set-impl(rowComposer, rowCompositeKeyHash, companion.getSetCompositeKeyHash());
                                            Updater.init-impl(rowComposer, companion.getApplyOnDeactivatedNodeAssertion());
                                            Updater.set-impl(rowComposer, rowMaterialized, companion.getSetModifier());
                                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                            // The Checkbox shows doNotAskAgain and passes the
                                            // toggled value to onDoNotAskAgainChanged without
                                            // changing anything itself, so the tick moves only
                                            // after the caller recomposes with the new value. The
                                            // label beside it has no click handling.
                                            CheckboxKt.Checkbox(doNotAskAgain, onDoNotAskAgainChanged, null, false, null
                                                    , null, contentComposer, 0, 60);
                                            String str2 = StringResources_androidKt.stringResource(R.string.label_do_not_ask_again, contentComposer, 0);
                                            TextKt.Text--4IGK_g(str2, null, 0L, null, 0L
                                                    , null, null, null, 0L, null, null
                                                    , 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 262142);
                                            // The first endNode closes the Row and the second
                                            // closes the Column; they must close in the reverse
                                            // order of opening so the Row stays nested in the
                                            // Column.
                                            contentComposer.endNode();
                                            contentComposer.endNode();
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        } else {
                                            contentComposer.skipToGroupEnd();
                                        }
                                        return Unit.INSTANCE;
                                    }),
                            composer,
                            54),
                    confirmText,
                    dismissText,
                    onSetupClick,
                    iconPainter,
                    0L,
                    onDismiss,
                    composer,
                    ((dirty << 15) & 0x1c00000)
                            | 0x6000
                            | (VectorPainter.$stable << 24)
                    , ((dirty >> 9) & 14),
                    523);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // re-runs the dialog with the same arguments, and changed | 1 sets the force bit so the
        // body is not skipped.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> {
                BiometricSetupSuggestionDialog(doNotAskAgain, onDoNotAskAgainChanged, onSetupClick, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
