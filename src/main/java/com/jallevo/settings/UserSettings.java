package com.jallevo.settings;

/**
 * User specific settings
 */
public interface UserSettings extends AutoUploadSettings, OfflineAccessSettings {

    /**
     * Indicates if device system files should be visible/invisible
     */
    boolean isShowingSystemFiles();

    /**
     * Sets visibility for the device system files
     */
    void setShowSystemFiles(boolean show);
}
