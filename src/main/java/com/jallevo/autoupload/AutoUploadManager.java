package com.jallevo.autoupload;

import com.jallevo.autoupload.scan.ScanState;
import com.jallevo.file.RemoteFolder;

import unnamed.bg6;
import unnamed.eng;
import unnamed.et2;
import unnamed.n3f;

/**
 * Contract for the auto-upload feature: accessors for folder, configuration and scan state, plus
 * four operations that take a completion argument and return Object.
 */
public abstract class AutoUploadManager {

    public abstract n3f<RemoteFolder> getAutoUploadFolder();

    public abstract n3f<AutoUploadConfiguration> getAutoUploadConfiguration();

    public abstract n3f<ScanState> getMediaUploadScanState();

    public abstract Object updateConfiguration(bg6<? super AutoUploadConfiguration.Builder, eng> actions,
                                               et2<? super AutoUploadConfiguration> $completion);

    public abstract Object runMediaUploadScan(et2<? super eng> $completion);

    public abstract Object runMediaFoldersScan(et2<? super eng> $completion);

    public abstract Object cancelMediaScans(et2<? super eng> $completion);

}
