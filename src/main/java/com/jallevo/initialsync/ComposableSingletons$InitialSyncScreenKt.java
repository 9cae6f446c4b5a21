/*
 * Keeps one shared composable wrapper for each of the three bodies, so every composition reuses
 * the same lambda objects. Each wrapper is built once, when the class is initialised, from the
 * body's INSTANCE and that body's group key. The getters return whatever the static fields
 * currently hold.
 */
package com.jallevo.initialsync;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: InitialSyncScreen.kt */
public final class ComposableSingletons$InitialSyncScreenKt {
    public static final ComposableSingletons$InitialSyncScreenKt INSTANCE = new ComposableSingletons$InitialSyncScreenKt();
    /**
     * The key matches the one in the body's traceEventStart. false means the wrapper is not
     * tracked for updates, which fits a body that captures nothing.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1774298050, false, ComposableSingletons$InitialSyncScreenKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(23318315, false, ComposableSingletons$InitialSyncScreenKt$2.INSTANCE);
    /**
     * This is a Function3 rather than a Function2 because its body takes a RowScope receiver, and
     * it is typed to match.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-956052738, false, ComposableSingletons$InitialSyncScreenKt$3.INSTANCE);

    /**
     * The fields are public and not final, so any reassignment changes what these getters return.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$pcloud_ui_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$pcloud_ui_release() {
        return lambda_2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_3$pcloud_ui_release() {
        return lambda_3;
    }
}
