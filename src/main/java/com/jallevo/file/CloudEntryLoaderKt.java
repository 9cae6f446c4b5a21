package com.jallevo.file;

import com.jallevo.utils.RxUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class CloudEntryLoaderKt {
    /**
     * Converts the loader's Rx result to a flow and passes it through FlowKt.take with a count of 1
     * before awaiting it via the continuation.
     */
    public static final <T extends CloudEntry> Object loadOrNull(CloudEntryLoader<T> cloudEntryLoader, String entryId, Continuation<? super T> continuation) {
        return FlowKt.singleOrNull(FlowKt.take(RxUtils.asFlow(cloudEntryLoader.loadEntry(entryId)), 1), continuation);
    }
}
