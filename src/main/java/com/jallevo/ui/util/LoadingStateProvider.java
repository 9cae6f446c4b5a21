/*
 * Read-only loading flag, as a current boolean and as observable LiveData.
 */
package com.jallevo.ui.util;

import androidx.lifecycle.LiveData;

public interface LoadingStateProvider {
    boolean getLoadingState();

    LiveData<Boolean> loadingState();
}
