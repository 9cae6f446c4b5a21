package com.jallevo.ui;

import android.graphics.Bitmap;

import com.jallevo.file.RemoteFile;

import unnamed.em8;

/**
 * Single method: shows a notification for one memory together with its file and bitmap.
 */
public interface DailyMemoryNotificationController {
    void displayNotification(em8 memory, RemoteFile remoteFile, Bitmap bitmap);
}
