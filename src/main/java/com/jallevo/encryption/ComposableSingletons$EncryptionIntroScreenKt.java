/*
 * Keeps six composable bodies as shared lambdas, built once at class initialization. Each field
 * wraps one body's INSTANCE with composableLambdaInstance, under the same key that body passes to
 * its trace call. lambda_1 is the label_encryption text and lambda_2 is the back-arrow icon.
 * lambda_3 to lambda_6 are texts that take a RowScope. The getters only read the fields.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$EncryptionIntroScreenKt {
    public static final ComposableSingletons$EncryptionIntroScreenKt INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(928383261, false, ComposableSingletons$EncryptionIntroScreenKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-594539588, false, ComposableSingletons$EncryptionIntroScreenKt$2.INSTANCE);
    /**
     * lambda_3 to lambda_6 take a RowScope argument and so are Function3. lambda_1 and lambda_2 take none and
     * are Function2.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-80304803, false, ComposableSingletons$EncryptionIntroScreenKt$3.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-306897356, false, ComposableSingletons$EncryptionIntroScreenKt$4.INSTANCE);
    /**
     * lambda_5 is the only field whose body shows action_start_trial.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1625123843, false, ComposableSingletons$EncryptionIntroScreenKt$5.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(777257608, false, ComposableSingletons$EncryptionIntroScreenKt$6.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$encryption_release() {
        return lambda_2;
    }

    /**
     * Returns Function3 because the row-scope bodies need their scope passed as the first
     * argument.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_3$encryption_release() {
        return lambda_3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_4$encryption_release() {
        return lambda_4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_5$encryption_release() {
        return lambda_5;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_6$encryption_release() {
        return lambda_6;
    }
}
