/*
 * Holds the UserAccountBanner's one content block, wrapped at class load with
 * composableLambdaInstance under the key UserAccountBannerLambda1 traces with, so every use shares
 * one object; the getter returns it.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class ComposableSingletons$UserAccountBannerKt {
  public static final ComposableSingletons$UserAccountBannerKt INSTANCE = new ComposableSingletons$UserAccountBannerKt();
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1110942588, false, UserAccountBannerLambda1.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$account_release() {
    return lambda_1;
  }
}
