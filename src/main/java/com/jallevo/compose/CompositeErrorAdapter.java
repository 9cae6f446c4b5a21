/*
 * Combines several error-spec providers into one. For a given throwable it asks each provider in
 * the iterable's order and returns the first non-null spec, or null when none matches or the
 * iterable is empty. The iterable is stored as given and iterated afresh on every call, so it
 * reflects the iterable's current contents at each call.
 */
package com.jallevo.compose;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

final class CompositeErrorAdapter implements ErrorStateSpec.Provider {
    private final Iterable<ErrorStateSpec.Provider> errorAdapters;

    public CompositeErrorAdapter(Iterable<? extends ErrorStateSpec.Provider> errorAdapters) {
        Intrinsics.checkNotNullParameter(errorAdapters, "errorAdapters");
        this.errorAdapters = (Iterable<ErrorStateSpec.Provider>) errorAdapters;
    }

    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Iterator<ErrorStateSpec.Provider> it = this.errorAdapters.iterator();
        while (it.hasNext()) {
            ErrorStateSpec errorStateSpecInvoke = it.next().invoke(throwable);
            if (errorStateSpecInvoke != null) {
                return errorStateSpecInvoke;
            }
        }
        return null;
    }
}
