/*
 * Provides the composition local that carries the current error-spec provider, plus helpers that
 * transform and combine providers. Reading the local with no provider installed throws
 * IllegalStateException("Not set"), so a provider must be supplied higher in the composition. map
 * post-processes a provider's non-null results, and compose chains providers so that the first
 * non-null spec wins.
 */
package com.jallevo.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ErrorStateSpecsKt {
    private static final ProvidableCompositionLocal<ErrorStateSpec.Provider> LocalErrorSpecProvider = CompositionLocalKt.compositionLocalOf$default(null, new Function0<ErrorStateSpec.Provider>() {
        @Override
        public ErrorStateSpec.Provider invoke() {
            throw new IllegalStateException("Not set");
        }
    }, 1, null);

    public static final ProvidableCompositionLocal<ErrorStateSpec.Provider> getLocalErrorSpecProvider() {
        return LocalErrorSpecProvider;
    }

    /**
     * A null result from the wrapped provider is returned as null without calling action, so
     * action only ever receives an actual spec.
     */
    public static final ErrorStateSpec.Provider map(final ErrorStateSpec.Provider $this$map, final Function1<? super ErrorStateSpec, ErrorStateSpec> action) {
        Intrinsics.checkNotNullParameter($this$map, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        return new ErrorStateSpec.Provider() {
            @Override
            public ErrorStateSpec invoke(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                ErrorStateSpec errorStateSpecInvoke = $this$map.invoke(throwable);
                if (errorStateSpecInvoke != null) {
                    return action.invoke(errorStateSpecInvoke);
                }
                return null;
            }
        };
    }

    /**
     * The array is viewed as a list and passed to the Iterable overload, so both overloads build a
     * CompositeErrorAdapter.
     */
    public static final ErrorStateSpec.Provider compose(ErrorStateSpec.Provider... errorAdapter) {
        Intrinsics.checkNotNullParameter(errorAdapter, "errorAdapter");
        return compose(ArraysKt.asList(errorAdapter));
    }

    public static final ErrorStateSpec.Provider compose(Iterable<? extends ErrorStateSpec.Provider> errorAdapters) {
        Intrinsics.checkNotNullParameter(errorAdapters, "errorAdapters");
        return new CompositeErrorAdapter(errorAdapters);
    }
}
