/*
 * Publishes three shared composable lambdas, each built once at class initialization by wrapping
 * one body's INSTANCE with composableLambdaInstance under that body's key. lambda_1 draws the
 * label_biometric_unlock text, lambda_2 draws the back-arrow icon, and lambda_3 takes padding and
 * draws nothing. The getters return the fields' current values.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$EncryptionBiometricSettingsScreenKt {
    public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt();
    /**
     * Static initializers run in source order, so lambda_1 is built first. Reading each body's
     * INSTANCE also initializes that body class if it is not yet initialized.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1071092636, false, ComposableSingletons$EncryptionBiometricSettingsScreenKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-632213309, false, ComposableSingletons$EncryptionBiometricSettingsScreenKt$2.INSTANCE);
    /**
     * lambda_3 takes a PaddingValues argument, so it is stored as a Function3, while lambda_1 and lambda_2 are
     * Function2.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda_3 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(981605219, false, ComposableSingletons$EncryptionBiometricSettingsScreenKt$3.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$encryption_release() {
        return lambda_2;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda_3$encryption_release() {
        return lambda_3;
    }
}
