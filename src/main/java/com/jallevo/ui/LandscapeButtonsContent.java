/*
 * Renders the landscape bottom bar's buttons inside the scroll-aware container. The stored
 * buttonsVariant selects ButtonsSimpleVariant with 24 dp horizontal padding or ButtonsIconVariant
 * with 32 dp. Each is full width, padded for the navigation bars and given 16 dp vertical padding.
 * The screen's dirty is kept so the two callbacks' change slots reach the chosen composable, and
 * any other variant draws nothing.
 */
package com.jallevo.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.jallevo.compose.material3.ScrollAwareContainerState;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class LandscapeButtonsContent extends Lambda implements Function4 {
    final AutoUploadSplashSettingsVariant buttonsVariant;
    final Function0<Unit> onMoreSettingsClick;
    final Function0<Unit> onDismissRequest;
    final int dirty;

    @Override
    public Object invoke(Object scope, Object scrollAwareContainerState, Object composer, Object changed) {
        invoke((BoxScope) scope, (ScrollAwareContainerState) scrollAwareContainerState, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope scope, ScrollAwareContainerState scrollAwareContainerState, Composer composer, int changed) {
        // 641 tests bit 0 and the outer bits of slot 2 only, and 128 is 2 in that slot. The slots
        // of scope and scrollAwareContainerState, which the body never reads, take no part in
        // skipping.
        if ((changed & 641) != 128 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(79205788, changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous>.<anonymous> (AutoUploadSplashSettingsScreen.kt:201)");
            }
            int screenDirty = this.dirty;
            // buttonsVariant must not be null, because switching on a null enum throws
            // NullPointerException.
            switch (this.buttonsVariant) {
                case Baseline:
                    // Each branch opens its own replaceable group key, so changing the variant
                    // replaces the buttons' slots instead of reusing the other branch's.
                    composer.startReplaceableGroup(507812619);
                    Modifier buttonsModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null));
                    float verticalPadding = Dp.constructor-impl(16);
                    // (screenDirty >> 12) moves slot 5 (onMoreSettingsClick, bits 16 to 18) to
                    // slot 1 and slot 6 (onDismissRequest, bits 19 to 21) to slot 2, their
                    // positions in the button composables. Slot 0 stays 0 because the modifier is
                    // built here, and defaults 0 means all three arguments are given.
                    AutoUploadSplashSettingsScreenKt.ButtonsSimpleVariant(androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4(buttonsModifier, Dp.constructor-impl(24), verticalPadding), this.onMoreSettingsClick, this.onDismissRequest, composer, ((screenDirty >> 12) & 112) | ((screenDirty >> 12) & 896), 0);
                    composer.endReplaceableGroup();
                    break;
                case WithSettingsIcon:
                    composer.startReplaceableGroup(507813111);
                    Modifier buttonsModifier2 = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null));
                    float verticalPadding2 = Dp.constructor-impl(16);
                    // The icon variant gets Dp(32) horizontally here, whereas the portrait bar
                    // uses Dp(24).
                    AutoUploadSplashSettingsScreenKt.ButtonsIconVariant(androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4(buttonsModifier2, Dp.constructor-impl(32), verticalPadding2), this.onMoreSettingsClick, this.onDismissRequest, composer, ((screenDirty >> 12) & 112) | ((screenDirty >> 12) & 896), 0);
                    composer.endReplaceableGroup();
                    break;
                // Any other variant still opens and closes a group but emits nothing, which leaves
                // the bar empty.
                default:
                    composer.startReplaceableGroup(507813547);
                    composer.endReplaceableGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    LandscapeButtonsContent(AutoUploadSplashSettingsVariant buttonsVariant, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, int dirty) {
        super(4);
        this.buttonsVariant = buttonsVariant;
        this.onMoreSettingsClick = onMoreSettingsClick;
        this.onDismissRequest = onDismissRequest;
        this.dirty = dirty;
    }
}
