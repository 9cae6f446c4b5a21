/*
 * Holds one static composable lambda wrapping
 * ComposableSingletons$AutoUploadSettingsFragmentKt$1.INSTANCE. It is built once when the class
 * initialises and returned by its getter.
 */
package com.jallevo.autoupload.settings;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$AutoUploadSettingsFragmentKt {
    public static final ComposableSingletons$AutoUploadSettingsFragmentKt INSTANCE = new ComposableSingletons$AutoUploadSettingsFragmentKt();
    /**
     * Built with key 463971097, which matches the trace key inside the wrapped body. The field is
     * not final, and the getter returns whatever it currently holds.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(463971097, false, ComposableSingletons$AutoUploadSettingsFragmentKt$1.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$pcloud_ui_release() {
        return lambda_1;
    }
}
