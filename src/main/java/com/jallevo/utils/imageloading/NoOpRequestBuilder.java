/*
 * Provides a request builder that keeps no options and fails every request at once. Each option
 * method returns the single shared instance unchanged. Only the two into methods do anything: they
 * report failure straight to the caller's callback.
 */
package com.jallevo.utils.imageloading;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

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
      Intrinsics.checkNotNullParameter(errorDrawable, "errorDrawable");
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
      Intrinsics.checkNotNullParameter(placeholder, "placeholder");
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
   public void into(ImageLoader.ImageLoadCallback callback, LifecycleOwner lifecycle) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Fails at once with a null argument, so any onFailed implementation passed here must accept
      // null.
      callback.onFailed(null);
   }

   @Override
   public void into(ImageView imageView, ImageLoader.Callback callback, LifecycleOwner lifecycle) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // The callback is optional. When it is present it always gets NOT_FOUND, whatever was
      // requested, and the ImageView is never changed.
      if (callback != null) {
         callback.onLoadFailed(ImageLoader.Error.NOT_FOUND);
      }

   }
}
