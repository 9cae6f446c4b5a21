/*
 * Holds the two WelcomeScreen button-label blocks as static fields, each built once at class load
 * with composableLambdaInstance under a key that matches its block's trace key.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$WelcomeScreenKt {
  public static final ComposableSingletons$WelcomeScreenKt INSTANCE = new ComposableSingletons$WelcomeScreenKt();
  /**
   * Both are Function3 blocks that take a RowScope first, the receiver of the Button and
   * TextButton content.
   */
  public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1028288236, false, WelcomeLambda1.INSTANCE);
  public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-45725633, false, WelcomeLambda2.INSTANCE);

  /**
   * Returns the field as it currently stands.
   */
  public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$account_release() {
    return lambda_1;
  }

  public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$account_release() {
    return lambda_2;
  }
}
