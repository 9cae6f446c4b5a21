package com.jallevo.utils.imageloading;

import android.content.Context;

import androidx.compose.ui.e;
import androidx.compose.ui.platform.h;

import unnamed.az4;
import unnamed.hf0;
import unnamed.ji4;
import unnamed.jp1;
import unnamed.l03;
import unnamed.m8;
import unnamed.mi2;
import unnamed.no0;
import unnamed.qj0;
import unnamed.rk0;
import unnamed.rs2;
import unnamed.rx2;
import unnamed.vj0;
import unnamed.wp;
import unnamed.xp;
import unnamed.z27;

public final class ComposeUtilsKt {
   /**
    * This local has no usable default. Reading it where no value was provided throws
    * IllegalStateException.
    */
   private static final az4<ImageLoader> LocalImageLoader = rk0.c(null, ComposeUtilsKt$LocalImageLoader$1.INSTANCE, 1, null);
   private static final ImageLoader PreviewImageLoader;

   static {
      // resolveCoilImageLoader compares against this exact instance to swap in a
      // PreviewCoilImageLoader.
      PreviewImageLoader = NoOpImageLoader.INSTANCE;
   }

   /**
    * Each set bit in defaults replaces one parameter with its default: 2 imageLoader, 4
    * contentDescription, 8 modifier, 16 placeholder, 32 error, 64 fallback, and so on up to 16384
    * filterQuality. Model has no default bit.
    */
   public static final void AsyncImage_Q4Kwu38(Object model, ImageLoader imageLoader, String contentDescription, e modifier, ji4 placeholder, ji4 error, ji4 fallback, mi2<? super xp.c.c_2, z27> onLoading, mi2<? super xp.c.d, z27> onSuccess, mi2<? super xp.c.b, z27> onError, m8 alignment, no0 contentScale, float alpha, hf0 colorFilter, int filterQuality, qj0 composer, int changed, int changed1, int defaults) {
      composer.e(1192461410);
      if ((defaults & 2) != 0) {
         imageLoader = defaultImageLoader(composer, 0);
      }

      String description = contentDescription;
      if ((defaults & 4) != 0) {
         description = null;
      }

      e resolvedModifier;
      if ((defaults & 8) != 0) {
         resolvedModifier = e.b_3;
      } else {
         resolvedModifier = modifier;
      }

      ji4 resolvedPlaceholder = placeholder;
      if ((defaults & 16) != 0) {
         resolvedPlaceholder = null;
      }

      // Error must be resolved before fallback, because bit 64 copies the already resolved error.
      // With defaults 32|64, both error and fallback end up null.
      ji4 resolvedError = error;
      if ((defaults & 32) != 0) {
         resolvedError = null;
      }

      // The fallback defaults to the error painter
      ji4 resolvedFallback = fallback;
      if ((defaults & 64) != 0) {
         resolvedFallback = resolvedError;
      }

      mi2<? super xp.c.c_2, z27> loadingCallback = onLoading;
      if ((defaults & 128) != 0) {
         loadingCallback = null;
      }

      mi2<? super xp.c.d, z27> successCallback = onSuccess;
      if ((defaults & 256) != 0) {
         successCallback = null;
      }

      mi2<? super xp.c.b, z27> errorCallback = onError;
      if ((defaults & 512) != 0) {
         errorCallback = null;
      }

      m8 resolvedAlignment = alignment;
      if ((defaults & 1024) != 0) {
         resolvedAlignment = m8.a_4.d();
      }

      no0 resolvedContentScale = contentScale;
      if ((defaults & 2048) != 0) {
         resolvedContentScale = no0.a_4.b();
      }

      float resolvedAlpha = alpha;
      if ((defaults & 4096) != 0) {
         resolvedAlpha = 1.0F;
      }

      hf0 resolvedColorFilter = colorFilter;
      if ((defaults & 8192) != 0) {
         resolvedColorFilter = null;
      }

      int resolvedFilterQuality = filterQuality;
      if ((defaults & 16384) != 0) {
         resolvedFilterQuality = jp1.j.b();
      }

      if (vj0.K()) {
         vj0.V(1192461410, changed, changed1, "com.jallevo.utils.imageloading.AsyncImage (ComposeUtils.kt:86)");
      }

      // Shifting by 3 drops model's 3-bit slot in changed. imageLoader's flags then fall under
      // mask 14 for the resolver, and contentDescription's fall under mask 112.
      int shiftedChanged = changed >> 3;
      wp.b(model, description, resolveCoilImageLoader(imageLoader, composer, shiftedChanged & 14), resolvedModifier, resolvedPlaceholder, resolvedError, resolvedFallback, loadingCallback, successCallback, errorCallback, resolvedAlignment, resolvedContentScale, resolvedAlpha, resolvedColorFilter, resolvedFilterQuality, composer, shiftedChanged & 112 | 2392584 | changed & 7168 | changed & 29360128 | changed & 234881024 | changed & 1879048192, changed1 & 14 | changed1 & 112 | changed1 & 896 | changed1 & 7168 | changed1 & 57344, 0);
      if (vj0.K()) {
         vj0.U();
      }

      composer.M();
   }

   public static final ImageLoader defaultImageLoader(qj0 composer, int changed) {
      if (vj0.K()) {
         vj0.V(1369046522, changed, -1, "com.jallevo.utils.imageloading.defaultImageLoader (ComposeUtils.kt:110)");
      }

      // In inspection (preview) mode no real loader is available
      boolean inspectionMode = composer.A(rx2.a()).booleanValue();
      ImageLoader loader;
      // Preview returns early without reading LocalImageLoader, so it works even where no loader
      // was provided.
      if (inspectionMode) {
         loader = PreviewImageLoader;
      } else {
         loader = composer.A(LocalImageLoader);
      }

      if (vj0.K()) {
         vj0.U();
      }

      return loader;
   }

   public static final az4<ImageLoader> getLocalImageLoader() {
      return LocalImageLoader;
   }

   public static final ImageLoader getPreviewImageLoader() {
      return PreviewImageLoader;
   }

   private static final rs2 resolveCoilImageLoader(ImageLoader imageLoader, qj0 composer, int changed) {
      composer.e(2133548448);
      if (vj0.K()) {
         vj0.V(2133548448, changed, -1, "com.jallevo.utils.imageloading.resolveCoilImageLoader (ComposeUtils.kt:121)");
      }

      rs2 result;
      // The preview loader is rebuilt only when changedContext is true or nothing was cached yet;
      // otherwise the kept instance is reused.
      if (l03.b(imageLoader, PreviewImageLoader)) {
         composer.e(889326784);
         Context context = composer.A(h.g());
         composer.e(1157296644);
         boolean changedContext = composer.Q(context);
         Object cached = composer.f();
         if (changedContext || cached == qj0.a_4.a()) {
            cached = new PreviewCoilImageLoader(context);
            composer.I(cached);
         }

         composer.M();
         result = (rs2)cached;
         composer.M();
         if (vj0.K()) {
            vj0.U();
         }

         composer.M();
      } else {
         composer.e(889326929);
         composer.e(1157296644);
         // The converted loader is kept across calls until a different imageLoader instance is
         // passed.
         boolean changedLoader = composer.Q(imageLoader);
         Object cached = composer.f();
         if (changedLoader || cached == qj0.a_4.a()) {
            cached = CoilImageLoader.Companion.getCoilImageLoader$images_release(imageLoader);
            composer.I(cached);
         }

         composer.M();
         result = (rs2)cached;
         composer.M();
         if (vj0.K()) {
            vj0.U();
         }

         composer.M();
      }

      return result;
   }
}
