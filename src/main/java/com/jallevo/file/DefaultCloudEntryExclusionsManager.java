/*
 * Adapts a CloudEntryExclusionsStore to the CloudEntryExclusionsManager interface and adds no
 * logic. add, remove and changes go straight to the store, and load goes through a helper in
 * CloudEntryExclusionsStoreKt that receives the store. Methods taking a Continuation follow the
 * coroutine calling style and return either the result or a suspension marker.
 */
package com.jallevo.file;

import com.jallevo.files.memories.CloudEntryExclusion;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class DefaultCloudEntryExclusionsManager implements CloudEntryExclusionsManager {
    private final CloudEntryExclusionsStore store;

    public DefaultCloudEntryExclusionsManager(CloudEntryExclusionsStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    @Override
    public Object add(CloudEntryExclusion item, String subset, Continuation<? super Boolean> continuation) {
        return this.store.add(item, subset, continuation);
    }

    @Override
    public Flow<String> changes() {
        return this.store.changes();
    }

    @Override
    public Object load(Set<String> set, Set<? extends KClass<? extends CloudEntryExclusion>> set2, Integer num, Continuation<? super Collection<? extends CloudEntryExclusion>> continuation) {
        // The two sets and the optional Integer are passed on unchanged, so the helper alone
        // decides how they filter the result.
        return CloudEntryExclusionsStoreKt.load(store, set, set2, num, continuation);
    }

    @Override
    public Object remove(CloudEntryExclusion cloudEntryExclusion, String subset, Continuation<? super Boolean> continuation) {
        return store.remove(cloudEntryExclusion, subset, continuation);
    }
}
