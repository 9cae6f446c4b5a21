/*
 * Gives a DataStore of MemoriesNotificationSettings its own type, which
 * MemoriesNotificationViewModel_Factory asks for. An instance holds no state beyond the store it
 * was built with.
 */
package com.jallevo.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.DataStore;

/**
 * Delegates every data store operation to the wrapped store.
 */
public final class MemoriesNotificationStore implements DataStore<MemoriesNotificationSettings> {
    public static final int $stable = 8;
    private final DataStore<MemoriesNotificationSettings> dataStore;

    public MemoriesNotificationStore(DataStore<MemoriesNotificationSettings> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Flow<MemoriesNotificationSettings> getData() {
        return dataStore.getData();
    }

    @Override
    public Object updateData(
            Function2<? super MemoriesNotificationSettings, ? super Continuation<? super MemoriesNotificationSettings>, ? extends Object> transform,
            Continuation<? super MemoriesNotificationSettings> continuation) {
        // Seen from Java, the suspending updateData takes the caller's continuation and returns
        // either the new settings or a suspension marker. Either result is handed back as is.
        return dataStore.updateData(transform, continuation);
    }
}
