/*
 * Observable settings contract with one on/off flag for using mobile data for offline access.
 */
package com.jallevo.settings;

import com.jallevo.utils.ObservableContainer;

public interface OfflineAccessSettings extends ObservableContainer<OfflineAccessSettings> {
    boolean isOfflineAccessMobileDataActive();

    void setOfflineAccessMobileDataUsage(boolean isEnabled);
}
