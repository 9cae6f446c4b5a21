package com.jallevo.autoupload.scan;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.result.ActivityResultRegistryOwner;

/**
 * The two request methods need a host that is both a LifecycleOwner and an ActivityResultRegistryOwner.
 */
public interface FreeSpaceScanner {
    StateFlow<FreeSpaceState> getState();

    void startScanning();

    void startDeletion();

    void cancel();

    void release();

    <T extends LifecycleOwner & ActivityResultRegistryOwner> void getRequestResultIn(DeleteRequest request, T host);

    <T extends LifecycleOwner & ActivityResultRegistryOwner> void launchRequestIn(DeleteRequest dr, T t);
}
