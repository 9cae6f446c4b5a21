package com.jallevo.ui.files.preview;

import com.jallevo.file.CloudEntry;

import unnamed.eng;
import unnamed.fh6;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.mhb;
import unnamed.po7;
import unnamed.pw7;
import unnamed.rg6;
import unnamed.uaa;
import unnamed.yh2;
import unnamed.zf6;

public final class ComposableSingletons$GeneralPreviewPageKt {
   public static final ComposableSingletons$GeneralPreviewPageKt INSTANCE = new ComposableSingletons$GeneralPreviewPageKt();
   private static rg6<PreviewPageScope, ih2, Integer, eng> lambda$1203445675 = (rg6<PreviewPageScope, ih2, Integer, eng>) (rg6) ix1.c(
      -1203445675,
      false,
      (rg6<PreviewPageScope, ih2, Integer, eng>) (scope, composer, changed) -> lambda$1203445675$lambda$0(scope, composer, changed)
   );

   /**
    * Same receiver-bit handling as the document page body: 6 selects the receiver bits, and 19/18
    * decide whether to skip.
    */
   private static final eng lambda$1203445675$lambda$0(PreviewPageScope $this$ScopedUIComponent, ih2 $composer, int $changed) {
      po7.h($this$ScopedUIComponent, "$this$ScopedUIComponent");
      if (($changed & 6) == 0) {
         $changed |= (($changed & 8) == 0 ? $composer.X($this$ScopedUIComponent) : $composer.H($this$ScopedUIComponent)) ? 4 : 2;
      }

      if ($composer.r(($changed & 19) != 18, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-1203445675, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$GeneralPreviewPageKt.lambda$-1203445675.<anonymous> (GeneralPreviewPage.kt:34)");
         }

         uaa modifier = jre.f(uaa.a_4, 0.0F, 1, null);
         // Unlike the document page, the entry is passed on as a CloudEntry. No RemoteFile is
         // derived or cached here.
         CloudEntry entry = $this$ScopedUIComponent.getEntry();
         mhb contentPadding = $this$ScopedUIComponent.getContentPadding();
         int $dirty = $changed & 14;
         // The toggle wrapper is rebuilt only when the receiver bits equal 4, or when bit 3 is set
         // and H returns true. This is the only callback this page receives.
         boolean invalid = $dirty == 4 || ($changed & 8) != 0 && $composer.H($this$ScopedUIComponent);
         Object it$iv = $composer.F();
         if (invalid || it$iv == ih2.a_4.a()) {
            final class ToggleControlsReference extends fh6 implements zf6 {
               @Override
               public Object invoke() {
                  toggleControls();
                  return eng.a;
               }

               public final void toggleControls() {
                  ((PreviewPageScope) receiver).onToggleControls();
               }

               public ToggleControlsReference(Object scope) {
                  super(0, scope, PreviewPageScope.class, "onToggleControls", "onToggleControls()V", 0);
               }
            }
            ToggleControlsReference reference = new ToggleControlsReference($this$ScopedUIComponent);
            $composer.v(reference);
            it$iv = reference;
         }

         GeneralPreviewPageKt.GeneralPreviewPage(modifier, entry, contentPadding, (zf6) (pw7) it$iv, $composer, 6, 0);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   public final rg6<PreviewPageScope, ih2, Integer, eng> getLambda$_1203445675$files_release() {
      return lambda$1203445675;
   }
}
