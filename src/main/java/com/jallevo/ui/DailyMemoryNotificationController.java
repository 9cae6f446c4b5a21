/*
 * Contract for showing a notification for one memory date, built from a remote file and a bitmap.
 */
package com.jallevo.ui;

import android.graphics.Bitmap;

import com.jallevo.file.RemoteFile;

import kotlinx.datetime.LocalDate;

public interface DailyMemoryNotificationController {
    void displayNotification(LocalDate memory, RemoteFile remoteFile, Bitmap bitmap);
}
