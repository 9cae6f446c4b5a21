package com.jallevo.compose.material3;

import unnamed.c20;
import unnamed.eng;
import unnamed.fg4;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ief;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.kj2;
import unnamed.nog;
import unnamed.pg6;
import unnamed.pr1;
import unnamed.q19;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rn;
import unnamed.rud;
import unnamed.sg2;
import unnamed.tr1;
import unnamed.uaa;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

public final class BasicDialogKt {
   /**
    * The getters below return these same sizes, so code that reads them stays in step with the
    * dialog.
    */
   private static final float defaultDialogTonalElevation = xo4.m(6);
   private static final float defaultDialogMinWidth = xo4.m(280);
   private static final float defaultDialogMaxWidth = xo4.m(560);

   /**
    * Each bit of $default selects a default. Bit 1 gives modifier uaa.a_4, bit 2 a new fg4, bit 4
    * a dismiss callback that does nothing, and bit 8 a shared content lambda. Each parameter owns
    * a slot in $changed, with masks 6, 48, 384 and 3072.
    */
   public static final void BasicDialog(uaa modifier, fg4 properties, zf6<eng> onDismissRequest, rg6<? super tr1, ? super ih2, ? super Integer, eng> content, ih2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      ih2 composer = $composer.j(-689724170);
      int modifierDefault = $default & 1;
      uaa currentModifier;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 6) == 0) {
         currentModifier = modifier;
         $dirty = (composer.X(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      int propertiesDefault = $default & 2;
      fg4 currentProperties;
      if (propertiesDefault != 0) {
         $dirty |= 48;
         currentProperties = properties;
      } else if (($changed & 48) == 0) {
         currentProperties = properties;
         $dirty |= composer.X(properties) ? 32 : 16;
      } else {
         currentProperties = properties;
      }

      int onDismissRequestDefault = $default & 4;
      zf6 currentOnDismissRequest;
      if (onDismissRequestDefault != 0) {
         $dirty |= 384;
         currentOnDismissRequest = onDismissRequest;
      } else if (($changed & 384) == 0) {
         currentOnDismissRequest = onDismissRequest;
         $dirty |= composer.H(onDismissRequest) ? 256 : 128;
      } else {
         currentOnDismissRequest = onDismissRequest;
      }

      int contentDefault = $default & 8;
      rg6 currentContent;
      if (contentDefault != 0) {
         $dirty |= 3072;
         currentContent = content;
      } else if (($changed & 3072) == 0) {
         currentContent = content;
         $dirty |= composer.H(content) ? 2048 : 1024;
      } else {
         currentContent = content;
      }

      // The mask 1171 keeps bit 1 plus the low bit of each slot (2, 16, 128, 1024). The test is
      // false only when all four low bits are set and bit 1 is clear, which gives 1170. Defaulted
      // slots hold both bits, so they never block that match.
      if (composer.r(($dirty & 1171) != 1170, $dirty & 1)) {
         // Defaults are filled in only on this branch, so a skipped pass keeps the arguments
         // exactly as passed.
         if (modifierDefault != 0) {
            currentModifier = uaa.a_4;
         }

         if (propertiesDefault != 0) {
            currentProperties = new fg4(false, false, false, 7, null);
         }

         if (onDismissRequestDefault != 0) {
            // A no-op dismiss callback is built only when the value read here equals ih2.a_4.a().
            // Otherwise the value read is used as it is.
            Object remembered = composer.F();
            if (remembered == ih2.a_4.a()) {
               remembered = (zf6<eng>) () -> BasicDialog$lambda$0$0();
               composer.v(remembered);
            }

            currentOnDismissRequest = (zf6) remembered;
         }

         if (contentDefault != 0) {
            currentContent = ComposableSingletons$BasicDialogKt.INSTANCE.getLambda$1162408115$material3_release();
         }

         if (yh2.m()) {
            yh2.q(-689724170, $dirty, -1, "com.jallevo.compose.material3.BasicDialog (BasicDialog.kt:23)");
         }

         uaa capturedModifier = currentModifier;
         rg6 capturedContent = currentContent;
         // These are the flags for rn.a. The dismiss slot is shifted down 6 bits into the first
         // slot, so 256 becomes 4. Properties keep their own slot through & 112, and 384 fills the
         // third slot.
         rn.a(currentOnDismissRequest, currentProperties, (pg6) ix1.e(1089214477, true, (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> BasicDialog$lambda$1(capturedModifier, capturedContent, innerComposer, (int) innerChanged), composer, 54), composer, $dirty >> 6 & 14 | 384 | $dirty & 112, 0);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
      }

      rud scope = composer.m();
      if (scope != null) {
         uaa capturedModifier = currentModifier;
         fg4 capturedProperties = currentProperties;
         zf6 capturedOnDismissRequest = currentOnDismissRequest;
         rg6 capturedContent = currentContent;
         // This calls BasicDialog again with the original $changed, with bit 1 set before w2d.a,
         // and the original $default, so defaults are applied again. Nothing is registered when
         // scope is null.
         scope.a((innerComposer, innerChanged) -> BasicDialog$lambda$2(capturedModifier, capturedProperties, capturedOnDismissRequest, capturedContent, $changed, $default, innerComposer, (int) innerChanged));
      }

   }

   private static final eng BasicDialog$lambda$0$0() {
      return eng.a;
   }

   private static final eng BasicDialog$lambda$1(uaa modifier, rg6 content, ih2 composer, int changed) {
      // The body is skipped only when the two low bits of this lambda's flags equal exactly 2.
      if (composer.r((changed & 3) != 2, changed & 1)) {
         if (yh2.m()) {
            yh2.q(1089214477, changed, -1, "com.jallevo.compose.material3.BasicDialog.<anonymous> (BasicDialog.kt:29)");
         }

         k09 theme = k09.a;
         int themeChanged = k09.b;
         ief.c(modifier, theme.d(composer, themeChanged).b(), theme.a(composer, themeChanged).d0(), 0L, defaultDialogTonalElevation, 0.0F, null, (pg6) ix1.e(-1487539416, true, (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> BasicDialog$lambda$1$0(content, innerComposer, (int) innerChanged), composer, 54), composer, 12607488, 104);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
      }

      return eng.a;
   }

   private static final eng BasicDialog$lambda$1$0(rg6 content, ih2 composer, int changed) {
      if (composer.r((changed & 3) != 2, changed & 1)) {
         if (yh2.m()) {
            yh2.q(-1487539416, changed, -1, "com.jallevo.compose.material3.BasicDialog.<anonymous>.<anonymous> (BasicDialog.kt:35)");
         }

         // The width bounds come from defaultDialogMinWidth and defaultDialogMaxWidth, which are
         // 280 and 560 before xo4.m.
         uaa sizedModifier = jre.v(uaa.a_4, defaultDialogMinWidth, 0.0F, defaultDialogMaxWidth, 0.0F, 10, null);
         q19 measurePolicy = pr1.a(c20.a.k(), gh.a_4.k(), composer, 0);
         int keyHash = Long.hashCode(rf2.b(composer, 0));
         kj2 locals = composer.t();
         uaa materializedModifier = hh2.e(composer, sizedModifier);
         sg2.a node = sg2.e_3;
         zf6<sg2> factory = node.b();
         if (composer.l() == null) {
            rf2.d();
         }

         composer.L();
         if (composer.h()) {
            composer.I(factory);
         } else {
            composer.u();
         }

         ih2 updater = nog.c(composer);
         nog.i(updater, measurePolicy, node.d());
         nog.i(updater, locals, node.f());
         nog.f(updater, keyHash, node.c());
         nog.g(updater, node.a());
         nog.i(updater, materializedModifier, node.e());
         content.invoke(vr1.a, composer, 6);
         composer.y();
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
      }

      return eng.a;
   }

   private static final eng BasicDialog$lambda$2(uaa modifier, fg4 properties, zf6 onDismissRequest, rg6 content, int $changed, int $default, ih2 composer, int changed) {
      BasicDialog(modifier, properties, onDismissRequest, content, composer, w2d.a($changed | 1), $default);
      return eng.a;
   }

   public static final float getDefaultDialogMaxWidth() {
      return defaultDialogMaxWidth;
   }

   public static final float getDefaultDialogMinWidth() {
      return defaultDialogMinWidth;
   }

   public static final float getDefaultDialogTonalElevation() {
      return defaultDialogTonalElevation;
   }
}
