/*
 * Holds the AccountLogoutScreen content blocks as static fields. Each field is made once at class
 * load by wrapping a Lambda INSTANCE with composableLambdaInstance, so every composition receives
 * the same objects. Each key matches the key the wrapped block passes to traceEventStart, and the
 * getters only return the fields.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$AccountLogoutScreenKt {
  public static final ComposableSingletons$AccountLogoutScreenKt INSTANCE = new ComposableSingletons$AccountLogoutScreenKt();
  /**
   * The double cast through the raw Function3 type does no runtime check of the type arguments;
   * tracked is passed as false.
   */
  public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-619487669, false, AccountLogoutLambda1.INSTANCE);
  public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2028116685, false, AccountLogoutLambda2.INSTANCE);
  /**
   * Composer-only blocks use Function2 because they take no scope receiver.
   */
  public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1662140050, false, AccountLogoutLambda3.INSTANCE);
  public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(838458579, false, AccountLogoutLambda4.INSTANCE);

  /**
   * Returns the current field value, so a reassigned field is what this getter returns.
   */
  public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$account_release() {
    return lambda_1;
  }

  public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$account_release() {
    return lambda_2;
  }

  public final Function2<Composer, Integer, Unit> getLambda_3$account_release() {
    return lambda_3;
  }

  public final Function2<Composer, Integer, Unit> getLambda_4$account_release() {
    return lambda_4;
  }
}
