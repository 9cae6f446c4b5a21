/*
 * Tracks overlapping loading requests under a lock: each true adds one, each false removes one
 * (clamped at zero), and loading shows while the count is above zero, so true, true, false still
 * reports loading.
 */
package com.jallevo.ui.util;

public class CountingLoadingStateProvider extends DefaultMutableLoadingStateProvider {


    private int loadingCount;


    @Override
    public void setLoadingState(boolean isLoading) {
        synchronized (this) {
            if (isLoading) {
                loadingCount++;
            } else if (--loadingCount < 0) {
                loadingCount = 0;
            }

            super.setLoadingState(loadingCount > 0);
        }
    }
}
