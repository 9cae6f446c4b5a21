/*
 * Holds the single TokenRefreshScreen content block, a Button row label, wrapped once at class
 * load with composableLambdaInstance under the key TokenRefreshLambda1 traces with; the getter
 * returns that field.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$TokenRefreshScreenKt {
  public static final ComposableSingletons$TokenRefreshScreenKt INSTANCE = new ComposableSingletons$TokenRefreshScreenKt();
  public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1698180839, false, TokenRefreshLambda1.INSTANCE);

  public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$account_release() {
    return lambda_1;
  }
}
