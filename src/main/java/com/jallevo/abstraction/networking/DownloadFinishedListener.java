package com.jallevo.abstraction.networking;

import java.io.File;

/**
 * Told when a first-generation download (FoldersClient.saveFile/openFile, GalleryActivity) has
 * put the file on the device; gets the local copy.
 */
public interface DownloadFinishedListener {

    void onFinish(File downloadedFile);
}
