/*
 * Keeps two composable lambdas for the biometric folder screens. One draws the subtitle for
 * turning off crypto biometric auth, and the other shows a progress dialog labelled with
 * loading_wait. Both are created once as static fields when the class loads, and each getter
 * returns its stored field rather than building a new lambda. The two bodies run the same steps:
 * test the change bits, start a trace if tracing is active, emit their UI, and end the trace, or
 * else skip the whole group.
 */
package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

/**
 * Shared composable lambdas used by the crypto folder biometrics screens.
 */
public final class ComposableSingletons$CryptoFolderBiometricsScreensKt {

    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt();

    /**
     * The key -448721794 is negative, and the same value is passed again in this lambda's
     * traceEventStart call.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_448721794 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-448721794, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return disableBiometricSubtitleContent(composer, changed); });

    private static Function2<Composer, Integer, Unit> _lambda$_488707990 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-488707990, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return loadingDialogContent(composer, changed); });


    private static final Unit disableBiometricSubtitleContent(Composer composer, int changed) {
        // With changed = 3, 3 & 3 is 3, which is not 2, so parametersChanged is true and the force
        // bit 1 is passed; shouldExecute then lets the Text be emitted.
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-448721794, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$CryptoFolderBiometricsScreensKt.lambda$-448721794.<anonymous> (CryptoFolderBiometricsScreens.kt:190)");
            }
            // The resolved string is the only real argument. The nulls and zeros leave Text on its
            // defaults, and stringResource is given the composer because it is itself composable.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.subtitle_disable_crypto_biometric_auth, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, 
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output from the last composition instead of running Text and
            // stringResource again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    private static final Unit loadingDialogContent(Composer composer, int changed) {
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-488707990, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$CryptoFolderBiometricsScreensKt.lambda$-488707990.<anonymous> (CryptoFolderBiometricsScreens.kt:215)");
            }
            // The dialog gets only the loading_wait text, with the other arguments left null or
            // zero. This lambda sits under its own key even though the subtitle lambda lives in
            // the same class.
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, composer, 0), null, 0L, composer, 
                0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    /**
     * Returns the stored field, so callers get the object that was built at class load and not a
     * new lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_448721794$encryption_release() {
        return _lambda$_448721794;
    }





    /**
     * Like the getter above, this returns the stored field without building anything.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_488707990$encryption_release() {
        return _lambda$_488707990;
    }
}
