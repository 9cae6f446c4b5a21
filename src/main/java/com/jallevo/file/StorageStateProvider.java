package com.jallevo.file;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public interface StorageStateProvider {
    public static final StorageStateProvider.Companion Companion = new StorageStateProvider.Companion();

    StateFlow<StorageState> getStorageRoots();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a snapshot of the current value. Later changes are only seen by collecting
         * getStorageRoots.
         */
        public final StorageState getStorageState(StorageStateProvider $this$storageState) {
            Intrinsics.checkNotNullParameter($this$storageState, "<this>");
            return (StorageState) $this$storageState.getStorageRoots().getValue();
        }
    }
}
