/*
 * Holds the five AccountSettingsScreen content blocks as static fields. Each is created once at
 * class load by wrapping its Lambda INSTANCE with composableLambdaInstance, with tracked set to
 * false. Because the wrappers live in static fields, recompositions reuse the same objects. The
 * key given for each wrapper equals the key its block passes to traceEventStart, and the getters
 * hand the fields out unchanged.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$AccountSettingsScreenKt {
  public static final ComposableSingletons$AccountSettingsScreenKt INSTANCE = new ComposableSingletons$AccountSettingsScreenKt();
  /**
   * The raw-type cast is unchecked: the declared type arguments are not verified at runtime.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(953549011, false, AccountSettingsLambda1.INSTANCE);
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1282316366, false, AccountSettingsLambda2.INSTANCE);
  /**
   * The AnimatedVisibility blocks use Function3, with AnimatedVisibilityScope as the first
   * argument.
   */
  public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_3 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-755784018, false, AccountSettingsLambda3.INSTANCE);
  public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_4 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(675490149, false, AccountSettingsLambda4.INSTANCE);
  /**
   * Fields are public and not final, so code that reassigns one changes what its getter returns.
   */
  public static Function3<BoxScope, Composer, Integer, Unit> lambda_5 = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1619012611, false, AccountSettingsLambda5.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$account_release() {
    return lambda_1;
  }

  public final Function2<Composer, Integer, Unit> getLambda_2$account_release() {
    return lambda_2;
  }

  public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_3$account_release() {
    return lambda_3;
  }

  public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_4$account_release() {
    return lambda_4;
  }

  public final Function3<BoxScope, Composer, Integer, Unit> getLambda_5$account_release() {
    return lambda_5;
  }
}
