/*
 * Defines the onboarding share screen as a function from a completion callback to a UIComponent
 * whose id is "OnboardingShareStep", the same string as ShareStepId. The component's content
 * renders OnboardingScreen with a localized title, subtitle and illustration. It also passes a
 * nested column slot holding one button that invokes the callback. The outer composable lambda is
 * created on each call with composableLambdaInstance, while the inner slot is remembered in the
 * composition with rememberComposableLambda. Both bodies are skipped with skipToGroupEnd when
 * shouldExecute reports nothing to do.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.component.UIComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Dp;

public final class ShareScreenContentKt {
   /**
    * Kept in one static field so every caller gets the same function object; each invocation still
    * builds a new UIComponent.
    */
   private static final Function1<Function0<Unit>, UIComponent> ShareScreenContent = ShareScreenContentKt::ShareScreenContent$lambda$1;

   public static final Function1<Function0<Unit>, UIComponent> getShareScreenContent() {
      return ShareScreenContent;
   }

   /**
    * Throws at once on a null callback, before any UI is built, so the button is never wired to
    * null.
    */
   private static final UIComponent ShareScreenContent$lambda$1(Function0 onComplete) {
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");
      return new UIComponent("OnboardingShareStep", (Function2) ComposableLambdaKt.composableLambdaInstance(-1739002420, true,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> ShareScreenContent$lambda$1$0(onComplete, composer, changed)));
   }

   private static final Unit ShareScreenContent$lambda$1$0(Function0 onComplete, Composer $composer, int $changed) {
      // When shouldExecute returns false the body is skipped and skipToGroupEnd keeps the
      // previously emitted UI.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1739002420, $changed, -1, "com.jallevo.ui.onboarding.ShareScreenContent.<anonymous>.<anonymous> (ShareScreenContent.kt:18)");
         }

         // Strings and the image are resolved through the composer, so they follow the current
         // configuration, such as the locale.
         String title = StringResources_androidKt.stringResource(R.string.onboarding_share_title, $composer, 0);
         String subtitle = StringResources_androidKt.stringResource(R.string.onboarding_share_subtitle, $composer, 0);
         Painter image = PainterResources_androidKt.painterResource(R.drawable.onboarding_share_screen, $composer, 0);
         Modifier modifier = null;
         // Remembered in the composition, so recomposition reuses this slot object instead of
         // allocating a new one each time.
         Function3 extraContent = (Function3) ComposableLambdaKt.rememberComposableLambda(-891166652, true,
               (Function3<ColumnScope, Composer, Integer, Unit>) (receiver, composer, changed) -> ShareScreenContent$lambda$1$0$0(onComplete, receiver, composer, changed),
               $composer, 54);
         int dirtyMask = Painter.$stable;
         OnboardingScreenKt.OnboardingScreen(modifier, title, subtitle, image, extraContent, $composer, dirtyMask << 9 | 24576, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Slot content run inside OnboardingScreen's column scope; the receiver is checked for null,
    * and the body is skipped when shouldExecute is false.
    */
   private static final Unit ShareScreenContent$lambda$1$0$0(Function0 onComplete, ColumnScope $this$OnboardingScreen, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$OnboardingScreen, "$this$OnboardingScreen");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-891166652, $changed, -1, "com.jallevo.ui.onboarding.ShareScreenContent.<anonymous>.<anonymous>.<anonymous> (ShareScreenContent.kt:23)");
         }

         // Tapping calls onComplete directly. The modifier chain adds 8 dp of top padding, caps
         // the width at 420 dp and then fills the available width up to that cap, so 360 dp
         // available gives 360 dp and 800 dp gives 420 dp. The label comes from a shared
         // composable singleton.
         ButtonKt.Button(onComplete, SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1, null), 0.0F, 1, null), false, null, null, null, null, null, null, ComposableSingletons$ShareScreenContentKt.INSTANCE.getLambda$_508209580$onboarding_release(), $composer, 805306416, 508);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
