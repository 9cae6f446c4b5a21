package com.jallevo.payments.ui;

import androidx.compose.ui.e;

import com.jallevo.screen.LoadingScreenKt;

import unnamed.cj2;
import unnamed.kh4;
import unnamed.l03;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * One shared instance with no captured state. The 3 passed to super matches invoke's innerPadding,
 * composer and changed arguments.
 */
final class ComposableSingletons$PaymentPagerCommonKt$2 extends m93 implements cj2 {
   public static final ComposableSingletons$PaymentPagerCommonKt$2 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$2();

   public ComposableSingletons$PaymentPagerCommonKt$2() {
      super(3);
   }

   @Override
   public Object invoke(Object innerPadding, Object composer, Object changed) {
      invoke((kh4) innerPadding, (qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(kh4 innerPadding, qj0 composer, int changed) {
      l03.g(innerPadding, "innerPadding");
      int dirty = changed;
      // When bits 1 to 3 of changed are clear, composer.Q decides them: 4 if it returns true, 2 if
      // it returns false.
      if((changed & 14) == 0) {
         byte paddingChanged;
         if(composer.Q(innerPadding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         dirty = changed | paddingChanged;
      }

      // Example: changed 16 with Q false gives dirty 18, and 18 & 91 = 18, so a skip is allowed.
      // With Q true, dirty is 20 and the body runs.
      if((dirty & 91) == 18 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            vj0.V(1627815878, dirty, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-2.<anonymous> (PaymentPagerCommon.kt:119)");
         }

         e modifier = androidx.compose.foundation.layout.e.h(e.b_3, innerPadding);
         LoadingScreenKt.LoadingScreen(modifier, null, composer, 0, 2);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
