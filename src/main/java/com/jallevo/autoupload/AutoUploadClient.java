package com.jallevo.autoupload;

import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;

import java.util.List;
import java.util.Set;

import unnamed.oj4;
import unnamed.sj4;
import unnamed.wj4;

/**
 * Most state comes in two forms: a stream and a current snapshot.
 */
public interface AutoUploadClient {

    sj4<AutoUploadState> autoUploadState();

    sj4<ScanningState> autoUploadScanState();

    AutoUploadState getAutoUploadState();

    ScanningState getAutoUploadScanState();

    boolean isAutoUploadEnabled();

    wj4<Boolean> hasSetupAutoUpload();

    /**
     * dispatchFileScan and scheduleFreeSpaceScan are separate operations from fileScan itself.
     */
    oj4 fileScan();

    oj4 dispatchFileScan();

    oj4 scheduleFreeSpaceScan();

    oj4 changeAutoUploadTargets(Set<UploadFilter> filters,
                                UploadMode uploadMode);

    oj4 toggleAutomaticUpload(boolean uploadEnabled);

    oj4 toggleUseMeteredData(boolean useMeteredData);

    /**
     * Synchronous counterpart of toggleUseMeteredData.
     */
    void toggleUseMeteredDataSync(boolean useMeteredData);

    sj4<FileTarget> getDeletableTargets();

    sj4<FileTarget> deleteUploadTargets(List<FileTarget> filesToDelete);

}
