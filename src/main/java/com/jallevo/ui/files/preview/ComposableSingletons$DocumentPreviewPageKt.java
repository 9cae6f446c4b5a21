package com.jallevo.ui.files.preview;

import com.jallevo.file.RemoteFile;
import com.jallevo.ui.files.R;

import unnamed.bg6;
import unnamed.eng;
import unnamed.fh6;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.mhb;
import unnamed.oyf;
import unnamed.po7;
import unnamed.pw7;
import unnamed.rg6;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

public final class ComposableSingletons$DocumentPreviewPageKt {
   public static final ComposableSingletons$DocumentPreviewPageKt INSTANCE = new ComposableSingletons$DocumentPreviewPageKt();
   private static rg6<PreviewPageScope, ih2, Integer, eng> lambda$1988018491 = (rg6<PreviewPageScope, ih2, Integer, eng>) (rg6) ix1.c(
      1988018491,
      false,
      (rg6<PreviewPageScope, ih2, Integer, eng>) (scope, composer, changed) -> lambda$1988018491$lambda$0(scope, composer, changed)
   );
   private static rg6<ygd, ih2, Integer, eng> lambda$1893514604 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(
      -1893514604,
      false,
      (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda$1893514604$lambda$2(scope, composer, changed)
   );

   /**
    * Body for the unlock button label, with the same 17/16 mask as the other button bodies.
    */
   private static final eng lambda$1893514604$lambda$2(ygd $this$Button, ih2 $composer, int $changed) {
      po7.h($this$Button, "$this$Button");
      if ($composer.r(($changed & 17) != 16, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-1893514604, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$DocumentPreviewPageKt.lambda$-1893514604.<anonymous> (DocumentPreviewPage.kt:395)");
         }

         oyf.j(
            v8f.a(R.string.btn_unlock, $composer, 0),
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
    * Receiver-aware body. When bits 1 and 2 are both clear, they are filled in: 4 if the X or H
    * check (chosen by bit 3) returns true, else 2. For example, $changed = 0 becomes 2 or 4.
    */
   private static final eng lambda$1988018491$lambda$0(PreviewPageScope $this$ScopedUIComponent, ih2 $composer, int $changed) {
      po7.h($this$ScopedUIComponent, "$this$ScopedUIComponent");
      if (($changed & 6) == 0) {
         $changed |= (($changed & 8) == 0 ? $composer.X($this$ScopedUIComponent) : $composer.H($this$ScopedUIComponent)) ? 4 : 2;
      }

      // The mask 19 keeps bits 0, 1 and 4. Only the value 18 (receiver bits 2 and bit 4 set, bit 0
      // clear) skips to O().
      if ($composer.r(($changed & 19) != 18, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(1988018491, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$DocumentPreviewPageKt.lambda$1988018491.<anonymous> (DocumentPreviewPage.kt:82)");
         }

         uaa modifier = jre.f(uaa.a_4, 0.0F, 1, null);
         // asFile() runs again only when the entry id fails the X check or the slot holds the
         // ih2.a_4.a() marker. Otherwise the earlier RemoteFile is reused.
         boolean invalid$iv = $composer.X($this$ScopedUIComponent.getEntry().getId());
         Object it$iv = $composer.F();
         if (invalid$iv || it$iv == ih2.a_4.a()) {
            it$iv = $this$ScopedUIComponent.getEntry().asFile();
            $composer.v(it$iv);
         }

         // The cast relies on this slot only ever receiving the asFile() result.
         RemoteFile entry = (RemoteFile) it$iv;
         mhb contentPadding = $this$ScopedUIComponent.getContentPadding();
         boolean pageVisible = $this$ScopedUIComponent.isPageVisible();
         boolean showControls = $this$ScopedUIComponent.getControlsVisible();
         // $dirty holds the receiver bits; 4 marks it as changed. Each callback below is rebuilt
         // only then, or when bit 3 is set and H returns true. In every other case the value read
         // from F() is passed on unchanged.
         int $dirty = $changed & 14;
         invalid$iv = $dirty == 4 || ($changed & 8) != 0 && $composer.H($this$ScopedUIComponent);
         it$iv = $composer.F();
         if (invalid$iv || it$iv == ih2.a_4.a()) {
            // Zero-argument wrapper that forwards to onToggleControls on the captured scope.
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

         zf6 onToggleControls = (zf6) (pw7) it$iv;
         invalid$iv = $dirty == 4 || ($changed & 8) != 0 && $composer.H($this$ScopedUIComponent);
         it$iv = $composer.F();
         if (invalid$iv || it$iv == ih2.a_4.a()) {
            // One-argument wrapper that unboxes the Boolean before forwarding to onSetAutoHide. A
            // null argument would throw on unboxing.
            final class SetAutoHideReference extends fh6 implements bg6 {
               @Override
               public Object invoke(Object p1) {
                  invoke(((Boolean) p1).booleanValue());
                  return eng.a;
               }

               public final void invoke(boolean p0) {
                  ((PreviewPageScope) receiver).onSetAutoHide(p0);
               }

               public SetAutoHideReference(Object scope) {
                  super(1, scope, PreviewPageScope.class, "onSetAutoHide", "onSetAutoHide(Z)V", 0);
               }
            }
            SetAutoHideReference reference = new SetAutoHideReference($this$ScopedUIComponent);
            $composer.v(reference);
            it$iv = reference;
         }

         bg6 onSetAutoHide = (bg6) (pw7) it$iv;
         invalid$iv = $dirty == 4 || ($changed & 8) != 0 && $composer.H($this$ScopedUIComponent);
         it$iv = $composer.F();
         if (invalid$iv || it$iv == ih2.a_4.a()) {
            // One-argument wrapper. It casts the argument to RemoteFile and passes it to po7.h
            // before calling onOpenWith.
            final class OpenWithReference extends fh6 implements bg6 {
               @Override
               public Object invoke(Object p1) {
                  invoke((RemoteFile) p1);
                  return eng.a;
               }

               public final void invoke(RemoteFile p0) {
                  po7.h(p0, "p0");
                  ((PreviewPageScope) receiver).onOpenWith(p0);
               }

               public OpenWithReference(Object scope) {
                  super(1, scope, PreviewPageScope.class, "onOpenWith", "onOpenWith(Lcom/jallevo/file/RemoteFile;)V", 0);
               }
            }
            OpenWithReference reference = new OpenWithReference($this$ScopedUIComponent);
            $composer.v(reference);
            it$iv = reference;
         }

         // The last callback is taken from it$iv, which at this point holds the open-with wrapper.
         DocumentPreviewPageKt.DocumentPreviewPage(
            modifier,
            entry,
            contentPadding,
            pageVisible,
            showControls,
            onToggleControls,
            onSetAutoHide,
            (bg6) (pw7) it$iv,
            $composer,
            6,
            0
         );
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   public final rg6<ygd, ih2, Integer, eng> getLambda$_1893514604$files_release() {
      return lambda$1893514604;
   }

   public final rg6<PreviewPageScope, ih2, Integer, eng> getLambda$1988018491$files_release() {
      return lambda$1988018491;
   }
}
