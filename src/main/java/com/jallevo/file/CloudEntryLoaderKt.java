package com.jallevo.file;

import com.jallevo.utils.RxUtils;

import unnamed.et2;
import unnamed.n56;

public final class CloudEntryLoaderKt {
    /**
     * Converts the loader's Rx result to a flow and passes it through n56.q0 with a count of 1
     * before awaiting it via the continuation.
     */
    public static final <T extends CloudEntry> Object loadOrNull(CloudEntryLoader<T> cloudEntryLoader, String entryId, et2<? super T> continuation) {
        return n56.n0(n56.q0(RxUtils.asFlow(cloudEntryLoader.loadEntry(entryId)), 1), continuation);
    }
}
