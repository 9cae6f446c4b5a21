/*
 * Supplies the app's ImageLoader from a CoilImageLoader provider. Shutdown is tied to a
 * CompositeDisposable: disposing it shuts the loader down.
 */
package com.jallevo.images;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public abstract class PCloudImagingModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @UserScope
        public final ImageLoader provideImageLoader$images_release(Provider<CoilImageLoader> implProvider, @UserScope final CompositeDisposable disposable) {
            Intrinsics.checkNotNullParameter(implProvider, "implProvider");
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            ImageLoader res = implProvider.get();
            // Keeps the concrete type for the shutdown action; the provider is typed
            // CoilImageLoader, so this cast matches it.
            CoilImageLoader loader = (CoilImageLoader) res;
            // shut the loader down together with the disposable
            disposable.plusAssign(() -> {
                loader.shutdown();
                return Unit.INSTANCE;
            });
            // Throws if the loader from the provider is null.
            Intrinsics.checkNotNullExpressionValue(res, "also(...)");
            return res;
        }
    }
}
