package com.jallevo.autoupload.fileobserver;

import androidx.annotation.NonNull;

import com.jallevo.autoupload.cache.FileTarget;
import com.jallevo.file.RemoteFolder;
import com.jallevo.settings.UploadFilter;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface FileScanner {

    /**
     * MediaScanner calls onNewTargets once per batch, then at most one of onScanComplete or
     * onScanError. A stopped scan gets neither.
     */
    interface Callback{

        void onScanComplete();

        void onNewTargets(List<FileTarget> targets, long destinationId);

        void onScanError(Throwable error);

    }

    /**
     * Scans for local files that don't exist yet in the given remote folder.
     *
     * @param folder The folder on the backend representing the destination.
     * @param uploadFilters The filters to be applied.
     * @param trackedFilesSinceDate The date after which the files will be tracked for uploading.
     * @param callback {@linkplain Callback} that will be notified about the scanning process.
     */
    void dispatchScan(RemoteFolder folder, @NonNull Set<UploadFilter> uploadFilters, Date trackedFilesSinceDate, Callback callback);

    void stopScan();

}
