package com.jallevo.utils.imageloading;

import unnamed.ki2;
import unnamed.m93;
import unnamed.z27;

/**
 * Disposal action registered by provideImageLoader. Invoking it only calls shutdown() on the
 * captured loader.
 */
final class PCloudImagingModule$Companion$provideImageLoader$1$1 extends m93 implements ki2 {
   final CoilImageLoader imageLoader;

   public PCloudImagingModule$Companion$provideImageLoader$1$1(CoilImageLoader imageLoader) {
      super(0);
      this.imageLoader = imageLoader;
   }

   @Override
   public Object invoke() {
      invokeShutdown();
      return z27.a;
   }

   public final void invokeShutdown() {
      this.imageLoader.shutdown();
   }
}
