/*
 * ViewModel that owns one FreeSpaceScanner for the lifetime of its screen. It builds the scanner
 * from the application context when constructed, exposes it through getFreeSpaceController, and
 * releases it in onCleared.
 */
package com.jallevo.ui.freespace;

import android.app.Application;
import android.content.Context;

import com.jallevo.autoupload.scan.FreeSpaceScanner;

import androidx.lifecycle.AndroidViewModel;

public final class FreeSpaceViewModel extends AndroidViewModel {
    public static final int $stable = 8;
    private final FreeSpaceScanner freeSpaceController;

    public final FreeSpaceScanner getFreeSpaceController() {
        return this.freeSpaceController;
    }

    public FreeSpaceViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.freeSpaceController = FreeSpaceServiceKt.FreeSpaceScanner(applicationContext);
    }

    @Override
    public void onCleared() {
        // Once this runs, the scanner returned by getFreeSpaceController has been released, so
        // callers must not keep using it.
        this.freeSpaceController.release();
        super.onCleared();
    }
}
