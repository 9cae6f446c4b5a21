/*
 * Two Compose cards that suggest changing battery settings, each a thin wrapper around
 * SuggestionCard with its own colours, illustration, strings and callbacks. Both build a dirty
 * bitmask with three bits per parameter and skip their body when nothing changed and the composer
 * allows skipping. Otherwise they default the modifier and call SuggestionCard. Finally they
 * register a RestartBlock so the runtime can call the function again with the same arguments when
 * its scope is invalidated.
 */
package com.jallevo.autoupload.settings;

import androidx.compose.ui.Modifier;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.BatteryChargingFullKt;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.widget.SuggestionCardKt;

import androidx.compose.material3.CardDefaults;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class AutoUploadBatterySuggestionCardsKt {

    /**
     * The changed argument holds the caller's per-parameter flags in three-bit slots: modifier
     * under mask 14, onStopOptimizingClick under 112 and onDismissRequest under 896. Bits 1, 2 and
     * 4 of defaultBits mark those same parameters as defaulted.
     */
    public static final void DisableBatteryOptimizationsCard(final Modifier modifier, Function0<Unit> onStopOptimizingClick, Function0<Unit> onDismissRequest, Composer parentComposer, final int changed, final int defaultBits) {
        int dirty;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(onStopOptimizingClick, "onStopOptimizingClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Every path up to endRestartGroup, including the skip path, runs inside this restart
        // group, so the group is always closed below.
        Composer composer = parentComposer.startRestartGroup(1622182487);
        int $defaultBits = defaultBits & 1;
        if ($defaultBits != 0) {
            // A defaulted modifier needs no comparison. ORing 6 sets both the unchanged bit (2)
            // and the changed bit (4) of its slot without querying the composer.
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            dirty = changed;
            currentModifier = modifier;
            // The composer is asked only when the caller left the modifier slot empty. A caller
            // that already knows the state passes it in changed, and the comparison is skipped.
            if ((changed & 14) == 0) {
                dirty |= composer.changed(modifier) ? 4 : 2;
            }
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Lambdas are compared by instance, so a new lambda object on each call counts as
            // changed (32) even if it does the same thing.
            dirty |= composer.changedInstance(onStopOptimizingClick) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Example: all three arguments are unchanged and changed is 0, so dirty = 2 | 16 | 128 =
        // 146 and the body is skipped if the composer is skipping. A new onDismissRequest gives
        // 256 instead of 128, so (dirty & 731) = 18 and the card recomposes.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ($defaultBits != 0) {
                // When bit 1 of defaultBits is set, the modifier argument is ignored and replaced
                // here, on the composing path only.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1622182487, dirty, -1, "com.jallevo.autoupload.settings.DisableBatteryOptimizationsCard (AutoUploadBatterySuggestionCards.kt:19)");
            }
            // Flags passed to the card: the modifier slot is passed as is. onDismissRequest's slot
            // (bits 7-9) shifts by 15 to bits 22-24, and onStopOptimizingClick's slot (bits 4-6)
            // shifts by 21 to bits 25-27, the slots of the card's eighth and ninth arguments.
            // Because the card takes the dismiss callback first, reordering these arguments also
            // means swapping the shifts. Default mask 512 marks the tenth argument, passed as
            // null, as defaulted. Mask 14 on cardColors does the same for its three 0L colours.
            SuggestionCardKt.SuggestionCard_hkzSW1g(currentModifier,
                    CardDefaults.INSTANCE.cardColors-ro_MJ88(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSecondaryContainer-0d7_KjU(), 0L, 0L, 0L, composer, CardDefaults.$stable << 12, 14),
                    VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), composer, 0),
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSecondaryContainer-0d7_KjU(),
                    StringResources_androidKt.stringResource(com.jallevo.R.string.label_battery_optimization_card, composer, 0),
                    StringResources_androidKt.stringResource(com.jallevo.R.string.description_battery_optimization_card, composer, 0),
                    StringResources_androidKt.stringResource(com.jallevo.R.string.label_stop_optimizing, composer, 0), onDismissRequest, onStopOptimizingClick, null, composer, (dirty & 14) | (VectorPainter.$stable << 6) | ((dirty << 15) & 29360128) | ((dirty << 21) & 234881024), 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means there is no restart scope to update, so no RestartBlock is created.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its restart scope is invalidated.
            final class RestartBlock extends Lambda implements Function2 {
                final Modifier $modifier;
                final Function0<Unit> $onStopOptimizingClick;
                final Function0<Unit> $onDismissRequest;
                final int $$changed;
                final int $$default;

                RestartBlock(Modifier modifier, Function0<Unit> onStopOptimizingClick, Function0<Unit> onDismissRequest, int changed, int defaultBits) {
                    super(2);
                    $modifier = modifier;
                    $onStopOptimizingClick = onStopOptimizingClick;
                    $onDismissRequest = onDismissRequest;
                    $$changed = changed;
                    $$default = defaultBits;
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // ORing 1 sets bit 0, which mask 731 keeps but 146 lacks, so a restarted call
                    // never takes the skip path. The original changed and defaultBits are reused,
                    // not dirty.
                    AutoUploadBatterySuggestionCardsKt.DisableBatteryOptimizationsCard($modifier, $onStopOptimizingClick, $onDismissRequest, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            // currentModifier is captured, but defaultBits still has bit 1 set when a defaulted
            // modifier was used, so a restarted call replaces it with Modifier.Companion again.
            endRestartGroup.updateScope(new RestartBlock(currentModifier, onStopOptimizingClick, onDismissRequest, changed, defaultBits));
        }
    }

    /**
     * Same flag layout and control flow as DisableBatteryOptimizationsCard, with onTurnOffClick in
     * the second slot (mask 112) and its own group key. It differs in its tertiary container
     * colours, the battery illustration and its three strings.
     */
    public static final void DisableBatterySaverModeCard(final Modifier modifier, Function0<Unit> onTurnOffClick, Function0<Unit> onDismissRequest, Composer parentComposer, final int changed, final int defaultBits) {
        int dirty;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(onTurnOffClick, "onTurnOffClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composer = parentComposer.startRestartGroup(17655177);
        int $defaultBits = defaultBits & 1;
        if ($defaultBits != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            dirty = changed;
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composer.changed(modifier) ? 4 : 2;
            }
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onTurnOffClick) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // A new onTurnOffClick sets 32 instead of 16, giving dirty = 2 | 32 | 128 = 162 and (dirty
        // & 731) = 130, which is not 146, so the card is recomposed.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ($defaultBits != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17655177, dirty, -1, "com.jallevo.autoupload.settings.DisableBatterySaverModeCard (AutoUploadBatterySuggestionCards.kt:40)");
            }
            // onDismissRequest again comes before onTurnOffClick in the card's arguments, so the
            // same shifts move their slots to bits 22-24 and 25-27.
            SuggestionCardKt.SuggestionCard_hkzSW1g(currentModifier,
                    CardDefaults.INSTANCE.cardColors-ro_MJ88(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getTertiaryContainer-0d7_KjU(), 0L, 0L, 0L, composer, CardDefaults.$stable << 12, 14),
                    VectorPainterKt.rememberVectorPainter(BatteryChargingFullKt.getBatteryChargingFull(PCloudIllustrations.INSTANCE), composer, 0),
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnTertiaryContainer-0d7_KjU(),
                    StringResources_androidKt.stringResource(com.jallevo.R.string.label_save_mode_card, composer, 0),
                    StringResources_androidKt.stringResource(com.jallevo.R.string.description_save_mode_card, composer, 0),
                    StringResources_androidKt.stringResource(com.jallevo.R.string.label_turn_off, composer, 0), onDismissRequest, onTurnOffClick, null, composer, (dirty & 14) | (VectorPainter.$stable << 6) | ((dirty << 15) & 29360128) | ((dirty << 21) & 234881024), 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its restart scope is invalidated.
            final class RestartBlock extends Lambda implements Function2 {
                final Modifier $modifier;
                final Function0<Unit> $onTurnOffClick;
                final Function0<Unit> $onDismissRequest;
                final int $$changed;
                final int $$default;

                RestartBlock(Modifier modifier, Function0<Unit> onTurnOffClick, Function0<Unit> onDismissRequest, int changed, int defaultBits) {
                    super(2);
                    $modifier = modifier;
                    $onTurnOffClick = onTurnOffClick;
                    $onDismissRequest = onDismissRequest;
                    $$changed = changed;
                    $$default = defaultBits;
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Bit 0 is set here as well, so a restarted call always recomposes instead of
                    // skipping.
                    AutoUploadBatterySuggestionCardsKt.DisableBatterySaverModeCard($modifier, $onTurnOffClick, $onDismissRequest, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            endRestartGroup.updateScope(new RestartBlock(currentModifier, onTurnOffClick, onDismissRequest, changed, defaultBits));
        }
    }
}
