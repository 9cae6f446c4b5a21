package com.jallevo.utils.imageloading;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;

import unnamed.dz4;
import unnamed.ia1;
import unnamed.l03;

public abstract class PCloudImagingModule {
   public static final int $stable = 0;
   public static final PCloudImagingModule.Companion Companion = new PCloudImagingModule.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(ia1 marker) {
         this();
      }

      @UserScope
      public final ImageLoader provideImageLoader$images_release(dz4<CoilImageLoader> implProvider, @UserScope CompositeDisposable disposable) {
         l03.g(implProvider, "implProvider");
         l03.g(disposable, "disposable");
         CoilImageLoader imageLoader = implProvider.get();
         // Shut the loader down when the user scope is disposed
         disposable.plusAssign(new PCloudImagingModule$Companion$provideImageLoader$1$1(imageLoader));
         l03.f(imageLoader, "also(...)");
         return imageLoader;
      }
   }
}
