/*
 * Owns a thread pool for background API work and a registry of actions that are disposed together
 * with it. Tasks go in through execute or getFuture, and both submit, so each task runs wrapped in
 * a FutureTask. The pool's threads come from a factory that lowers their priority, and the pool
 * counts running tasks and checks each finished task for an exception. dispose shuts the pool
 * down, then disposes the registry.
 */
package com.jallevo.networking.api;

import com.jallevo.utils.Disposable;
import kotlinx.coroutines.DisposableHandle;
import com.jallevo.utils.SLog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PCApiConnector implements Disposable {

    public static final String    TAG                   = "PCApiConnector";
    /**
     * At least two threads even on a single-core device; on an eight-core device the default is
     * eight.
     */
    private static final int DEFAULT_THREAD_POOL_SIZE = Math.max(2, Runtime
        .getRuntime().availableProcessors());

    private TrackingThreadPool workersPool;

    public TrackingThreadPool getWorkersPool() {
        return workersPool;
    }

    public PCApiConnector() {
        this(DEFAULT_THREAD_POOL_SIZE);
    }

    public PCApiConnector(int poolSize) {
        // Core and maximum sizes are poolSize and twice that, for example 4 and 8. Because the
        // LinkedBlockingQueue has no bound, tasks beyond the core threads wait in the queue
        // instead of starting extra threads.
        workersPool = new TrackingThreadPool(poolSize, poolSize * 2, 60L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory());
        // Lets even core threads end after 60 idle seconds, so an idle connector keeps no threads
        // alive.
        workersPool.allowCoreThreadTimeOut(true);
    }


    public void execute(Runnable task) {
        // A failure inside the task therefore never reaches the caller of execute; it shows up
        // only in afterExecute.
        workersPool.submit(task);
    }

    public <T> Future<T> getFuture(Callable<T> task) {
        return workersPool.submit(task);
    }

    @Override
    public void dispose() {
        // shutdown lets running and queued tasks finish but accepts no new ones; under
        // DiscardOldestPolicy, a task submitted afterwards is dropped without an exception.
        workersPool.shutdown();
        registry.dispose();
    }

    /**
     * What is added here is run or disposed together with the connector.
     */
    private final Disposable registry = Disposable.create();

    @Override
    public boolean isDisposed() {
        return registry.isDisposed();
    }

    @Override
    public void plusAssign(Function0<Unit> action) {
        registry.plusAssign(action);
    }

    @Override
    public void plusAssign(DisposableHandle disposable) {
        registry.plusAssign(disposable);
    }

    @Override
    public void minusAssign(Function0<Unit> action) {
        registry.minusAssign(action);
    }

    @Override
    public void minusAssign(DisposableHandle disposable) {
        registry.minusAssign(disposable);
    }

    private static final class PriorityThreadFactory implements ThreadFactory {
        /**
         * The thread group caps priority at this value, so setPriority cannot raise a thread in
         * the group above 4.
         */
        private static final int JAVA_THREAD_PRIORITY_BACKGROUND = 4;
        private static final String BACKGROUND_THREADS_GROUP = "pcland-pool";

        private AtomicInteger count = new AtomicInteger(1);
        private ThreadGroup threadGroup = new ThreadGroup(
                BACKGROUND_THREADS_GROUP);

        PriorityThreadFactory() {
            threadGroup.setMaxPriority(JAVA_THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public Thread newThread(Runnable target) {
            Runnable backgroundTarget = () -> {
                // Priorities are set inside the new thread because
                // android.os.Process.setThreadPriority with one argument acts on the calling
                // thread.
                Thread.currentThread().setPriority(JAVA_THREAD_PRIORITY_BACKGROUND);
                android.os.Process.setThreadPriority(android.os.Process
                        .THREAD_PRIORITY_BACKGROUND);
                target.run();
            };
            return new Thread(threadGroup, backgroundTarget,
                    "pcloud-background-thread-" + count.getAndIncrement());
        }
    }

    private static final class TrackingThreadPool extends ThreadPoolExecutor {

        private AtomicInteger taskCount = new AtomicInteger(0);

        public TrackingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, 
                                  BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new DiscardOldestPolicy());
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
            taskCount.getAndIncrement();

            SLog.d(TAG, String.format("taskCount: %s, beforeExecute(Thread t: %s, Runnable r: %s)", taskCount, t, r));
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);

            // submit wraps every task in a FutureTask, so get() returns at once and exposes the
            // task's exception. taskCount is decremented before a rethrow ends this method.
            if (r instanceof FutureTask<?>) {
                FutureTask<?> future = (FutureTask<?>) r;
                try {
                    future.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (CancellationException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    // Only a RuntimeException cause is rethrown, and it propagates out of the
                    // worker's run loop. Checked exceptions, errors, cancellation and interruption
                    // are only printed.
                    if (e.getCause() instanceof RuntimeException) {
                        taskCount.getAndDecrement();
                        throw (RuntimeException) e.getCause();
                    }
                }
            }

            // Also reached after a cancelled, interrupted or checked failure is printed, so each
            // task decrements the counter exactly once.
            taskCount.getAndDecrement();
            SLog.d(TAG, String.format("taskCount: %s, afterExecute(Runnable r: %s, Throwable t: %s)", taskCount, r, t));
        }
    }
}
