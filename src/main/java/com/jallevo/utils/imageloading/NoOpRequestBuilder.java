package com.jallevo.utils.imageloading;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import unnamed.l03;
import unnamed.oe3;

/**
 * All options are ignored. Unlike NoOpImageLoader.NoOpRequestBuilder, both into methods report a
 * failure immediately.
 */
public final class NoOpRequestBuilder implements ImageLoader.RequestBuilder {
   public static final NoOpRequestBuilder INSTANCE = new NoOpRequestBuilder();

   private NoOpRequestBuilder() {
   }

   @Override
   public ImageLoader.RequestBuilder centerCrop() {
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder centerInside() {
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder error(int errorResId) {
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder error(Drawable errorDrawable) {
      l03.g(errorDrawable, "errorDrawable");
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder fit() {
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder placeholder(int placeholderResId) {
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder placeholder(Drawable placeholder) {
      l03.g(placeholder, "placeholder");
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder resize(int width, int height) {
      return this;
   }

   @Override
   public ImageLoader.RequestBuilder resizeDimen(int widthResId, int heightResId) {
      return this;
   }

   @Override
   public void into(ImageLoader.ImageLoadCallback callback, oe3 lifecycle) {
      l03.g(callback, "callback");
      // Fails synchronously with a null argument, before into returns.
      callback.onFailed(null);
   }

   @Override
   public void into(ImageView imageView, ImageLoader.Callback callback, oe3 lifecycle) {
      l03.g(imageView, "imageView");
      // The callback may be null here. The image view is never changed either way.
      if (callback != null) {
         callback.onLoadFailed(ImageLoader.Error.NOT_FOUND);
      }

   }
}
