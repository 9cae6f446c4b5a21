package com.jallevo.media.model;

import androidx.annotation.NonNull;

import com.jallevo.file.OfflineAccessibleCloudEntry;
import com.jallevo.file.RemoteFile;

import java.util.Date;

/**
 * A video in the media gallery: a remote file with an offline-access state (the video counterpart
 * of PhotoFile; DefaultVideoFile is its implementation).
 */
public interface VideoFile extends RemoteFile, OfflineAccessibleCloudEntry, MediaFile {

    @Override
    @NonNull
    Date getCreatedDate();

    @Override
    @NonNull
    Date getLastModifiedDate();

    @Override
    @NonNull
    String getName();

    @Override
    @NonNull
    String getId();
}
