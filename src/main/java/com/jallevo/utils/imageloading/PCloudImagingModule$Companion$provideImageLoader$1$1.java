/*
 * Wraps one CoilImageLoader in a function with no arguments, so that a disposable container can
 * shut that loader down later.
 */
package com.jallevo.utils.imageloading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PCloudImagingModule$Companion$provideImageLoader$1$1 extends Lambda implements Function0 {
   final CoilImageLoader imageLoader;

   public PCloudImagingModule$Companion$provideImageLoader$1$1(CoilImageLoader imageLoader) {
      super(0);
      this.imageLoader = imageLoader;
   }

   @Override
   public Object invoke() {
      invokeShutdown();
      return Unit.INSTANCE;
   }

   /**
    * Shuts down the captured loader. invoke calls this and then returns Unit.
    */
   public final void invokeShutdown() {
      this.imageLoader.shutdown();
   }
}
