/*
 * Supplies the default value for the LocalImageLoader composition local, and that default always
 * fails. It is a single stateless function with no arguments.
 */
package com.jallevo.utils.imageloading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComposeUtilsKt$LocalImageLoader$1 extends Lambda<ImageLoader> implements Function0<ImageLoader> {
   public static final ComposeUtilsKt$LocalImageLoader$1 INSTANCE = new ComposeUtilsKt$LocalImageLoader$1();

   public ComposeUtilsKt$LocalImageLoader$1() {
      super(0);
   }

   @Override
   public final ImageLoader invoke() {
      // Thrown whenever the local is read in a composition where no loader was provided above it.
      throw new IllegalStateException("CompositionLocal LocalImageLoader not present".toString());
   }
}
