/*
 * App Startup initializer that sets up WorkManager with a custom Configuration and returns the
 * instance. JobScheduler job ids are limited to WorkManagerJobIdRange, and workers are built
 * through WorkerFactoryRegistry, so factories registered there later still take part.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.Configuration;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.startup.Initializer;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.WorkManager;

@Keep
public final class WorkManagerInitializer implements Initializer<WorkManager> {
    @Override
    public WorkManager create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration.Builder builder = new Configuration.Builder();
        WorkManagerJobIdRange workManagerJobIdRange = WorkManagerJobIdRange.INSTANCE;
        // WorkManager.initialize may run only once per process; a second call throws
        // IllegalStateException.
        WorkManager.initialize(context, builder.setJobSchedulerJobIdRange(workManagerJobIdRange.getStart().intValue(), workManagerJobIdRange.getEndInclusive().intValue()).setWorkerFactory(WorkerFactoryRegistry.INSTANCE).build());
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        return workManager;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so no other initializer has to run first.
        return CollectionsKt.emptyList();
    }
}
