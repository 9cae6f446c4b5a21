/*
 * Fills a scaffold-style content slot with a status screen: a premium diamond drawable, a
 * no-products title and a no-products description, laid out inside the given inner padding. Unlike
 * the two-argument lambdas, it compares the padding with composer.changed before deciding whether
 * it may skip. The holder wraps the single INSTANCE as lambda_1.
 */
package com.jallevo.payments.ui;

import androidx.compose.ui.Modifier;

import com.jallevo.screen.StatusScreenKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerCommonKt$1 extends Lambda implements Function3 {
   /**
    * Stateless; the holder wraps this one object.
    */
   public static final ComposableSingletons$PaymentPagerCommonKt$1 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$1();

   public ComposableSingletons$PaymentPagerCommonKt$1() {
      super(3);
   }

   @Override
   public Object invoke(Object innerPadding, Object composer, Object changed) {
      // Casts the first argument to PaddingValues before delegating. A null argument passes the
      // cast and then fails the null check in the typed overload.
      invoke((PaddingValues) innerPadding, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(PaddingValues innerPadding, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
      int dirty = changed;
      // The padding is compared only when the caller left bits 14 of changed at zero. Otherwise
      // the caller's own answer about the padding is kept.
      if((changed & 14) == 0) {
         byte paddingChanged;
         if(composer.changed(innerPadding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         // ORs 4 into dirty when the padding changed and 2 when it did not. For example, changed 0
         // with unchanged padding gives dirty 2.
         dirty = changed | paddingChanged;
      }

      // Changed 16 with unchanged padding gives dirty 18, and 18 & 91 = 18, so the body may skip.
      // Changed 16 with new padding gives dirty 20, and 20 & 91 = 16, so the status screen is
      // recomposed.
      if((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(710086302, dirty, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-1.<anonymous> (PaymentPagerCommon.kt:104)");
         }

         // Applies the slot's innerPadding, so the status screen stays clear of the surrounding
         // bars.
         Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, innerPadding);
         // The drawable and both strings are looked up through the composer on each run of the
         // body.
         Painter painter = PainterResources_androidKt.painterResource(com.jallevo.R.drawable.ic_premium_diamond_simple, composer, 6);
         StatusScreenKt.StatusScreen_PfoAEA0(modifier, StringResources_androidKt.stringResource(com.jallevo.R.string.label_no_products_available, composer, 6), StringResources_androidKt.stringResource(com.jallevo.R.string.description_no_products_available, composer, 6), painter, null, 0.0F, null, composer, 4096, 112);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
