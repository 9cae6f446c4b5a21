package com.jallevo.utils.imageloading;

import unnamed.ki2;
import unnamed.m93;

final class ComposeUtilsKt$LocalImageLoader$1 extends m93<ImageLoader> implements ki2<ImageLoader> {
   public static final ComposeUtilsKt$LocalImageLoader$1 INSTANCE = new ComposeUtilsKt$LocalImageLoader$1();

   public ComposeUtilsKt$LocalImageLoader$1() {
      super(0);
   }

   @Override
   public final ImageLoader invoke() {
      throw new IllegalStateException("CompositionLocal LocalImageLoader not present".toString());
   }
}
