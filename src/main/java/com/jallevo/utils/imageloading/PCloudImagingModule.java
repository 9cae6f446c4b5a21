/*
 * Declares how the user-scoped ImageLoader is provided: the companion method builds a
 * CoilImageLoader and ties its shutdown to the user-scope CompositeDisposable.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PCloudImagingModule {
   public static final int $stable = 0;
   public static final PCloudImagingModule.Companion Companion = new PCloudImagingModule.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @UserScope
      public final ImageLoader provideImageLoader$images_release(Provider<CoilImageLoader> implProvider, @UserScope CompositeDisposable disposable) {
         Intrinsics.checkNotNullParameter(implProvider, "implProvider");
         Intrinsics.checkNotNullParameter(disposable, "disposable");
         CoilImageLoader imageLoader = implProvider.get();
         // Shut the loader down when the user scope is disposed
         disposable.plusAssign(new PCloudImagingModule$Companion$provideImageLoader$1$1(imageLoader));
         // Throws NullPointerException if implProvider produced null. The shutdown action has
         // already been registered by that point.
         Intrinsics.checkNotNullExpressionValue(imageLoader, "also(...)");
         return imageLoader;
      }
   }
}
