/*
 * Declares the auto-upload contract as an abstract class: three read-only StateFlow streams for
 * the folder, the configuration and the media scan state, plus four Kotlin suspend functions. Each
 * of those takes a Continuation and returns Object, which is either its result or the suspension
 * marker.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.scan.ScanState;
import com.jallevo.file.RemoteFolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public abstract class AutoUploadManager {

    public abstract StateFlow<RemoteFolder> getAutoUploadFolder();

    public abstract StateFlow<AutoUploadConfiguration> getAutoUploadConfiguration();

    public abstract StateFlow<ScanState> getMediaUploadScanState();

    /**
     * Passes the caller's builder actions, which return Unit and so act only through the Builder
     * they receive, and completes with an AutoUploadConfiguration.
     */
    public abstract Object updateConfiguration(Function1<? super AutoUploadConfiguration.Builder, Unit> actions,
                                               Continuation<? super AutoUploadConfiguration> $completion);

    public abstract Object runMediaUploadScan(Continuation<? super Unit> $completion);

    public abstract Object runMediaFoldersScan(Continuation<? super Unit> $completion);

    public abstract Object cancelMediaScans(Continuation<? super Unit> $completion);

}
