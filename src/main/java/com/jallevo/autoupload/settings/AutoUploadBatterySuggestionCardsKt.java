package com.jallevo.autoupload.settings;

import androidx.compose.ui.e;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.BatteryChargingFullKt;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.widget.SuggestionCardKt;

import unnamed.a70;
import unnamed.aj2;
import unnamed.dg6;
import unnamed.do3;
import unnamed.er5;
import unnamed.ia5;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.y77;
import unnamed.z27;
import unnamed.z77;

public final class AutoUploadBatterySuggestionCardsKt {

    /**
     * Card that suggests turning off battery optimizations. Bit 1 of defaultBits means the
     * modifier was left out, and bits 2 and 4 mark the two callbacks.
     */
    public static final void DisableBatteryOptimizationsCard(final e modifier, ki2<z27> onStopOptimizingClick, ki2<z27> onDismissRequest, qj0 parentComposer, final int changed, final int defaultBits) {
        int dirty;
        e currentModifier;
        l03.g(onStopOptimizingClick, "onStopOptimizingClick");
        l03.g(onDismissRequest, "onDismissRequest");
        qj0 composer = parentComposer.q(1622182487);
        // Each parameter has a 3-bit slot in dirty under the masks 14, 112 and 896. A slot holds
        // 4/32/256 when the value differs from the last call, 2/16/128 when it is the same, and
        // 6/48/384 when defaultBits marks it.
        int $defaultBits = defaultBits & 1;
        if ($defaultBits != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            dirty = changed;
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composer.Q(modifier) ? 4 : 2;
            }
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.l(onStopOptimizingClick) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.l(onDismissRequest) ? 256 : 128;
        }
        // 731 keeps the low two bits of each slot, so the result is 146 only when every slot holds
        // 2/6, 16/48 or 128/384. If any slot holds 4/32/256 the body runs again.
        if ((dirty & 731) == 146 && composer.t()) {
            composer.B();
        } else {
            if ($defaultBits != 0) {
                // The default is applied only on the path that runs the body. A skipped call keeps
                // the modifier it was given.
                currentModifier = e.b_3;
            }
            if (vj0.K()) {
                vj0.V(1622182487, dirty, -1, "com.jallevo.autoupload.settings.DisableBatteryOptimizationsCard (AutoUploadBatterySuggestionCards.kt:19)");
            }
            // The two shifts move slots into the card's order. (dirty << 15) & 29360128 moves
            // onDismissRequest from 896, and (dirty << 21) & 234881024 moves onStopOptimizingClick
            // from 112.
            SuggestionCardKt.SuggestionCard_hkzSW1g(currentModifier,
                    a70.a.a(do3.a.a(composer, do3.b).z(), 0L, 0L, 0L, composer, a70.b << 12, 14),
                    z77.b(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), composer, 0),
                    do3.a.a(composer, do3.b).o(),
                    dg6.a(com.jallevo.R.string.label_battery_optimization_card, composer, 0),
                    dg6.a(com.jallevo.R.string.description_battery_optimization_card, composer, 0),
                    dg6.a(com.jallevo.R.string.label_stop_optimizing, composer, 0), onDismissRequest, onStopOptimizingClick, null, composer, (dirty & 14) | (y77.I << 6) | ((dirty << 15) & 29360128) | ((dirty << 21) & 234881024), 512);
            if (vj0.K()) {
                vj0.U();
            }
        }
        er5 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its restart scope is invalidated.
            final class RestartBlock extends m93 implements aj2 {
                final e $modifier;
                final ki2<z27> $onStopOptimizingClick;
                final ki2<z27> $onDismissRequest;
                final int $$changed;
                final int $$default;

                RestartBlock(e modifier, ki2<z27> onStopOptimizingClick, ki2<z27> onDismissRequest, int changed, int defaultBits) {
                    super(2);
                    $modifier = modifier;
                    $onStopOptimizingClick = onStopOptimizingClick;
                    $onDismissRequest = onDismissRequest;
                    $$changed = changed;
                    $$default = defaultBits;
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((qj0) composer2, ((Number) changed2).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer2, int changed2) {
                    // The original changed and defaultBits are stored, so a restart repeats the
                    // same default and comparison checks.
                    AutoUploadBatterySuggestionCardsKt.DisableBatteryOptimizationsCard($modifier, $onStopOptimizingClick, $onDismissRequest, composer2, ia5.a($$changed | 1), $$default);
                }
            }
            endRestartGroup.a(new RestartBlock(currentModifier, onStopOptimizingClick, onDismissRequest, changed, defaultBits));
        }
    }

    /**
     * Same layout and bit rules as DisableBatteryOptimizationsCard, but for turning off battery
     * saver mode. Only the icon, colours, text and callback differ.
     */
    public static final void DisableBatterySaverModeCard(final e modifier, ki2<z27> onTurnOffClick, ki2<z27> onDismissRequest, qj0 parentComposer, final int changed, final int defaultBits) {
        int dirty;
        e currentModifier;
        l03.g(onTurnOffClick, "onTurnOffClick");
        l03.g(onDismissRequest, "onDismissRequest");
        qj0 composer = parentComposer.q(17655177);
        int $defaultBits = defaultBits & 1;
        if ($defaultBits != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            dirty = changed;
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composer.Q(modifier) ? 4 : 2;
            }
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.l(onTurnOffClick) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.l(onDismissRequest) ? 256 : 128;
        }
        // As above, 146 under mask 731 means no argument changed, so rendering can be skipped.
        if ((dirty & 731) == 146 && composer.t()) {
            composer.B();
        } else {
            if ($defaultBits != 0) {
                currentModifier = e.b_3;
            }
            if (vj0.K()) {
                vj0.V(17655177, dirty, -1, "com.jallevo.autoupload.settings.DisableBatterySaverModeCard (AutoUploadBatterySuggestionCards.kt:40)");
            }
            // onDismissRequest's slot moves from 896 to 29360128 and onTurnOffClick's from 112 to
            // 234881024, in the card's argument order.
            SuggestionCardKt.SuggestionCard_hkzSW1g(currentModifier,
                    a70.a.a(do3.a.a(composer, do3.b).E(), 0L, 0L, 0L, composer, a70.b << 12, 14),
                    z77.b(BatteryChargingFullKt.getBatteryChargingFull(PCloudIllustrations.INSTANCE), composer, 0),
                    do3.a.a(composer, do3.b).s(),
                    dg6.a(com.jallevo.R.string.label_save_mode_card, composer, 0),
                    dg6.a(com.jallevo.R.string.description_save_mode_card, composer, 0),
                    dg6.a(com.jallevo.R.string.label_turn_off, composer, 0), onDismissRequest, onTurnOffClick, null, composer, (dirty & 14) | (y77.I << 6) | ((dirty << 15) & 29360128) | ((dirty << 21) & 234881024), 512);
            if (vj0.K()) {
                vj0.U();
            }
        }
        er5 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its restart scope is invalidated.
            final class RestartBlock extends m93 implements aj2 {
                final e $modifier;
                final ki2<z27> $onTurnOffClick;
                final ki2<z27> $onDismissRequest;
                final int $$changed;
                final int $$default;

                RestartBlock(e modifier, ki2<z27> onTurnOffClick, ki2<z27> onDismissRequest, int changed, int defaultBits) {
                    super(2);
                    $modifier = modifier;
                    $onTurnOffClick = onTurnOffClick;
                    $onDismissRequest = onDismissRequest;
                    $$changed = changed;
                    $$default = defaultBits;
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((qj0) composer2, ((Number) changed2).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer2, int changed2) {
                    AutoUploadBatterySuggestionCardsKt.DisableBatterySaverModeCard($modifier, $onTurnOffClick, $onDismissRequest, composer2, ia5.a($$changed | 1), $$default);
                }
            }
            endRestartGroup.a(new RestartBlock(currentModifier, onTurnOffClick, onDismissRequest, changed, defaultBits));
        }
    }
}
