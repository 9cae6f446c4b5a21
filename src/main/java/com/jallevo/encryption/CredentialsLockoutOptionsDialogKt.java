package com.jallevo.encryption;

import com.jallevo.compose.material3.RadioButtonDialogKt;
import com.jallevo.compose.material3.RadioButtonItem;
import com.jallevo.settings.TimeOptionsKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.aj2;
import unnamed.dg6;
import unnamed.er5;
import unnamed.ia5;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;
import unnamed.qj0;
import unnamed.qr1;
import unnamed.vj0;
import unnamed.ye0;
import unnamed.z27;

public final class CredentialsLockoutOptionsDialogKt {
    /**
     * Shows timeOptions as a radio list, marking the option that matches selectedTimeOption. The
     * body runs on every call, because there is no skip check on $changed.
     */
    public static final void CredentialsLockoutOptionsDialog_NcHsxvU(final List<qr1> timeOptions, long selectedTimeOption, mi2<? super qr1, z27> onSelection, ki2<z27> onDismissRequest, qj0 $composer, final int $changed) {
        l03.g(timeOptions, "timeOptions");
        l03.g(onSelection, "onSelection");
        l03.g(onDismissRequest, "onDismissRequest");
        qj0 $composer2 = $composer.q(1746924978);
        if (vj0.K()) {
            vj0.V(1746924978, $changed, -1, "com.jallevo.encryption.CredentialsLockoutOptionsDialog (CredentialsLockoutOptionsDialog.kt:16)");
        }
        String title = dg6.a(com.jallevo.ui.encryption.R.string.label_settings_require_password, $composer2, 0);
        $composer2.e(368574308);
        List<qr1> $this$map$iv = timeOptions;
        ArrayList arrayList = new ArrayList(ye0.w($this$map$iv, 10));
        // One item per option, in list order. An empty list gives a dialog with no choices.
        for (qr1 item$iv$iv : $this$map$iv) {
            long option = item$iv$iv.R();
            arrayList.add(new RadioButtonItem(qr1.h(option), TimeOptionsKt.getLabel_KLykuaI(option, $composer2, 0), qr1.o(selectedTimeOption, option)));
        }
        List items = arrayList;
        $composer2.M();
        String positiveButton = dg6.a(com.jallevo.ui.encryption.R.string.ok_label, $composer2, 0);
        String negativeButton = dg6.a(com.jallevo.ui.encryption.R.string.cancel_label, $composer2, 0);
        // Shifting by 9 moves onSelection's slot (bits 7–9) to 16–18 (mask 458752). It moves
        // onDismissRequest's slot (bits 10–12) to 19–21 (mask 3670016), matching their sixth and
        // seventh argument positions. 512 puts 4 in the items slot, because the list is rebuilt
        // each time.
        int i = $changed << 9;
        RadioButtonDialogKt.RadioButtonDialog(null, title, items, positiveButton, negativeButton, onSelection, onDismissRequest, $composer2, (3670016 & i) | 512 | (i & 458752), 1);
        if (vj0.K()) {
            vj0.U();
        }
        er5 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Re-invokes the dialog when the composition restarts this group.
            final class DialogRestart extends m93 implements aj2 {
                final List<qr1> timeOptions;
                final long selectedTimeOption;
                final mi2<qr1, z27> onSelection;
                final ki2<z27> onDismissRequest;
                final int changed;

                @SuppressWarnings("unchecked")
                DialogRestart(List<qr1> timeOptions, long selectedTimeOption, mi2<? super qr1, z27> onSelection,
                        ki2<z27> onDismissRequest, int changed) {
                    super(2);
                    this.timeOptions = timeOptions;
                    this.selectedTimeOption = selectedTimeOption;
                    this.onSelection = (mi2<qr1, z27>) onSelection;
                    this.onDismissRequest = onDismissRequest;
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
                    CredentialsLockoutOptionsDialogKt.CredentialsLockoutOptionsDialog_NcHsxvU(timeOptions,
                            selectedTimeOption, onSelection, onDismissRequest, composer, ia5.a(changed | 1));
                }
            }
            endRestartGroup.a(new DialogRestart(timeOptions, selectedTimeOption, onSelection, onDismissRequest, $changed));
        }
    }
}
