package com.jallevo.abstraction.services;

import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;

import com.jallevo.autoupload.StartMediaScanReceiver;
import com.jallevo.utils.SLog;

import java.io.File;

/**
 * The older automatic-upload watcher: runs while automatic upload is on (SettingsActivity and
 * HomeFolderActivity start and stop it) and watches the camera folder. Each new file there starts
 * a media scan, which queues the automatic uploads (StartMediaScanReceiver).
 */
public class FileObserversService extends BaseService {
    public static final String TAG = "FileObserversService";

    private FileObserver cameraObserver;

    @Override
    public void performWork() {
        File cameraDirectory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        SLog.d(TAG, "Watching " + cameraDirectory);
        cameraObserver = new FileObserver(cameraDirectory.getPath(), FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO) {
            @Override
            public void onEvent(int event, String path) {
                if (path != null) {
                    SLog.d(TAG, "New file: " + path);
                    sendBroadcast(new Intent(FileObserversService.this, StartMediaScanReceiver.class));
                }
            }
        };
        cameraObserver.startWatching();
    }

    @Override
    public void stopPerformingWork() {
        if (cameraObserver != null) {
            cameraObserver.stopWatching();
            cameraObserver = null;
        }
    }
}
