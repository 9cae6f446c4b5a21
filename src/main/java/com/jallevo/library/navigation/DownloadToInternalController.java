/*
 * Opens a file by handing it to the DownloadController given at construction, so callers that hold
 * an OpenFileController end up in that controller's openFile.
 */
package com.jallevo.library.navigation;

import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.library.model.PCFile;

public class DownloadToInternalController extends OpenFileController {

    private final DownloadController downloadController;

    public DownloadToInternalController(DownloadController downloadController) {
        this.downloadController = downloadController;
    }

    @Override
    public void openFile(PCFile file) {
        downloadController.openFile(file);
    }
}
