package com.jallevo.utils.imageloading;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import unnamed.l03;
import unnamed.oe3;

/**
 * Loader that never loads anything. isShutdown() is true from the start, and shutdown() does
 * nothing.
 */
public final class NoOpImageLoader implements ImageLoader {
   public static final NoOpImageLoader INSTANCE = new NoOpImageLoader();
   private static final boolean isShutdown = true;

   private NoOpImageLoader() {
   }

   @Override
   public void cancelRequest(ImageView view) {
      l03.g(view, "view");
   }

   @Override
   public void cancelRequest(ImageLoadCallback callback) {
      l03.g(callback, "callback");
   }

   @Override
   public boolean isShutdown() {
      return isShutdown;
   }

   /**
    * Every request gets the nested NoOpRequestBuilder, not the top-level class of the same name.
    */
   @Override
   public RequestBuilder load(Object data) {
      l03.g(data, "data");
      return NoOpRequestBuilder.INSTANCE;
   }

   @Override
   public void shutdown() {
   }

   /**
    * Every option is ignored and returns this instance, so call chains keep working. Neither into
    * method ever invokes its callback, so a caller waiting for a result gets none.
    */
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
         l03.g(errorDrawable, "errorDrawable");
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
         l03.g(placeholder, "placeholder");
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

      @Override
      public void into(ImageLoadCallback callback, oe3 lifecycle) {
         l03.g(callback, "callback");
      }

      @Override
      public void into(ImageView imageView, Callback callback, oe3 lifecycle) {
         l03.g(imageView, "imageView");
      }
   }
}
