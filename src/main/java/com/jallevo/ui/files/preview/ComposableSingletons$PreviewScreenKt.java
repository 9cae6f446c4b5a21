package com.jallevo.ui.files.preview;

import com.jallevo.ui.files.R;

import unnamed.elb;
import unnamed.eng;
import unnamed.i30;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jlb;
import unnamed.pg6;
import unnamed.s87;
import unnamed.v8f;
import unnamed.x87;
import unnamed.yh2;

public final class ComposableSingletons$PreviewScreenKt {
   public static final ComposableSingletons$PreviewScreenKt INSTANCE = new ComposableSingletons$PreviewScreenKt();
   private static pg6<ih2, Integer, eng> lambda$640729253 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(
      -640729253,
      false,
      (pg6<ih2, Integer, eng>) (composer, changed) -> lambda$640729253$lambda$0(composer, changed)
   );
   private static pg6<ih2, Integer, eng> lambda$887301385 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(
      -887301385,
      false,
      (pg6<ih2, Integer, eng>) (composer, changed) -> lambda$887301385$lambda$1(composer, changed)
   );

   /**
    * Back-navigation icon with a content description. The 3/2 mask means $changed = 2 skips
    * drawing.
    */
   private static final eng lambda$640729253$lambda$0(ih2 $composer, int $changed) {
      if ($composer.r(($changed & 3) != 2, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-640729253, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$PreviewScreenKt.lambda$-640729253.<anonymous> (PreviewScreen.kt:124)");
         }

         s87.d(i30.a(x87.a.a_2.a), v8f.a(R.string.content_description_navigate_back, $composer, 0), null, 0L, $composer, 0, 12);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   private static final eng lambda$887301385$lambda$1(ih2 $composer, int $changed) {
      if ($composer.r(($changed & 3) != 2, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-887301385, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$PreviewScreenKt.lambda$-887301385.<anonymous> (PreviewScreen.kt:267)");
         }

         // Edit icon built from the file_edit drawable. Unlike the back icon, it passes elb.l
         // where the other passes 0.
         s87.e(jlb.c(R.drawable.file_edit, $composer, 0), v8f.a(R.string.content_description_edit_in_pcloud_editor, $composer, 0),
               null, 0L, $composer, elb.l, 12);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   public final pg6<ih2, Integer, eng> getLambda$_640729253$files_release() {
      return lambda$640729253;
   }

   public final pg6<ih2, Integer, eng> getLambda$_887301385$files_release() {
      return lambda$887301385;
   }
}
