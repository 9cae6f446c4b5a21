package com.jallevo.ui.files.onboarding;

import com.jallevo.ui.files.R;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.po7;
import unnamed.rg6;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;

/**
 * Holds two shared content bodies, each built once when the class loads. Each key passed to ix1.c
 * is also passed to yh2.q in the matching body, so a changed key must be changed in both places.
 */
public final class ComposableSingletons$DocumentScanOnboardingScreenContentKt {
   public static final ComposableSingletons$DocumentScanOnboardingScreenContentKt INSTANCE = new ComposableSingletons$DocumentScanOnboardingScreenContentKt();
   private static rg6<ygd, ih2, Integer, eng> lambda$1519782409 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(
      -1519782409,
      false,
      (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda$1519782409$lambda$0(scope, composer, changed)
   );
   private static rg6<ygd, ih2, Integer, eng> lambda$1084038134 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(
      -1084038134,
      false,
      (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda$1084038134$lambda$1(scope, composer, changed)
   );

   /**
    * Body for the skip button label. The mask keeps bits 0 and 4: $changed = 16 gives false and
    * takes the else-branch, while 0 or 17 gives true and draws the text.
    */
   private static final eng lambda$1084038134$lambda$1(ygd $this$TextButton, ih2 $composer, int $changed) {
      po7.h($this$TextButton, "$this$TextButton");
      if ($composer.r(($changed & 17) != 16, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-1084038134, $changed, -1, "com.jallevo.ui.files.onboarding.ComposableSingletons$DocumentScanOnboardingScreenContentKt.lambda$-1084038134.<anonymous> (DocumentScanOnboardingScreenContent.kt:59)");
         }

         // Only the text, the composer and the trailing int arguments are set; every other
         // parameter is passed as null, 0 or false.
         oyf.j(
            v8f.a(R.string.label_skip, $composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            0,
            0,
            262142
         );
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         // Runs only when the first argument to r is false; nothing is drawn on this path.
         $composer.O();
      }

      return eng.a;
   }

   /**
    * Same shape as the skip body, but with the scan label. Its key -1519782409 must match the one
    * given to ix1.c above.
    */
   private static final eng lambda$1519782409$lambda$0(ygd $this$Button, ih2 $composer, int $changed) {
      po7.h($this$Button, "$this$Button");
      if ($composer.r(($changed & 17) != 16, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-1519782409, $changed, -1, "com.jallevo.ui.files.onboarding.ComposableSingletons$DocumentScanOnboardingScreenContentKt.lambda$-1519782409.<anonymous> (DocumentScanOnboardingScreenContent.kt:50)");
         }

         oyf.j(
            v8f.a(R.string.label_scan, $composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            0,
            0,
            262142
         );
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   /**
    * The leading minus of the key appears as an underscore in the getter name.
    */
   public final rg6<ygd, ih2, Integer, eng> getLambda$_1084038134$files_release() {
      return lambda$1084038134;
   }

   public final rg6<ygd, ih2, Integer, eng> getLambda$_1519782409$files_release() {
      return lambda$1519782409;
   }
}
