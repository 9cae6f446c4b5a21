/*
 * Helpers that find a PresenterFactoryRegistry through the PresenterFactoryRegistryProvider
 * reachable from a Context, and use it to hand out presenters or presenter factories for the type
 * P. The injectPresenter overloads resolve at once, and each ends in the (Context, Class)
 * overload, which looks up the factory for the type and creates a new presenter on every call. The
 * presenterFactory overloads instead return a Kotlin Lazy, so the registry lookup waits until the
 * first value read and its result is cached for later reads.
 */
package com.jallevo.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jallevo.graph.UtilKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.PresenterFactory;
import com.elsalix.mvp.PresenterFactoryRegistry;
import unnamed.PresenterFactoryRegistryProvider;

public final class PresenterFactoryUtilsKt {
    public static final <P extends Presenter<?>> P injectPresenter(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Fragment.requireContext throws IllegalStateException when the fragment is not attached,
        // so this overload may only be called once the fragment has a context.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Intrinsics.reifiedOperationMarker(4, "P");
        return (P) injectPresenter(requireContext, Presenter.class);
    }

    public static final <P extends Presenter<?>> P injectPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.reifiedOperationMarker(4, "P");
        return (P) injectPresenter(context, Presenter.class);
    }

    public static final <P extends Presenter<?>> Lazy<PresenterFactory<P>> presenterFactory(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.needClassReification();
        // The lookup runs on the first getValue of the Lazy, not here, so the delegate can be
        // created while the fragment is still unattached; every later read returns the same
        // factory.
        return LazyKt.lazy(new Function0<PresenterFactory<P>>() {
            @Override
            public final PresenterFactory<P> invoke() {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                PresenterFactoryRegistry presenterFactoryRegistry = UtilKt.findProvider(requireContext, PresenterFactoryRegistryProvider.class).getPresenterFactoryRegistry();
                Intrinsics.checkNotNullExpressionValue(presenterFactoryRegistry, "getPresenterFactoryRegistry(...)");
                Intrinsics.reifiedOperationMarker(4, "P");
                return (PresenterFactory<P>) (PresenterFactory<?>) presenterFactoryRegistry.get(Presenter.class);
            }
        });
    }

    /**
     * The context comes as a function that is invoked only inside the lazy block, so the Context
     * is obtained at the first read rather than when the delegate is built.
     */
    public static final <P extends Presenter<?>> Lazy<PresenterFactory<P>> presenterFactory(Function0<? extends Context> context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.needClassReification();
        return LazyKt.lazy(new Function0<PresenterFactory<P>>() {
            @Override
            public final PresenterFactory<P> invoke() {
                PresenterFactoryRegistry presenterFactoryRegistry = UtilKt.findProvider(context.invoke(), PresenterFactoryRegistryProvider.class).getPresenterFactoryRegistry();
                Intrinsics.checkNotNullExpressionValue(presenterFactoryRegistry, "getPresenterFactoryRegistry(...)");
                Intrinsics.reifiedOperationMarker(4, "P");
                return (PresenterFactory<P>) (PresenterFactory<?>) presenterFactoryRegistry.get(Presenter.class);
            }
        });
    }

    /**
     * No caching: each call goes through findProvider and the registry again and returns a fresh
     * presenter from createPresenter; a null presenter makes the not-null check throw
     * NullPointerException.
     */
    public static final <P extends Presenter<?>> P injectPresenter(Context context, Class<P> type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        P presenter = UtilKt.findProvider(context, PresenterFactoryRegistryProvider.class).getPresenterFactoryRegistry().get(type).createPresenter();
        Intrinsics.checkNotNullExpressionValue(presenter, "createPresenter(...)");
        return presenter;
    }
}
