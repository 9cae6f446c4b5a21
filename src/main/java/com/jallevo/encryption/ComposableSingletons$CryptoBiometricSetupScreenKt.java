/*
 * Publishes one shared composable lambda. lambda_1 is built at class initialization by wrapping
 * the body's INSTANCE under key -916339693, and the getter returns lambda_1's current value.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$CryptoBiometricSetupScreenKt {
    public static final ComposableSingletons$CryptoBiometricSetupScreenKt INSTANCE = new ComposableSingletons$CryptoBiometricSetupScreenKt();
    /**
     * The cast through raw Function2 lets the wrapper be typed generically, and it throws during
     * class initialization if the wrapper is not a Function2.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-916339693, false, ComposableSingletons$CryptoBiometricSetupScreenKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }
}
