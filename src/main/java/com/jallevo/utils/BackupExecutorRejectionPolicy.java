package com.jallevo.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Hands tasks the main pool rejects to one shared fallback pool, so the submitting caller does not
 * get an exception.
 */
public final class BackupExecutorRejectionPolicy implements RejectedExecutionHandler {

    public static final BackupExecutorRejectionPolicy INSTANCE = new BackupExecutorRejectionPolicy();
    private static final ThreadPoolExecutor fallbackExecutor;
    static {
        // With core size zero and an unbounded queue, a thread is added only when none is running,
        // so queued tasks run one at a time despite the maximum of 5.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 5, 5L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), ThreadUtils.workersThreadFactory);
        executor.allowCoreThreadTimeOut(true);
        fallbackExecutor = executor;
    }

    private BackupExecutorRejectionPolicy() {
    }

    /**
     * Hands a task rejected by the given executor over to the fallback executor.
     *
     * @param r        the runnable task requested to be executed
     * @param executor the executor attempting to execute this task
     */
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        fallbackExecutor.execute(r);
    }
}
