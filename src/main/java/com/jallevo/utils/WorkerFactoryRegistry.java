/*
 * Single WorkerFactory that WorkManager is configured with. It delegates to a shared set of
 * factories that callers add with plusAssign and drop with minusAssign. createWorker asks them in
 * insertion order and returns the first non-null worker, or null when none can build the class.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.WorkerFactory;

public final class WorkerFactoryRegistry extends WorkerFactory {
    public static final WorkerFactoryRegistry INSTANCE = new WorkerFactoryRegistry();
    /**
     * Static copy-on-write set: adding the same factory twice keeps one entry. createWorker
     * iterates a snapshot, so additions or removals during a call don't throw
     * ConcurrentModificationException.
     */
    private static final Set<WorkerFactory> mFactories = new CopyOnWriteArraySet();

    private WorkerFactoryRegistry() {
    }

    public final void clear() {
        mFactories.clear();
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        for (WorkerFactory factory : mFactories) {
            ListenableWorker worker = factory.createWorker(appContext, workerClassName, workerParameters);
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }

    public final void minusAssign(WorkerFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        mFactories.remove(factory);
    }

    public final void plusAssign(WorkerFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        mFactories.add(factory);
    }
}
