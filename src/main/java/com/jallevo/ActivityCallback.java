package com.jallevo;

import com.jallevo.model.PCFile;

import java.util.List;

/**
 * Defines the interaction between the Host and Child Activities.
 */
public interface ActivityCallback {
    /**
     * Notifies about a confirmed action.
     */
    void onActionConfirmed();

    /**
     * Returns the selected list of files.
     */
    List<PCFile> getSelectedFiles();
}
