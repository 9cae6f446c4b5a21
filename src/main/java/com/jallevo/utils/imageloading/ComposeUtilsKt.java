/*
 * Lets Compose UI show images through Coil's AsyncImage, with the loader taken from a composition
 * local. AsyncImage_Q4Kwu38 fills in omitted arguments from a bit mask of defaults and asks
 * defaultImageLoader for a loader when none is passed. It then converts that loader with
 * resolveCoilImageLoader and forwards everything to Coil by reflection through invokeMangled. In
 * inspection mode the no-op preview loader is used, and resolveCoilImageLoader swaps it for a
 * preview loader bound to the current Context. On each path, every startReplaceableGroup is
 * matched by an endReplaceableGroup, which the composer's group stack requires.
 */
package com.jallevo.utils.imageloading;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.FilterQuality;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import coil.ImageLoader;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.runtime.ComposerKt;
import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import java.lang.reflect.InvocationTargetException;

public final class ComposeUtilsKt {
   /**
    * Reading this local with no provider above it throws IllegalStateException, because its
    * default factory always throws.
    */
   private static final ProvidableCompositionLocal<ImageLoader> LocalImageLoader = CompositionLocalKt.compositionLocalOf$default(null, ComposeUtilsKt$LocalImageLoader$1.INSTANCE, 1, null);
   private static final ImageLoader PreviewImageLoader;

   static {
      // The no-op instance also acts as a marker: resolveCoilImageLoader checks for this exact
      // object to switch to a preview loader.
      PreviewImageLoader = NoOpImageLoader.INSTANCE;
   }

   /**
    * Each bit of defaults marks one argument as omitted, and the matching branch below puts in its
    * default. For example, defaults = 6 (bits 2 and 4) replaces imageLoader with
    * defaultImageLoader() and contentDescription with null, and keeps every other argument as
    * passed. No bit is tested for model, so model is always used as given.
    */
   public static final void AsyncImage_Q4Kwu38(Object model, ImageLoader imageLoader, String contentDescription, Modifier modifier, Painter placeholder, Painter error, Painter fallback, Function1<? super AsyncImagePainter.State.Loading, Unit> onLoading, Function1<? super AsyncImagePainter.State.Success, Unit> onSuccess, Function1<? super AsyncImagePainter.State.Error, Unit> onError, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, Composer composer, int changed, int changed1, int defaults) {
      composer.startReplaceableGroup(1192461410);
      if ((defaults & 2) != 0) {
         imageLoader = defaultImageLoader(composer, 0);
      }

      String description = contentDescription;
      if ((defaults & 4) != 0) {
         description = null;
      }

      Modifier resolvedModifier;
      if ((defaults & 8) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      Painter resolvedPlaceholder = placeholder;
      if ((defaults & 16) != 0) {
         resolvedPlaceholder = null;
      }

      Painter resolvedError = error;
      if ((defaults & 32) != 0) {
         resolvedError = null;
      }

      // The fallback defaults to the error painter
      Painter resolvedFallback = fallback;
      // This runs after the error painter is resolved. So when bits 32 and 64 are both set, the
      // fallback is null rather than the error painter that was passed in.
      if ((defaults & 64) != 0) {
         resolvedFallback = resolvedError;
      }

      Function1<? super AsyncImagePainter.State.Loading, Unit> loadingCallback = onLoading;
      if ((defaults & 128) != 0) {
         loadingCallback = null;
      }

      Function1<? super AsyncImagePainter.State.Success, Unit> successCallback = onSuccess;
      if ((defaults & 256) != 0) {
         successCallback = null;
      }

      Function1<? super AsyncImagePainter.State.Error, Unit> errorCallback = onError;
      if ((defaults & 512) != 0) {
         errorCallback = null;
      }

      Alignment resolvedAlignment = alignment;
      if ((defaults & 1024) != 0) {
         resolvedAlignment = Alignment.Companion.getCenter();
      }

      ContentScale resolvedContentScale = contentScale;
      if ((defaults & 2048) != 0) {
         resolvedContentScale = ContentScale.Companion.getFit();
      }

      float resolvedAlpha = alpha;
      if ((defaults & 4096) != 0) {
         resolvedAlpha = 1.0F;
      }

      ColorFilter resolvedColorFilter = colorFilter;
      if ((defaults & 8192) != 0) {
         resolvedColorFilter = null;
      }

      int resolvedFilterQuality = filterQuality;
      if ((defaults & 16384) != 0) {
         // The low filter quality is read through its getter by reflection and unboxed from
         // Integer, and only when bit 16384 is set.
         resolvedFilterQuality = (Integer) invokeMangled(FilterQuality.Companion.class, FilterQuality.Companion, "getLow-f-v9h1I", new Class<?>[0]);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1192461410, changed, changed1, "com.jallevo.utils.imageloading.AsyncImage (ComposeUtils.kt:86)");
      }

      // The caller's changed flags are shifted right by three bits. The low bits of the shifted
      // value go to resolveCoilImageLoader, and masked parts of changed and changed1 are forwarded
      // to Coil. Coil's own defaults mask is 0, because every argument is already resolved.
      int shiftedChanged = changed >> 3;
      // The method is called by name because its name contains a hyphen, which Java source cannot
      // write. The types array must match that signature exactly, or the lookup fails with
      // IllegalStateException.
      invokeMangled(AsyncImageKt.class, null, "AsyncImage-Q4Kwu38",
            new Class<?>[]{Object.class, String.class, ImageLoader.class, Modifier.class, Painter.class, Painter.class, Painter.class, Function1.class, Function1.class, Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class, int.class},
            model, description, resolveCoilImageLoader(imageLoader, composer, shiftedChanged & 14), resolvedModifier, resolvedPlaceholder, resolvedError, resolvedFallback, loadingCallback, successCallback, errorCallback, resolvedAlignment, resolvedContentScale, resolvedAlpha, resolvedColorFilter, resolvedFilterQuality, composer, shiftedChanged & 112 | 2392584 | changed & 7168 | changed & 29360128 | changed & 234881024 | changed & 1879048192, changed1 & 14 | changed1 & 112 | changed1 & 896 | changed1 & 7168 | changed1 & 57344, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
   }

   /**
    * Returns the preview loader whenever LocalInspectionMode is true, so previews never read
    * LocalImageLoader. Otherwise it reads the local and so throws if no loader was provided.
    */
   public static final ImageLoader defaultImageLoader(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1369046522, changed, -1, "com.jallevo.utils.imageloading.defaultImageLoader (ComposeUtils.kt:110)");
      }

      // In inspection (preview) mode no real loader is available
      boolean inspectionMode = composer.consume(InspectionModeKt.getLocalInspectionMode()).booleanValue();
      ImageLoader loader;
      if (inspectionMode) {
         loader = PreviewImageLoader;
      } else {
         loader = composer.consume(LocalImageLoader);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return loader;
   }

   public static final ProvidableCompositionLocal<ImageLoader> getLocalImageLoader() {
      return LocalImageLoader;
   }

   public static final ImageLoader getPreviewImageLoader() {
      return PreviewImageLoader;
   }

   /**
    * Turns the incoming loader into the one handed to Coil and remembers the result across
    * recompositions. A new object is built only when the key changes or when nothing has been
    * remembered yet.
    */
   private static final ImageLoader resolveCoilImageLoader(ImageLoader imageLoader, Composer composer, int changed) {
      composer.startReplaceableGroup(2133548448);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2133548448, changed, -1, "com.jallevo.utils.imageloading.resolveCoilImageLoader (ComposeUtils.kt:121)");
      }

      ImageLoader result;
      // Intrinsics.areEqual uses equals, and NoOpImageLoader keeps Object's equals. So only the
      // shared preview instance takes this branch.
      if (Intrinsics.areEqual(imageLoader, PreviewImageLoader)) {
         composer.startReplaceableGroup(889326784);
         Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         composer.startReplaceableGroup(1157296644);
         boolean changedContext = composer.changed(context);
         Object cached = composer.rememberedValue();
         // Keyed by the current Context, so a new preview loader is built on the first composition
         // or whenever the Context changes.
         if (changedContext || cached == Composer.Companion.getEmpty()) {
            cached = new PreviewCoilImageLoader(context);
            composer.updateRememberedValue(cached);
         }

         // Closes the remember group first, then the branch group, then, after tracing ends, the
         // outer group opened on entry. The else branch repeats this same order.
         composer.endReplaceableGroup();
         result = (ImageLoader)cached;
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
      } else {
         composer.startReplaceableGroup(889326929);
         composer.startReplaceableGroup(1157296644);
         boolean changedLoader = composer.changed(imageLoader);
         Object cached = composer.rememberedValue();
         // Keyed by the incoming loader, so recomposing with the same loader reuses the remembered
         // conversion instead of converting again.
         if (changedLoader || cached == Composer.Companion.getEmpty()) {
            cached = CoilImageLoader.Companion.getCoilImageLoader$images_release(imageLoader);
            composer.updateRememberedValue(cached);
         }

         composer.endReplaceableGroup();
         result = (ImageLoader)cached;
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
      }

      return result;
   }

   private static Object invokeMangled(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
      try {
         return owner.getMethod(name, types).invoke(target, args);
      } catch (InvocationTargetException e) {
         Throwable cause = e.getCause();
         // Runtime exceptions and errors thrown by the invoked method come out unchanged, just as
         // with a direct call. Only checked causes are wrapped.
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         if (cause instanceof Error) {
            throw (Error) cause;
         }
         throw new IllegalStateException(cause);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
