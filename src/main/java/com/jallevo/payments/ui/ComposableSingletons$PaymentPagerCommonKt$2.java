/*
 * Fills a PaddingValues content slot with a loading screen laid out inside the given inner
 * padding. It computes the same dirty flags from composer.changed(innerPadding) as lambda-1 before
 * deciding whether it may skip. The holder wraps the single INSTANCE as lambda_2.
 */
package com.jallevo.payments.ui;

import androidx.compose.ui.Modifier;

import com.jallevo.screen.LoadingScreenKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCommonKt$2 extends Lambda implements Function3 {
   /**
    * Stateless; one instance is shared by every use of lambda_2.
    */
   public static final ComposableSingletons$PaymentPagerCommonKt$2 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$2();

   public ComposableSingletons$PaymentPagerCommonKt$2() {
      super(3);
   }

   @Override
   public Object invoke(Object innerPadding, Object composer, Object changed) {
      // Casts the raw arguments and delegates to the typed overload. The casts throw on wrong
      // types, and a null padding reaches the null check there.
      invoke((PaddingValues) innerPadding, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(PaddingValues innerPadding, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
      int dirty = changed;
      // When bits 14 of changed are zero, the padding is checked with composer.changed. This ORs
      // in 4 if it changed or 2 if not, so changed 0 with the same padding becomes dirty 2.
      if((changed & 14) == 0) {
         byte paddingChanged;
         if(composer.changed(innerPadding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         dirty = changed | paddingChanged;
      }

      // Dirty 18, from changed 16 with unchanged padding, gives 18 & 91 = 18 and may skip. Dirty
      // 20, with new padding, gives 16 and shows the loading screen again.
      if((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // 1627815878 equals the key the holder passes to composableLambdaInstance for
            // lambda_2.
            ComposerKt.traceEventStart(1627815878, dirty, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-2.<anonymous> (PaymentPagerCommon.kt:119)");
         }

         // The inner padding is the only input this body takes. It is applied to a fresh modifier
         // before being handed to LoadingScreen.
         Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, innerPadding);
         LoadingScreenKt.LoadingScreen(modifier, null, composer, 0, 2);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
