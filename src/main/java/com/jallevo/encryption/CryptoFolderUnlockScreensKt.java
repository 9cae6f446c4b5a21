/*
 * Two helpers for the crypto-folder unlock UI. One checks whether biometrics are unavailable only
 * because nothing is enrolled. The other is a composable that picks a trial-status label for a
 * user and remembers it while the user stays equal.
 */
package com.jallevo.encryption;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.biometric.BiometricAuthResult;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.ui.encryption.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CryptoFolderUnlockScreensKt {
    /**
     * True only for NotAvailable whose reason equals NotEnrolled; other reasons and all other
     * states give false.
     */
    public static final boolean getRequiresEnrollment(BiometricAuthState $this$requiresEnrollment) {
        Intrinsics.checkNotNullParameter($this$requiresEnrollment, "<this>");
        return ($this$requiresEnrollment instanceof BiometricAuthState.NotAvailable) && Intrinsics.areEqual(((BiometricAuthState.NotAvailable) $this$requiresEnrollment).getReason(), BiometricAuthResult.Error.NotEnrolled.INSTANCE);
    }

    static final String resolveCryptoStatusLabel(final User user, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(311933406);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(311933406, $changed, -1, "com.jallevo.encryption.resolveCryptoStatusLabel (CryptoFolderUnlockScreens.kt:328)");
        }
        final Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        $composer.startReplaceableGroup(1157296644);
        boolean invalid$iv = $composer.changed(user);
        Object it$iv = $composer.rememberedValue();
        // The label is recomputed on first composition or when user is not equal to the last one.
        // A null label is cached too, because null differs from the empty marker.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // The label is recomputed only when the user changes.
            String label = null;
            // A null user, a crypto user or a business user gets no label.
            if (user != null && !user.cryptoUser() && !user.businessUser()) {
                if (Plans.INSTANCE.isCryptoExpired(user)) {
                    label = context.getString(R.string.label_trial_expired);
                } else {
                    int daysLeftToExpire = Plans.INSTANCE.getCryptoExpirePeriodLeft(user);
                    // For example, 3 days left gives the days label formatted with 3, while 1, 0
                    // or a negative count gives the expires-today label.
                    if (daysLeftToExpire > 1) {
                        label = context.getString(R.string.label_trial_expires_in_days, Integer.valueOf(daysLeftToExpire));
                    } else {
                        label = context.getString(R.string.label_trial_expires_today);
                    }
                }
            }
            it$iv = label;
            $composer.updateRememberedValue(it$iv);
        }
        $composer.endReplaceableGroup();
        String str2 = (String) it$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return str2;
    }
}
