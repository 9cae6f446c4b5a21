/*
 * Holds three shared composable lambdas: a row-scope text with the hint string, the
 * label_encryption text and the back-arrow icon. Each field wraps one body's INSTANCE through
 * composableLambdaInstance, under the key that body traces with. Each getter reads its own field.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$EnterCryptoPasswordScreenKt {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt();
    /**
     * This field takes a RowScope argument, so it is a Function3. It is initialized once at class load, with
     * a key that matches its trace call.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-549052439, false, ComposableSingletons$EnterCryptoPasswordScreenKt$1.INSTANCE);
    /**
     * Unlike the other holders, the first field here is the Function3 one, while lambda_2 and
     * lambda_3 take only the composer and the flags.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(369553202, false, ComposableSingletons$EnterCryptoPasswordScreenKt$2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1708768849, false, ComposableSingletons$EnterCryptoPasswordScreenKt$3.INSTANCE);

    /**
     * The fields and the getters are both public, and a getter does nothing beyond reading its
     * field.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$encryption_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$encryption_release() {
        return lambda_3;
    }
}
