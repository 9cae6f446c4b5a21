package com.jallevo.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jallevo.graph.UtilKt;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.PresenterBinding;
import unnamed.PresenterFactory;
import unnamed.PresenterFactoryRegistry;
import unnamed.PresenterFactoryRegistryProvider;

public final class PresenterFactoryUtilsKt {
    /**
     * Calls requireContext(), which throws IllegalStateException if the fragment is not attached,
     * so call this only while attached.
     */
    public static final <P extends PresenterBinding<?>> P injectPresenter(Fragment fragment) {
        Intrinsics.h(fragment, "<this>");
        Context requireContext = fragment.requireContext();
        Intrinsics.g(requireContext, "requireContext(...)");
        Intrinsics.n(4, "P");
        return (P) injectPresenter(requireContext, PresenterBinding.class);
    }

    public static final <P extends PresenterBinding<?>> P injectPresenter(Context context) {
        Intrinsics.h(context, "context");
        Intrinsics.n(4, "P");
        return (P) injectPresenter(context, PresenterBinding.class);
    }

    /**
     * Nothing is looked up here. The fragment's context and the registry are read only when the
     * returned Lazy's initializer runs, so the first access must happen after the fragment is
     * attached.
     */
    public static final <P extends PresenterBinding<?>> Lazy<PresenterFactory<P>> presenterFactory(Fragment fragment) {
        Intrinsics.h(fragment, "<this>");
        Intrinsics.m();
        return LazyKt.a(new Function0<PresenterFactory<P>>() {
            @Override
            public final PresenterFactory<P> invoke() {
                Context requireContext = fragment.requireContext();
                Intrinsics.g(requireContext, "requireContext(...)");
                PresenterFactoryRegistry presenterFactoryRegistry = UtilKt.findProvider(requireContext, PresenterFactoryRegistryProvider.class).getPresenterFactoryRegistry();
                Intrinsics.g(presenterFactoryRegistry, "getPresenterFactoryRegistry(...)");
                Intrinsics.n(4, "P");
                return (PresenterFactory<P>) presenterFactoryRegistry.get(PresenterBinding.class);
            }
        });
    }

    /**
     * The context supplier is invoked only inside the Lazy initializer, never at call time.
     */
    public static final <P extends PresenterBinding<?>> Lazy<PresenterFactory<P>> presenterFactory(Function0<? extends Context> context) {
        Intrinsics.h(context, "context");
        Intrinsics.m();
        return LazyKt.a(new Function0<PresenterFactory<P>>() {
            @Override
            public final PresenterFactory<P> invoke() {
                PresenterFactoryRegistry presenterFactoryRegistry = UtilKt.findProvider(context.invoke(), PresenterFactoryRegistryProvider.class).getPresenterFactoryRegistry();
                Intrinsics.g(presenterFactoryRegistry, "getPresenterFactoryRegistry(...)");
                Intrinsics.n(4, "P");
                return (PresenterFactory<P>) presenterFactoryRegistry.get(PresenterBinding.class);
            }
        });
    }

    /**
     * Each call creates a new presenter from the factory registered for type. Nothing is cached
     * here.
     */
    public static final <P extends PresenterBinding<?>> P injectPresenter(Context context, Class<P> type) {
        Intrinsics.h(context, "context");
        Intrinsics.h(type, "type");
        P presenter = UtilKt.findProvider(context, PresenterFactoryRegistryProvider.class).getPresenterFactoryRegistry().get(type).createPresenter();
        Intrinsics.g(presenter, "createPresenter(...)");
        return presenter;
    }
}
