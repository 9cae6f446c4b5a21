/*
 * Supplies WorkManager with workers built by per-class factories from an injected map.
 * createWorker loads the requested class by name and looks for an exact key. Failing that, it
 * scans the map for a key that the requested class is assignable from, and the chosen factory
 * builds the worker. When nothing matches it returns null, which WorkManager reads as this factory
 * not handling that class.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.WorkerFactory;

public final class AssistedWorkerProvidersFactory extends WorkerFactory {
    /**
     * Lookup table for both passes. Its iteration order decides which entry wins when several keys
     * are subclasses of the requested class.
     */
    private final Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>> workerProviders;

    public AssistedWorkerProvidersFactory(Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>> workerProviders) {
        Intrinsics.checkNotNullParameter(workerProviders, "workerProviders");
        this.workerProviders = workerProviders;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParams) {
        try {
            AssistedWorkerFactory<?> workerProvider;
            Object matchingEntry;
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
            Intrinsics.checkNotNullParameter(workerParams, "workerParams");
            // Class.forName throws ClassNotFoundException for an unknown name; the catch below
            // rethrows it as is, unwrapped.
            Class<?> workerClass = Class.forName(workerClassName);
            workerProvider = this.workerProviders.get(workerClass);
            if (workerProvider == null) {
                // Fall back to the first registered key that the requested class is assignable from
                Iterator<Map.Entry<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>>> iterator =
                        this.workerProviders.entrySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        matchingEntry = null;
                        break;
                    }
                    matchingEntry = iterator.next();
                    Map.Entry candidate = (Map.Entry) matchingEntry;
                    Class clazz = workerClass;
                    // isAssignableFrom(key) is true when the key is the requested class or a
                    // subclass of it. For example, asking for a base worker class picks the first
                    // registered subclass the iterator reaches.
                    if (clazz.isAssignableFrom((Class) candidate.getKey())) {
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) matchingEntry;
                AssistedWorkerFactory<?> assistedWorkerFactory = null;
                if (entry != null) {
                    assistedWorkerFactory = (AssistedWorkerFactory) entry.getValue();
                }
                workerProvider = assistedWorkerFactory;
            }
            // Null here means neither the exact lookup nor the scan found a factory.
            if (workerProvider != null) {
                return workerProvider.createWorker(appContext, workerParams);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
