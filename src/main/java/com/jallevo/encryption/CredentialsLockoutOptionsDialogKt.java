/*
 * Shows a radio-button dialog for choosing one duration from timeOptions, titled with the
 * require-password label and offering OK and cancel buttons. Each Duration is unboxed to its raw
 * long so it can be compared with selectedTimeOption and given a localized label, then wrapped in
 * a RadioButtonItem. RadioButtonDialog receives the items, labels and callbacks and handles the
 * selection UI. There is no skip check, so the body runs on every call; DialogRestart re-invokes
 * it with the same arguments when its group restarts.
 */
package com.jallevo.encryption;

import com.jallevo.compose.material3.RadioButtonDialogKt;
import com.jallevo.compose.material3.RadioButtonItem;
import com.jallevo.settings.TimeOptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.time.Duration;
import androidx.compose.runtime.ComposerKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class CredentialsLockoutOptionsDialogKt {
    /**
     * Gets the raw long inside a Duration by calling its unbox-impl method reflectively. A
     * reflective failure, such as a missing method, is rethrown as IllegalStateException and
     * aborts the composition.
     */
    private static long unboxDuration(Duration duration) {
        try {
            return (Long) Duration.class.getMethod("unbox-impl").invoke(duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final void CredentialsLockoutOptionsDialog_NcHsxvU(final List<Duration> timeOptions, long selectedTimeOption, Function1<? super Duration, Unit> onSelection, Function0<Unit> onDismissRequest, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(timeOptions, "timeOptions");
        Intrinsics.checkNotNullParameter(onSelection, "onSelection");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer2 = $composer.startRestartGroup(1746924978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1746924978, $changed, -1, "com.jallevo.encryption.CredentialsLockoutOptionsDialog (CredentialsLockoutOptionsDialog.kt:16)");
        }
        String title = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_settings_require_password, $composer2, 0);
        $composer2.startReplaceableGroup(368574308);
        List<Duration> $this$map$iv = timeOptions;
        // A List is a Collection, so collectionSizeOrDefault returns its real size and the
        // ArrayList is sized exactly.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Duration item$iv$iv : $this$map$iv) {
            long option = unboxDuration(item$iv$iv);
            // An item is selected only when its raw long equals selectedTimeOption. If the second
            // option unboxes to that value, only the second item is marked; if nothing matches, no
            // item is selected, and equal duplicates are all selected.
            arrayList.add(new RadioButtonItem(item$iv$iv, TimeOptionsKt.getLabel_KLykuaI(option, $composer2, 0), selectedTimeOption == option));
        }
        List items = arrayList;
        $composer2.endReplaceableGroup();
        String positiveButton = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.ok_label, $composer2, 0);
        String negativeButton = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.cancel_label, $composer2, 0);
        // Shifting by 9 moves each slot three slots up: onSelection's bits 7-9 become 16-18 (mask
        // 458752) and onDismissRequest's bits 10-12 become 19-21 (mask 3670016), matching their
        // sixth and seventh argument positions. 512 is a fixed bit in the third, items slot, and
        // the final 1 defaults the null first argument.
        int i = $changed << 9;
        RadioButtonDialogKt.RadioButtonDialog(null, title, items, positiveButton, negativeButton, onSelection, onDismissRequest, $composer2, (3670016 & i) | 512 | (i & 458752), 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes the dialog when the composition restarts this group.
            final class DialogRestart extends Lambda implements Function2 {
                final List<Duration> timeOptions;
                final long selectedTimeOption;
                final Function1<Duration, Unit> onSelection;
                final Function0<Unit> onDismissRequest;
                /**
                 * Holds the caller's original flags, which are replayed on restart.
                 */
                final int changed;

                @SuppressWarnings("unchecked")
                DialogRestart(List<Duration> timeOptions, long selectedTimeOption, Function1<? super Duration, Unit> onSelection,
                        Function0<Unit> onDismissRequest, int changed) {
                    super(2);
                    this.timeOptions = timeOptions;
                    this.selectedTimeOption = selectedTimeOption;
                    this.onSelection = (Function1<Duration, Unit>) onSelection;
                    this.onDismissRequest = onDismissRequest;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Bit 0 from updateChangedFlags(changed | 1) marks the call as forced, though the
                 * body runs anyway since nothing here skips.
                 */
                public final void invoke(Composer composer, int changedFlags) {
                    CredentialsLockoutOptionsDialogKt.CredentialsLockoutOptionsDialog_NcHsxvU(timeOptions,
                            selectedTimeOption, onSelection, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new DialogRestart(timeOptions, selectedTimeOption, onSelection, onDismissRequest, $changed));
        }
    }
}
