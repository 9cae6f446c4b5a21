/*
 * Builds seven shared composable lambdas once, in a static block: two chevron icons, two
 * string-resource labels, a themed check icon and two placeholder texts. Each wraps the INSTANCE
 * of the matching numbered class with that class's key. Getters hand out the fields, so callers
 * share one lambda object per slot instead of creating one per composition.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$PaymentPagerCardScreenKt {
   /**
    * The getters are instance methods, so callers reach the static fields through this INSTANCE.
    */
   public static final ComposableSingletons$PaymentPagerCardScreenKt INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt();
   /**
    * Each of the seven fields takes only a Composer and the changed flags. Any of them can be
    * passed wherever a Function2<Composer, Integer, Unit> content slot is expected.
    */
   public static Function2<Composer, Integer, Unit> lambda_1;
   public static Function2<Composer, Integer, Unit> lambda_2;
   public static Function2<Composer, Integer, Unit> lambda_3;
   public static Function2<Composer, Integer, Unit> lambda_4;
   public static Function2<Composer, Integer, Unit> lambda_5;
   public static Function2<Composer, Integer, Unit> lambda_6;
   public static Function2<Composer, Integer, Unit> lambda_7;

   static {
      // Each key passed to ComposableLambdaKt.composableLambdaInstance must equal the key the matching numbered class passes to ComposerKt.traceEventStart.
      // Example: lambda_1 uses -92467124 in both places. Swapping keys between lines would pair a
      // lambda with another lambda's key.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-92467124, false, ComposableSingletons$PaymentPagerCardScreenKt$1.INSTANCE);
      // lambda_2 wraps a second chevron body that is identical to lambda_1's but sits under its
      // own key, -2003570826.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2003570826, false, ComposableSingletons$PaymentPagerCardScreenKt$2.INSTANCE);
      // lambda_3 draws the label_plan_unavailable text.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(571446854, false, ComposableSingletons$PaymentPagerCardScreenKt$3.INSTANCE);
      // lambda_4 draws the label_current_plan text.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2122671599, false, ComposableSingletons$PaymentPagerCardScreenKt$4.INSTANCE);
      // lambda_5 is the only lambda here whose body reads the theme, taking its tint from
      // MaterialTheme.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-833532274, false, ComposableSingletons$PaymentPagerCardScreenKt$5.INSTANCE);
      // lambda_6 and lambda_7 have identical bodies but separate keys, so they remain distinct
      // lambda objects.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1993467150, false, ComposableSingletons$PaymentPagerCardScreenKt$6.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(51288685, false, ComposableSingletons$PaymentPagerCardScreenKt$7.INSTANCE);
   }

   public ComposableSingletons$PaymentPagerCardScreenKt() {
   }

   /**
    * Returns the lambda_1 field as it stands. It is the same object on each call, since nothing in
    * this class assigns it after the static block.
    */
   public final Function2<Composer, Integer, Unit> getLambda_1$pcloud_googleplay_pCloudRelease() {
      return lambda_1;
   }

   /**
    * Returns the lambda_2 chevron lambda, which is separate from lambda_1 even though it draws the
    * same icon.
    */
   public final Function2<Composer, Integer, Unit> getLambda_2$pcloud_googleplay_pCloudRelease() {
      return lambda_2;
   }

   /**
    * Returns the lambda that shows the label_plan_unavailable text.
    */
   public final Function2<Composer, Integer, Unit> getLambda_3$pcloud_googleplay_pCloudRelease() {
      return lambda_3;
   }

   /**
    * Returns the lambda that shows the label_current_plan text.
    */
   public final Function2<Composer, Integer, Unit> getLambda_4$pcloud_googleplay_pCloudRelease() {
      return lambda_4;
   }

   /**
    * Returns the themed check-icon lambda.
    */
   public final Function2<Composer, Integer, Unit> getLambda_5$pcloud_googleplay_pCloudRelease() {
      return lambda_5;
   }

   /**
    * Returns the first placeholder lambda. It and lambda_7 cannot be told apart by output.
    */
   public final Function2<Composer, Integer, Unit> getLambda_6$pcloud_googleplay_pCloudRelease() {
      return lambda_6;
   }

   /**
    * Returns the second placeholder lambda, which has the same output as lambda_6.
    */
   public final Function2<Composer, Integer, Unit> getLambda_7$pcloud_googleplay_pCloudRelease() {
      return lambda_7;
   }
}
