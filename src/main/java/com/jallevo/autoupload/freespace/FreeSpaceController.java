/*
 * Operations to start a scan and a deletion, pass back a delete-consent response, observe
 * FreeSpaceState as LiveData, cancel work and release the controller.
 */
package com.jallevo.autoupload.freespace;

import androidx.lifecycle.LiveData;

public interface FreeSpaceController {

    void startScanning();

    void startDeletion();

    void handleDeleteUserConsent(int response);

    LiveData<FreeSpaceState> getState();

    void cancel();

    void release();
}
