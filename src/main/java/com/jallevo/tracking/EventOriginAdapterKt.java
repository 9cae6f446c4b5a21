package com.jallevo.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class EventOriginAdapterKt {
    public static final EventOriginAdapter getDefault(EventOriginAdapter.Companion $this$default) {
        Intrinsics.checkNotNullParameter($this$default, "<this>");
        return DefaultOriginAdapter.INSTANCE;
    }

    /**
     * Tries the adapters in the given order and returns the first non-null name. With no adapters,
     * or no match, the result is null, so put specific adapters before any catch-all.
     */
    public static final EventOriginAdapter of(EventOriginAdapter.Companion $this$of, EventOriginAdapter... adapters) {
        Intrinsics.checkNotNullParameter($this$of, "<this>");
        Intrinsics.checkNotNullParameter(adapters, "adapters");
        return target -> of$lambda$0(adapters, target);
    }

    private static final String of$lambda$0(EventOriginAdapter[] $adapters, Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        for (EventOriginAdapter adapter : $adapters) {
            String screenName = adapter.invoke(target);
            if (screenName != null) {
                return screenName;
            }
        }
        return null;
    }
}
