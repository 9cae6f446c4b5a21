package com.jallevo.ui;

import unnamed.et2;
import unnamed.f56;
import unnamed.pg6;
import unnamed.wb3;

/**
 * Delegates every data store operation to the wrapped store.
 */
public final class MemoriesNotificationStore implements wb3<MemoriesNotificationSettings> {
    /**
     * Adds no behaviour. It gives the settings store its own type, which
     * MemoriesNotificationViewModel_Factory asks for; every read and update passes straight
     * through.
     */
    public static final int $stable = 8;
    private final wb3<MemoriesNotificationSettings> dataStore;

    public MemoriesNotificationStore(wb3<MemoriesNotificationSettings> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public f56<MemoriesNotificationSettings> getData() {
        return dataStore.getData();
    }

    @Override
    public Object updateData(
            pg6<? super MemoriesNotificationSettings, ? super et2<? super MemoriesNotificationSettings>, ? extends Object> transform,
            et2<? super MemoriesNotificationSettings> continuation) {
        return dataStore.updateData(transform, continuation);
    }
}
