/*
 * Contract for building one worker type from a Context and its WorkManager parameters.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface AssistedWorkerFactory<T extends ListenableWorker> {
    T createWorker(Context context, WorkerParameters workerParameters);
}
