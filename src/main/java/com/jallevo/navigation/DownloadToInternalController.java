/*
 * An OpenFileController that opens a file by passing it to a wrapped DownloadController.
 */
package com.jallevo.navigation;

import com.jallevo.actioncontrollers.DownloadController;
import com.jallevo.model.PCFile;

public class DownloadToInternalController extends OpenFileController{

    private final DownloadController downloadController;

    public DownloadToInternalController(DownloadController downloadController) {
        this.downloadController = downloadController;
    }

    @Override
    public void openFile(PCFile file) {
        // This adds no logic of its own, so how the file is opened depends entirely on the
        // DownloadController it was given.
        downloadController.openFile(file);
    }
}
