package com.jallevo.media.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.file.OfflineAccessibleCloudEntry;
import com.jallevo.file.RemoteFile;

import java.util.Date;

/**
 * A photo in the media gallery: a remote file with an offline-access state and the date it was
 * taken, when known (DefaultPhotoFile is its implementation).
 */
public interface PhotoFile extends RemoteFile, OfflineAccessibleCloudEntry, MediaFile {

    @Nullable
    Date taken();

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
