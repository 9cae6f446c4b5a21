/*
 * Defines the onboarding welcome screen as a function that wraps a completion callback into a
 * UIComponent with id "OnboardingWelcomeStep", the same string WelcomeFragment uses as its screen
 * flag. Invoking the component's content draws OnboardingScreen with a localized title and
 * subtitle, the welcome illustration, and a slot with one button that calls the callback.
 * WelcomeFragment passes a remembered callback and runs this content inside its own composition
 * group. Both composable levels skip their bodies with skipToGroupEnd when shouldExecute is false.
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

public final class WelcomeScreenContentKt {
   /**
    * One shared function object; each call yields a new UIComponent wrapping the given callback.
    */
   private static final Function1<Function0<Unit>, UIComponent> WelcomeScreenContent = WelcomeScreenContentKt::WelcomeScreenContent$lambda$1;

   public static final Function1<Function0<Unit>, UIComponent> getWelcomeScreenContent() {
      return WelcomeScreenContent;
   }

   /**
    * Throws immediately on a null callback, before any composable is created.
    */
   private static final UIComponent WelcomeScreenContent$lambda$1(Function0 onComplete) {
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");
      return new UIComponent("OnboardingWelcomeStep", (Function2) ComposableLambdaKt.composableLambdaInstance(668946860, true,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> WelcomeScreenContent$lambda$1$0(onComplete, composer, changed)));
   }

   private static final Unit WelcomeScreenContent$lambda$1$0(Function0 onComplete, Composer $composer, int $changed) {
      // The whole screen is skipped with skipToGroupEnd when shouldExecute is false, keeping the
      // earlier output.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(668946860, $changed, -1, "com.jallevo.ui.onboarding.WelcomeScreenContent.<anonymous>.<anonymous> (WelcomeScreenContent.kt:18)");
         }

         // Resources are read through the composer, so text and image follow the current
         // configuration, such as the locale.
         String title = StringResources_androidKt.stringResource(R.string.welcome_to_pcloud, $composer, 0);
         String subtitle = StringResources_androidKt.stringResource(R.string.onboarding_welcome_subtitle, $composer, 0);
         Painter image = PainterResources_androidKt.painterResource(R.drawable.onboarding_welcome_screen, $composer, 0);
         int dirtyMask = Painter.$stable;
         Modifier modifier = null;
         // Remembered in the composition, so recompositions reuse the same slot object rather than
         // allocating a new one.
         Function3 extraContent = (Function3) ComposableLambdaKt.rememberComposableLambda(792348708, true,
               (Function3<ColumnScope, Composer, Integer, Unit>) (receiver, composer, changed) -> WelcomeScreenContent$lambda$1$0$0(onComplete, receiver, composer, changed),
               $composer, 54);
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
    * Column-scope slot content; it rejects a null receiver and skips its body when shouldExecute
    * is false.
    */
   private static final Unit WelcomeScreenContent$lambda$1$0$0(Function0 onComplete, ColumnScope $this$OnboardingScreen, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$OnboardingScreen, "$this$OnboardingScreen");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(792348708, $changed, -1, "com.jallevo.ui.onboarding.WelcomeScreenContent.<anonymous>.<anonymous>.<anonymous> (WelcomeScreenContent.kt:23)");
         }

         // Tapping runs onComplete, which for WelcomeFragment sets the welcome flag and removes
         // the fragment. The modifier adds 8 dp of top padding, limits width to 420 dp and fills
         // the width below that cap, so 360 dp available gives 360 dp and 800 dp gives 420 dp.
         ButtonKt.Button(onComplete, SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1, null), 0.0F, 1, null), false, null, null, null, null, null, null, ComposableSingletons$WelcomeScreenContentKt.INSTANCE.getLambda$608450100$onboarding_release(), $composer, 805306416, 508);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
