/*
 * Provides one image loader that loads nothing. It reports itself as already shut down and ignores
 * cancel and shutdown requests. Every load returns a shared builder whose option methods return
 * that same builder unchanged. Inside this class the name NoOpRequestBuilder means the nested
 * class, so load hands back the nested builder, whose into methods finish without calling back.
 * The only way these calls can fail is through the non-null checks on their arguments.
 */
package com.jallevo.utils.imageloading;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class NoOpImageLoader implements ImageLoader {
   public static final NoOpImageLoader INSTANCE = new NoOpImageLoader();
   /**
    * This is constant true, so isShutdown reports a shut-down loader from the start and shutdown
    * has nothing to change.
    */
   private static final boolean isShutdown = true;

   private NoOpImageLoader() {
   }

   @Override
   public void cancelRequest(ImageView view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }

   @Override
   public void cancelRequest(ImageLoadCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
   }

   @Override
   public boolean isShutdown() {
      return isShutdown;
   }

   @Override
   public RequestBuilder load(Object data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Returns the same stateless instance for any data, and any options set on it are dropped.
      return NoOpRequestBuilder.INSTANCE;
   }

   @Override
   public void shutdown() {
   }

   public static final class NoOpRequestBuilder implements ImageLoader.RequestBuilder {
      public static final NoOpImageLoader.NoOpRequestBuilder INSTANCE = new NoOpImageLoader.NoOpRequestBuilder();

      private NoOpRequestBuilder() {
      }

      @Override
      public RequestBuilder centerCrop() {
         return this;
      }

      @Override
      public RequestBuilder centerInside() {
         return this;
      }

      @Override
      public RequestBuilder error(int errorResId) {
         return this;
      }

      @Override
      public RequestBuilder error(Drawable errorDrawable) {
         Intrinsics.checkNotNullParameter(errorDrawable, "errorDrawable");
         return this;
      }

      @Override
      public RequestBuilder fit() {
         return this;
      }

      @Override
      public RequestBuilder placeholder(int placeholderResId) {
         return this;
      }

      @Override
      public RequestBuilder placeholder(Drawable placeholder) {
         Intrinsics.checkNotNullParameter(placeholder, "placeholder");
         return this;
      }

      @Override
      public RequestBuilder resize(int width, int height) {
         return this;
      }

      @Override
      public RequestBuilder resizeDimen(int widthResId, int heightResId) {
         return this;
      }

      /**
       * Returns without using callback or lifecycle, so a caller waiting for a success or failure
       * callback never receives one.
       */
      @Override
      public void into(ImageLoadCallback callback, LifecycleOwner lifecycle) {
         Intrinsics.checkNotNullParameter(callback, "callback");
      }

      @Override
      public void into(ImageView imageView, Callback callback, LifecycleOwner lifecycle) {
         Intrinsics.checkNotNullParameter(imageView, "imageView");
      }
   }
}
