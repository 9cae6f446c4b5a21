/*
 * Describes a photo as a remote, offline-accessible file, adding an optional taken date and
 * redeclaring the inherited created date, modified date, name and id as non-null.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.file.OfflineAccessibleCloudEntry;
import com.jallevo.file.RemoteFile;

import java.util.Date;

public interface PhotoFile extends RemoteFile, OfflineAccessibleCloudEntry{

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
