package com.jallevo.ui;

import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import com.jallevo.compose.material3.ScrollAwareContainerState;

import unnamed.ej2;
import unnamed.ki2;
import unnamed.ki7;
import unnamed.ko1;
import unnamed.m93;
import unnamed.qj0;
import unnamed.v00;
import unnamed.vj0;
import unnamed.z27;

/**
 * Bottom bar content for the portrait screen. dirty is the screen's mask, not a mask belonging to
 * this lambda.
 */
final class PortraitButtonsContent extends m93 implements ej2 {
    final AutoUploadSplashSettingsVariant buttonsVariant;
    final ki2<z27> onMoreSettingsClick;
    final ki2<z27> onDismissRequest;
    final int dirty;

    @Override
    public Object invoke(Object scope, Object scrollAwareContainerState, Object composer, Object changed) {
        invoke((v00) scope, (ScrollAwareContainerState) scrollAwareContainerState, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(v00 scope, ScrollAwareContainerState scrollAwareContainerState, qj0 composer, int changed) {
        // Only bit 0 and the third slot are tested: 641 = 1 + 128 + 512, and 128 is value 2 in
        // that slot. scope and scrollAwareContainerState are not read below.
        if ((changed & 641) != 128 || !composer.t()) {
            if (vj0.K()) {
                vj0.V(-1932499954, changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous>.<anonymous> (AutoUploadSplashSettingsScreen.kt:108)");
            }
            int screenDirty = this.dirty;
            // A null buttonsVariant throws NullPointerException at this switch. Any value other
            // than Baseline or WithSettingsIcon draws no buttons but still opens and closes its
            // e/M pair.
            switch (this.buttonsVariant) {
                case Baseline:
                    composer.e(722964564);
                    e buttonsModifier = ki7.b(f.h(e.b_3, 0.0f, 1, null));
                    float verticalPadding = ko1.h(16);
                    // screenDirty >> 12 moves onMoreSettingsClick from slot 5 to slot 1 and
                    // onDismissRequest from slot 6 to slot 2, so 1048576 becomes 256.
                    AutoUploadSplashSettingsScreenKt.ButtonsSimpleVariant(androidx.compose.foundation.layout.e.j(buttonsModifier, ko1.h(24), verticalPadding), this.onMoreSettingsClick, this.onDismissRequest, composer, ((screenDirty >> 12) & 112) | ((screenDirty >> 12) & 896), 0);
                    composer.M();
                    break;
                case WithSettingsIcon:
                    composer.e(722965056);
                    e buttonsModifier2 = ki7.b(f.h(e.b_3, 0.0f, 1, null));
                    float verticalPadding2 = ko1.h(16);
                    AutoUploadSplashSettingsScreenKt.ButtonsIconVariant(androidx.compose.foundation.layout.e.j(buttonsModifier2, ko1.h(24), verticalPadding2), this.onMoreSettingsClick, this.onDismissRequest, composer, ((screenDirty >> 12) & 112) | ((screenDirty >> 12) & 896), 0);
                    composer.M();
                    break;
                default:
                    composer.e(722965491);
                    composer.M();
                    break;
            }
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }

    PortraitButtonsContent(AutoUploadSplashSettingsVariant buttonsVariant, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, int dirty) {
        super(4);
        this.buttonsVariant = buttonsVariant;
        this.onMoreSettingsClick = onMoreSettingsClick;
        this.onDismissRequest = onDismissRequest;
        this.dirty = dirty;
    }
}
