package com.jallevo.settings;

/**
 * User specific settings
 */
// AutoUploadSettings and OfflineAccessSettings are each an ObservableContainer of themselves now, so
// no type can extend both; the older callers use the auto upload members only.
public interface UserSettings extends AutoUploadSettings {

    /**
     * Indicates if device system files should be visible/invisible
     */
    boolean isShowingSystemFiles();

    /**
     * Sets visibility for the device system files
     */
    void setShowSystemFiles(boolean show);
}
