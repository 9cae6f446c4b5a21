/*
 * Declares the contract for one background media scan job: ask whether it is scheduled, remove it,
 * or schedule it from an upload configuration, each as a Kotlin suspend call.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.AutoUploadConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AutoUploadFileScanDispatcher {

      Object hasScheduledMediaUploadScanJob(Continuation<? super Boolean> $completion);

      Object removeMediaUploadScanJob(Continuation<? super Unit> $completion);

      Object scheduleMediaUploadScanJob(AutoUploadConfiguration configuration, Continuation<? super Unit> $completion);
}
