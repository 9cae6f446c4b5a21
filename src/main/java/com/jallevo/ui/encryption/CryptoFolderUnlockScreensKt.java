/*
 * Compose helpers for the crypto folder unlock screens. getRequiresEnrollment tells whether
 * biometrics are unavailable only because nothing is enrolled. resolveCryptoStatusLabel builds a
 * trial-status label from a User and caches it in the composition, so it is rebuilt only when the
 * user changes.
 */
package com.jallevo.ui.encryption;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.biometric.BiometricAuthResult;
import com.jallevo.biometric.BiometricAuthState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

public final class CryptoFolderUnlockScreensKt {
    public static final boolean getRequiresEnrollment(BiometricAuthState biometricAuthState) {
        Intrinsics.checkNotNullParameter(biometricAuthState, "<this>");
        // True only for NotAvailable with reason NotEnrolled; any other unavailable reason, or an
        // available state, gives false.
        return (biometricAuthState instanceof BiometricAuthState.NotAvailable) && Intrinsics.areEqual(((BiometricAuthState.NotAvailable) biometricAuthState).getReason(), BiometricAuthResult.Error.NotEnrolled.INSTANCE);
    }

    static final String resolveCryptoStatusLabel(User user, Composer composer, int changedFlags) {
        String status;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-842157428, changedFlags, -1, "com.jallevo.ui.encryption.resolveCryptoStatusLabel (CryptoFolderUnlockScreens.kt:333)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composer.changed(user);
        Object rememberedValue = composer.rememberedValue();
        // The label is recomputed when the composer reports a different user or nothing is cached
        // yet; otherwise the remembered value is reused, even a remembered null.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            String label = null;
            // A null user caches and returns a null label.
            if (user != null) {
                // Crypto and business users get no label; this is checked before expiry, so they
                // never see trial text.
                if (user.cryptoUser() || user.businessUser()) {
                    status = null;
                } else if (Plans.INSTANCE.isCryptoExpired(user)) {
                    status = context.getString(R.string.label_trial_expired);
                } else {
                    int cryptoExpirePeriodLeft = Plans.INSTANCE.getCryptoExpirePeriodLeft(user);
                    // More than one day left gives the days text, e.g. 3 yields
                    // label_trial_expires_in_days with 3; a value of 1 or less yields
                    // label_trial_expires_today.
                    status = cryptoExpirePeriodLeft > 1 ? context.getString(R.string.label_trial_expires_in_days, Integer.valueOf(cryptoExpirePeriodLeft)) : context.getString(R.string.label_trial_expires_today);
                }
                label = status;
            }
            rememberedValue = label;
            composer.updateRememberedValue(rememberedValue);
        }
        String resolvedLabel = (String) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return resolvedLabel;
    }
}
