package com.jallevo.encryption;

import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import com.jallevo.compose.material3.AlertDialogsKt;

import unnamed.a47;
import unnamed.aj2;
import unnamed.ap3;
import unnamed.cj2;
import unnamed.dg6;
import unnamed.do3;
import unnamed.ek5;
import unnamed.er5;
import unnamed.f56;
import unnamed.ga0;
import unnamed.gk5;
import unnamed.ia3;
import unnamed.ia5;
import unnamed.jr6;
import unnamed.js6;
import unnamed.kg0;
import unnamed.ki2;
import unnamed.l03;
import unnamed.lg0;
import unnamed.m8;
import unnamed.m93;
import unnamed.mg0;
import unnamed.mi2;
import unnamed.nj0;
import unnamed.pj0;
import unnamed.qj0;
import unnamed.sk0;
import unnamed.sn;
import unnamed.u82;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.y77;
import unnamed.yn;
import unnamed.yq2;
import unnamed.z27;
import unnamed.z77;

/**
 * Composable dialog that suggests setting up biometric unlock, with a "do not ask again" checkbox.
 */
public final class BiometricSetupSuggestionDialogKt {
    /**
     * doNotAskAgain drives the checkbox, and every toggle goes to onDoNotAskAgainChanged.
     * onSetupClick and onDismiss go straight to the alert dialog.
     */
    public static final void BiometricSetupSuggestionDialog(boolean doNotAskAgain, mi2<? super Boolean, z27> onDoNotAskAgainChanged, ki2<z27> onSetupClick, ki2<z27> onDismiss, qj0 $composer, int $changed) {
        int $dirty;
        l03.g(onDoNotAskAgainChanged, "onDoNotAskAgainChanged");
        l03.g(onSetupClick, "onSetupClick");
        l03.g(onDismiss, "onDismiss");
        qj0 $composer2 = $composer.q(-1762539508);
        // Each parameter owns three bits of $changed. The masks are 14, 112, 896 and 7168, each
        // one the previous shifted left by 3. A zero slot means the caller did not know, so the
        // value is compared here: 4 if it changed, 2 if not.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.c(doNotAskAgain) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.l(onDoNotAskAgainChanged) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.l(onSetupClick) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.l(onDismiss) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read 2 (2 + 16 + 128 + 1024 = 1170), bit 0
        // is clear, and the composer allows skipping.
        if (($dirty & 5851) != 1170 || !$composer2.t()) {
            if (vj0.K()) {
                vj0.V(-1762539508, $dirty, -1, "com.jallevo.encryption.BiometricSetupSuggestionDialog (BiometricSetupSuggestionDialog.kt:25)");
            }
            y77 colors = z77.b(u82.a(((yq2.b) null).a), $composer2, 0);
            String title = dg6.a(com.jallevo.ui.encryption.R.string.label_enable_biometric_unlock, $composer2, 0);
            String positiveLabel = dg6.a(com.jallevo.ui.encryption.R.string.enable, $composer2, 0);
            String negativeLabel = dg6.a(com.jallevo.ui.encryption.R.string.label_skip, $composer2, 0);

            // Dialog body: a subtitle followed by a "do not ask again" checkbox row.
            final class DialogContent extends m93 implements aj2 {
                final boolean doNotAskAgain;
                final mi2<Boolean, z27> onDoNotAskAgainChanged;
                final int dirty;

                @SuppressWarnings("unchecked")
                DialogContent(boolean doNotAskAgain, mi2<? super Boolean, z27> onDoNotAskAgainChanged, int dirty) {
                    super(2);
                    this.doNotAskAgain = doNotAskAgain;
                    this.onDoNotAskAgainChanged = (mi2<Boolean, z27>) onDoNotAskAgainChanged;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((qj0) composer, ((Number) changed).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer, int changed) {
                    // 11 keeps bit 0 and the upper bits of the first slot. A result of exactly 2
                    // means nothing changed, so the content may skip.
                    if ((changed & 11) == 2 && composer.t()) {
                        composer.B();
                    } else {
                        if (vj0.K()) {
                            vj0.V(-1312073129, changed, -1, "com.jallevo.encryption.BiometricSetupSuggestionDialog.<anonymous> (BiometricSetupSuggestionDialog.kt:30)");
                        }
                        e.a modifier = e.b_3;
                        e columnModifier = f.x(modifier, null, false, 3, null);
                        m8.a alignment = m8.a_4;
                        m8.b columnAlignment = alignment.f();
                        yn arrangement = yn.a;
                        yn.l columnArrangement = arrangement.h();
                        // These values come from the constructor. A new DialogContent is built on
                        // every run of the enclosing body, so it always sees current values.
                        boolean checked = doNotAskAgain;
                        mi2<Boolean, z27> onCheckedChange = onDoNotAskAgainChanged;
                        int dirtyFlags = dirty;
                        composer.e(-483455358);
                        ap3 columnMeasurePolicy = kg0.a(columnArrangement, columnAlignment, composer, 54);
                        composer.e(-1323940314);
                        int columnCompositeKey = nj0.a(composer, 0);
                        sk0 columnLocals = composer.F();
                        pj0.a node = pj0.d_3;
                        ki2<pj0> columnFactory = node.a();
                        cj2<f56<pj0>, qj0, Integer, z27> columnContent = ia3.b(columnModifier);
                        if (!(composer.v() instanceof sn)) {
                            nj0.c();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(columnFactory);
                        } else {
                            composer.H();
                        }
                        qj0 columnUpdater = a47.a(composer);
                        a47.b(columnUpdater, columnMeasurePolicy, node.e());
                        a47.b(columnUpdater, columnLocals, node.g());
                        aj2 columnSetCompositeKey = node.b();
                        // The composite key is written only when the node is new or its stored key
                        // differs.
                        if (columnUpdater.n() || !l03.b(columnUpdater.f(), columnCompositeKey)) {
                            columnUpdater.I(columnCompositeKey);
                            columnUpdater.R(columnCompositeKey, columnSetCompositeKey);
                        }
                        columnContent.invoke(f56.a(f56.b(composer)), composer, 0);
                        composer.e(2058660585);
                        lg0 columnScope = mg0.a;
                        js6 subtitleStyle = do3.a.c(composer, do3.b).o();
                        jr6.b(dg6.a(com.jallevo.ui.encryption.R.string.subtitle_crypto_biometric_unlock, composer, 0), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65534);
                        e rowModifier = columnScope.c(f.x(modifier, null, false, 3, null), alignment.j());
                        yn.e rowArrangement = arrangement.d();
                        m8.c rowAlignment = alignment.h();
                        composer.e(693286680);
                        ap3 rowMeasurePolicy = ek5.a(rowArrangement, rowAlignment, composer, 54);
                        composer.e(-1323940314);
                        int rowCompositeKey = nj0.a(composer, 0);
                        sk0 rowLocals = composer.F();
                        ki2<pj0> rowFactory = node.a();
                        cj2<f56<pj0>, qj0, Integer, z27> rowContent = ia3.b(rowModifier);
                        if (!(composer.v() instanceof sn)) {
                            nj0.c();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(rowFactory);
                        } else {
                            composer.H();
                        }
                        qj0 rowUpdater = a47.a(composer);
                        a47.b(rowUpdater, rowMeasurePolicy, node.e());
                        a47.b(rowUpdater, rowLocals, node.g());
                        aj2 rowSetCompositeKey = node.b();
                        if (rowUpdater.n() || !l03.b(rowUpdater.f(), rowCompositeKey)) {
                            rowUpdater.I(rowCompositeKey);
                            rowUpdater.R(rowCompositeKey, rowSetCompositeKey);
                        }
                        rowContent.invoke(f56.a(f56.b(composer)), composer, 0);
                        composer.e(2058660585);
                        gk5 rowScope = gk5.a;
                        // Only the first two slots of the outer flags are passed (masks 14 and
                        // 112). They hold doNotAskAgain and onDoNotAskAgainChanged, which are the
                        // checkbox's first two arguments.
                        ga0.a(checked, onCheckedChange, null, false, null, null, composer, dirtyFlags & 14 | dirtyFlags & 112, 60);
                        jr6.b(dg6.a(com.jallevo.ui.encryption.R.string.label_do_not_ask_again, composer, 0), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // Closes what was opened above in reverse order, the row before the
                        // column. Every open must keep its matching close here, or the groups no
                        // longer balance.
                        composer.M();
                        composer.O();
                        composer.M();
                        composer.M();
                        composer.M();
                        composer.O();
                        composer.M();
                        composer.M();
                        if (vj0.K()) {
                            vj0.U();
                        }
                    }
                }
            }

            // ($dirty << 15) & 29360128 moves the onSetupClick slot (bits 7–9) to bits 22–24, its
            // eighth-argument slot. ($dirty >> 9) & 14 moves the onDismiss slot (bits 10–12) into
            // the first slot of the second flags word.
            AlertDialogsKt.AlertDialog_bZJ3_2A(null, null, title, null, xi0.b($composer2, -1312073129, true, new DialogContent(doNotAskAgain, onDoNotAskAgainChanged, $dirty)), positiveLabel, negativeLabel, onSetupClick, colors, 0L, onDismiss, $composer2, ($dirty << 15) & 29360128 | 24576 | (y77.I << 24), ($dirty >> 9) & 14, 523);
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            $composer2.B();
        }
        // The restart lambda is registered only when a restart scope is returned.
        er5 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Re-invokes the dialog when the composition restarts this group.
            final class DialogRestart extends m93 implements aj2 {
                final boolean doNotAskAgain;
                final mi2<Boolean, z27> onDoNotAskAgainChanged;
                final ki2<z27> onSetupClick;
                final ki2<z27> onDismiss;
                final int changed;

                @SuppressWarnings("unchecked")
                DialogRestart(boolean doNotAskAgain, mi2<? super Boolean, z27> onDoNotAskAgainChanged, ki2<z27> onSetupClick,
                        ki2<z27> onDismiss, int changed) {
                    super(2);
                    this.doNotAskAgain = doNotAskAgain;
                    this.onDoNotAskAgainChanged = (mi2<Boolean, z27>) onDoNotAskAgainChanged;
                    this.onSetupClick = onSetupClick;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((qj0) composer, ((Number) changedFlags).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer, int changedFlags) {
                    // Re-runs with the original $changed plus bit 0. The incoming changedFlags are
                    // ignored.
                    BiometricSetupSuggestionDialogKt.BiometricSetupSuggestionDialog(doNotAskAgain,
                            onDoNotAskAgainChanged, onSetupClick, onDismiss, composer, ia5.a(changed | 1));
                }
            }
            endRestartGroup.a(new DialogRestart(doNotAskAgain, onDoNotAskAgainChanged, onSetupClick, onDismiss, $changed));
        }
    }
}
