/*
 * Holds three shared composable lambdas: the label_encryption text, the back-arrow icon and a
 * row-scope text with label_create_encryption_password. Each static field is built once at class
 * initialization, by wrapping a body's INSTANCE under the key that body also traces with. The
 * getters return the fields unchanged.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$EncryptionSetupScreenKt {
    public static final ComposableSingletons$EncryptionSetupScreenKt INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt();
    /**
     * Referencing ComposableSingletons$EncryptionSetupScreenKt$1.INSTANCE here initializes that
     * class first, if it is not yet initialized.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1628271254, false, ComposableSingletons$EncryptionSetupScreenKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(164603977, false, ComposableSingletons$EncryptionSetupScreenKt$2.INSTANCE);
    /**
     * lambda_3 takes a RowScope argument and is stored as a Function3. The first two take none and are stored
     * as Function2.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(380528213, false, ComposableSingletons$EncryptionSetupScreenKt$3.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$encryption_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$encryption_release() {
        return lambda_2;
    }

    /**
     * This is the only getter here that returns Function3, matching lambda_3's extra RowScope
     * argument.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_3$encryption_release() {
        return lambda_3;
    }
}
