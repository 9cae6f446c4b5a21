/*
 * Shows a radio button dialog, titled from label_settings_require_password, that lists time
 * options. Each Duration in timeOptions becomes a RadioButtonItem with a label from
 * getLabel_KLykuaI. An item is marked selected when its raw long value equals selected.
 * RadioButtonDialog reports the chosen Duration through onSelection or closes through
 * onDismissRequest.
 */
package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.RadioButtonDialogKt;
import com.jallevo.compose.material3.RadioButtonItem;
import com.jallevo.settings.TimeOptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.time.Duration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class CredentialsLockoutOptionsDialogKt {
    public static final void CredentialsLockoutOptionsDialog_NcHsxvU(final List<Duration> timeOptions, final long selected, final Function1<? super Duration, Unit> onSelection, final Function0<Unit> onDismissRequest, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(timeOptions, "timeOptions");
        Intrinsics.checkNotNullParameter(onSelection, "onSelection");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer = composer.startRestartGroup(1313863682);
        if ((changed & 6) == 0) {
            // timeOptions and selected use 4 or 32 for a changed value and 2 or 16 for the same
            // value; the lambdas use 256 or 2048 for a new instance and 128 or 1024 for the same
            // one.
            dirty |= (composer.changedInstance(timeOptions) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(selected) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (!composer.changedInstance(onSelection) ? 128 : 256);
        }
        if ((changed & 3072) == 0) {
            dirty |= (!composer.changedInstance(onDismissRequest) ? 1024 : 2048);
        }
        // The body is skipped only when all four slots report "same" and bit 0 is clear; 1170 =
        // 2+16+128+1024.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1313863682, dirty, -1, "com.jallevo.ui.encryption.CredentialsLockoutOptionsDialog (CredentialsLockoutOptionsDialog.kt:15)");
            }
            String dialogTitle = StringResources_androidKt.stringResource(R.string.label_settings_require_password, composer, 0);
            // A replace group wraps the loop because the loop calls a composable label function
            // once per option, so the number of calls can change between compositions.
            composer.startReplaceGroup(-97376518);
            // collectionSizeOrDefault sizes the list to timeOptions.size when timeOptions is a
            // Collection, and to 10 otherwise.
            List<RadioButtonItem<Duration>> radioButtonItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeOptions, 10));
            for (Duration timeOption : timeOptions) {
                // The list holds boxed Durations, so the raw long is extracted to compare with
                // selected, which arrives already unboxed.
                long duration = unboxDuration(timeOption);
                // Every option equal to selected is marked, so duplicate options are all marked
                // and an unmatched selected marks none.
                radioButtonItems.add(new RadioButtonItem<>(
                        timeOption,
                        TimeOptionsKt.getLabel_KLykuaI(duration, composer, 0),
                        selected == duration
                ));
            }
            composer.endReplaceGroup();
            // (dirty << 9) & 0x3f0000 moves onSelection (bits 7-9) and onDismissRequest (bits
            // 10-12) to bits 16-21, the slots of the sixth and seventh arguments. Default mask 1
            // lets the leading null take its default.
            RadioButtonDialogKt.RadioButtonDialog(
                    null,
                    dialogTitle,
                    radioButtonItems,
                    StringResources_androidKt.stringResource(R.string.ok_label, composer, 0),
                    StringResources_androidKt.stringResource(R.string.cancel_label, composer, 0),
                    onSelection,
                    onDismissRequest,
                    composer,
                    (dirty << 9) & 0x3f0000,
                    1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> {
                CredentialsLockoutOptionsDialog_NcHsxvU(timeOptions, selected, onSelection, onDismissRequest, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Calls Duration's unbox-impl by reflection to read its raw long. Any reflection failure is
     * rethrown as IllegalStateException.
     */
    private static long unboxDuration(Duration value) {
        try {
            return (Long) Duration.class.getMethod("unbox-impl").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
