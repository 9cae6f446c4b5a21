/*
 * Keeps two shared composable lambdas that call ProgressDialog_yrwZFoE with the loading_wait text.
 * Each field is set once during class initialization by wrapping a body's INSTANCE with
 * composableLambdaInstance under that body's key. The getters simply read the fields.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$CryptoFolderUnlockScreensKt {
    public static final ComposableSingletons$CryptoFolderUnlockScreensKt INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt();
    /**
     * Both bodies make the same call, and they are told apart only by their keys and field names.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-564276210, false, ComposableSingletons$CryptoFolderUnlockScreensKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-385353082, false, ComposableSingletons$CryptoFolderUnlockScreensKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$encryption_release() {
        return lambda_2;
    }
}
