package com.jallevo.autoupload;

import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Declares auto upload operations. The upload state and scanning state are exposed both as
 * Observable streams and as directly returned values. Scans, scheduling and setting changes are
 * exposed as Completable, and deletable upload targets as an Observable of FileTarget.
 */
public interface AutoUploadClient {

    Observable<AutoUploadState> autoUploadState();

    Observable<ScanningState> autoUploadScanState();

    AutoUploadState getAutoUploadState();

    ScanningState getAutoUploadScanState();

    boolean isAutoUploadEnabled();

    Single<Boolean> hasSetupAutoUpload();

    Completable fileScan();

    Completable dispatchFileScan();

    Completable scheduleFreeSpaceScan();

    Completable changeAutoUploadTargets(Set<UploadFilter> filters,
                                UploadMode uploadMode);

    Completable toggleAutomaticUpload(boolean uploadEnabled);

    Completable toggleUseMeteredData(boolean useMeteredData);

    /**
     * Unlike toggleUseMeteredData, this returns nothing, so no Completable carries completion or
     * errors back to the caller.
     */
    void toggleUseMeteredDataSync(boolean useMeteredData);

    Observable<FileTarget> getDeletableTargets();

    Observable<FileTarget> deleteUploadTargets(List<FileTarget> filesToDelete);

}
