/*
 * Holds two shared composable lambdas, built once when the class initializes, each under its own
 * key. lambda_1 wraps the Text body and lambda_2 wraps the body that calls ProgressDialog_yrwZFoE.
 * The two getters return the current field values and add no logic.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$CryptoFolderBiometricsScreensKt {
    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-28494278, false, ComposableSingletons$CryptoFolderBiometricsScreensKt$1.INSTANCE);
    /**
     * Both fields are public and not final, so any code that assigns them changes what the getters
     * return.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-402472498, false, ComposableSingletons$CryptoFolderBiometricsScreensKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$encryption_release() {
        return lambda_2;
    }
}
