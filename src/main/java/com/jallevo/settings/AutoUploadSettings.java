/*
 * Settings contract that can be observed through ObservableContainer. It pairs getters and setters
 * for an upload date threshold, mobile data use, an on/off switch and a set of upload filters.
 */
package com.jallevo.settings;

import com.jallevo.utils.ObservableContainer;

import java.util.Date;
import java.util.Set;

public interface AutoUploadSettings extends ObservableContainer<AutoUploadSettings> {
    Date getUploadAfterThreshold();
    void setUploadAfterThreshold(Date date);

    boolean useMobileDataForAutoUploads();
    void setUseMobileDataForAutoUploads(boolean value);


    boolean isAutoUploadEnabled();
    void setAutoUploadEnabled(boolean value);

    Set<UploadFilter> getUploadFilters();
    void setUploadFilters(Set<UploadFilter> filters);
}
