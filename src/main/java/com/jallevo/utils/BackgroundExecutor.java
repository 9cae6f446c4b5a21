/*
 * Runs tasks on one shared pool of worker threads, reached through INSTANCE.
 */
package com.jallevo.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ThreadPoolExecutor delegate;

    private BackgroundExecutor() {
        // The SynchronousQueue holds no tasks, so with all 20 threads busy a task goes to the
        // rejection policy; threads beyond the 5 core ones end after 30 idle seconds.
        delegate = new ThreadPoolExecutor(5, 20, 30, TimeUnit.SECONDS, new SynchronousQueue<>(),
                ThreadUtils.workersThreadFactory, BackupExecutorRejectionPolicy.INSTANCE);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
