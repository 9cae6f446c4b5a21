package com.jallevo.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factories and executors.
 */
public final class ThreadUtils {

    public static final int DEFAULT_THREAD_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    /**
     * The shared factory of the background worker pools: threads named "Worker-1", "Worker-2", ...
     */
    public static final ThreadFactory workersThreadFactory = createGroupedThreadFactory("Worker");

    private ThreadUtils() {
    }

    /**
     * Every thread gets the given name.
     */
    public static ThreadFactory threadFactory(String name) {
        return runnable -> new Thread(runnable, name);
    }

    /**
     * Threads are named after the group and numbered from 1, e.g. "Worker-1".
     */
    public static ThreadFactory createGroupedThreadFactory(String groupName) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> new Thread(runnable, groupName + "-" + count.incrementAndGet());
    }

    /**
     * A fixed pool whose threads run at the lowest priority.
     */
    public static ExecutorService newLowPriorityExecutor(int threadCount) {
        return Executors.newFixedThreadPool(threadCount, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        });
    }

    public static Executor getMainThreadExecutor() {
        return AndroidExecutors.mainThread();
    }
}
