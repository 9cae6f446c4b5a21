package com.jallevo.images;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;

import unnamed.eng;
import unnamed.fu3;
import unnamed.klc;
import unnamed.po7;

public abstract class PCloudImagingModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(fu3 marker) {
            this();
        }

        private Companion() {
        }

        @UserScope
        public final ImageLoader provideImageLoader$images_release(klc<CoilImageLoader> implProvider, @UserScope final CompositeDisposable disposable) {
            po7.h(implProvider, "implProvider");
            po7.h(disposable, "disposable");
            ImageLoader res = implProvider.get();
            // The cast requires the provider to yield a CoilImageLoader.
            CoilImageLoader loader = (CoilImageLoader) res;
            // shut the loader down together with the disposable
            disposable.plusAssign(() -> {
                loader.shutdown();
                return eng.a;
            });
            po7.g(res, "also(...)");
            return (ImageLoader) res;
        }
    }
}
