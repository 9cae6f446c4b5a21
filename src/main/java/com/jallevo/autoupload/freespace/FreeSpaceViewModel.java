/*
 * Holds one FreeSpaceScanner per AndroidViewModel. The scanner is built once from the application
 * context, exposed through getFreeSpaceController, and released when the view model is cleared.
 */
package com.jallevo.autoupload.freespace;

import android.app.Application;
import android.content.Context;

import com.jallevo.autoupload.scan.FreeSpaceScanner;
import com.jallevo.ui.freespace.FreeSpaceServiceKt;

import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FreeSpaceViewModel extends AndroidViewModel {
    public static final int $stable = 8;

    private final FreeSpaceScanner freeSpaceController;

    public FreeSpaceViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The application context is used because this scanner lives as long as the view model,
        // which can outlive any single activity.
        this.freeSpaceController = FreeSpaceServiceKt.FreeSpaceScanner(applicationContext);
    }

    public final FreeSpaceScanner getFreeSpaceController() {
        return this.freeSpaceController;
    }

    @Override
    public void onCleared() {
        // The scanner is released before super.onCleared(), so callers must not use the instance
        // from getFreeSpaceController after the view model is cleared.
        this.freeSpaceController.release();
        super.onCleared();
    }
}
