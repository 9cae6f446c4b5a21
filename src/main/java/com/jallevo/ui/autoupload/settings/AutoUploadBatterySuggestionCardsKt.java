/*
 * Draws two suggestion cards: one asks the user to stop battery optimization and the other asks
 * them to turn off battery saver mode. Each function builds a dirty mask from the caller's changed
 * flags and the composer's comparisons, and skips its body when nothing relevant changed.
 * Otherwise it hands SuggestionCard a container color, a vector illustration, an on-container
 * color, a title and a description. After the group ends, each function registers a restart lambda
 * that calls it again with the last modifier and the same callbacks.
 */
package com.jallevo.ui.autoupload.settings;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.BatteryChargingFullKt;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.autoupload.R;
import com.jallevo.widget.SuggestionCardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardColors;
import kotlin.Unit;

public final class AutoUploadBatterySuggestionCardsKt {
    /**
     * Bit 0 of $default means the caller omitted modifier, and Modifier.Companion is used in its
     * place; the checkNotNullParameter calls throw if either callback is null.
     */
    public static final void DisableBatteryOptimizationsCard(Modifier modifier, Function0<Unit> onStopOptimizingClick, Function0<Unit> onDismissRequest, Composer composer, int $changed, int $default) {
        int $dirty;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(onStopOptimizingClick, "onStopOptimizingClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composer2 = composer.startRestartGroup(1850594823);
        int useDefaultModifier = $default & 1;
        // An omitted modifier gets both low slot bits (6), so it is never compared. A passed
        // modifier is compared only when the caller left those bits empty, which adds 4 if it
        // changed and 2 if it did not.
        if (useDefaultModifier != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 6) == 0) {
                $dirty |= composer2.changed(modifier2) ? 4 : 2;
            }
        }
        // The callbacks follow the same rule but are compared by instance. onStopOptimizingClick
        // adds 32 if changed or 16 if not, and onDismissRequest adds 256 or 128.
        if (($changed & 48) == 0) {
            $dirty |= composer2.changedInstance(onStopOptimizingClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the unchanged bits 2, 16 and 128. If all three parameters are
        // unchanged and nothing forces a run, the result is 146 and the body is skipped. If only
        // onDismissRequest changed, $dirty is 2+16+256=274, 274&147 is 18, and the card is drawn
        // again.
        if (composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The default is applied only on this branch, so on a skip modifier2 keeps the
            // caller's value, and the restart lambda captures that value.
            modifier2 = useDefaultModifier != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1850594823, $dirty, -1, "com.jallevo.ui.autoupload.settings.DisableBatteryOptimizationsCard (AutoUploadBatterySuggestionCards.kt:19)");
            }
            CardDefaults suggestionCardDefaults = CardDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            long cardColor = materialTheme.getColorScheme(composer2, materialThemeStable).getSecondaryContainer-0d7_KjU();
            // In cardColors, 14 sets default bits 1 to 3, so only the container color is supplied.
            // For SuggestionCard, $dirty & 14 passes the modifier bits into slot 0. Shifting left
            // by 15 moves the onDismissRequest bits 7–9 to bits 22–24 (argument 7), and shifting
            // left by 24 moves the onStopOptimizingClick bits 4–6 to bits 28–30 (argument 9). 320
            // sets default bits 6 and 8 for the two nulls.
            SuggestionCardKt.SuggestionCard_hkzSW1g(modifier2, suggestionCardDefaults.cardColors(cardColor, 0L, 0L, 0L, composer2, CardDefaults.$stable << 12, 14), PainterResources_androidKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), composer2, 0), materialTheme.getColorScheme(composer2, materialThemeStable).getOnSecondaryContainer-0d7_KjU(), StringResources_androidKt.stringResource(R.string.label_battery_optimization_card, composer2, 0), StringResources_androidKt.stringResource(R.string.description_battery_optimization_card, composer2, 0), null, onDismissRequest, null, onStopOptimizingClick, composer2, ($dirty & 14) | (CardColors.$stable << 6) | (($dirty << 15) & 29360128) | (($dirty << 24) & 1879048192), 320);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier fModifier = modifier2;
            // The restart lambda passes the original $changed with bit 0 set through
            // updateChangedFlags, so shouldExecute runs the body on restart; the changed value the
            // lambda itself receives is ignored.
            endRestartGroup.updateScope((composer3, changed) -> DisableBatteryOptimizationsCard$lambda$0(fModifier, onStopOptimizingClick, onDismissRequest, $changed, $default, composer3, (int) changed));
        }
    }

    private static final Unit DisableBatteryOptimizationsCard$lambda$0(Modifier modifier, Function0 onStopOptimizingClick, Function0 onDismissRequest, int $changed, int $default, Composer composer, int changed) {
        AutoUploadBatterySuggestionCardsKt.DisableBatteryOptimizationsCard(modifier, onStopOptimizingClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Has the same structure as DisableBatteryOptimizationsCard, with onTurnOffClick in slot 1 and
     * the tertiary container colors and battery illustration in place of the secondary colors and
     * cloud illustration.
     */
    public static final void DisableBatterySaverModeCard(Modifier modifier, Function0<Unit> onTurnOffClick, Function0<Unit> onDismissRequest, Composer composer, int $changed, int $default) {
        int $dirty;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(onTurnOffClick, "onTurnOffClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composer2 = composer.startRestartGroup(68539797);
        int useDefaultModifier = $default & 1;
        if (useDefaultModifier != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 6) == 0) {
                $dirty |= composer2.changed(modifier2) ? 4 : 2;
            }
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.changedInstance(onTurnOffClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if (composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            modifier2 = useDefaultModifier != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68539797, $dirty, -1, "com.jallevo.ui.autoupload.settings.DisableBatterySaverModeCard (AutoUploadBatterySuggestionCards.kt:39)");
            }
            CardDefaults suggestionCardDefaults = CardDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            long cardColor = materialTheme.getColorScheme(composer2, materialThemeStable).getTertiaryContainer-0d7_KjU();
            SuggestionCardKt.SuggestionCard_hkzSW1g(modifier2, suggestionCardDefaults.cardColors(cardColor, 0L, 0L, 0L, composer2, CardDefaults.$stable << 12, 14), PainterResources_androidKt.rememberVectorPainter(BatteryChargingFullKt.getBatteryChargingFull(PCloudIllustrations.INSTANCE), composer2, 0), materialTheme.getColorScheme(composer2, materialThemeStable).getOnTertiaryContainer-0d7_KjU(), StringResources_androidKt.stringResource(R.string.label_save_mode_card, composer2, 0), StringResources_androidKt.stringResource(R.string.description_save_mode_card, composer2, 0), null, onDismissRequest, null, onTurnOffClick, composer2, ($dirty & 14) | (CardColors.$stable << 6) | (($dirty << 15) & 29360128) | (($dirty << 24) & 1879048192), 320);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier fModifier = modifier2;
            endRestartGroup.updateScope((composer3, changed) -> DisableBatterySaverModeCard$lambda$0(fModifier, onTurnOffClick, onDismissRequest, $changed, $default, composer3, (int) changed));
        }
    }

    private static final Unit DisableBatterySaverModeCard$lambda$0(Modifier modifier, Function0 onTurnOffClick, Function0 onDismissRequest, int $changed, int $default, Composer composer, int changed) {
        AutoUploadBatterySuggestionCardsKt.DisableBatterySaverModeCard(modifier, onTurnOffClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
