/*
 * Provides a process-wide singleton that owns a thread pool for background API work. Runnables,
 * Tasks with callbacks, and Callables are all submitted to a TrackingThreadPool whose threads come
 * from a factory that lowers their priority. The pool counts running tasks and rethrows unchecked
 * exceptions captured by submitted futures. restart drops the pool together with its queued work
 * and builds a fresh one.
 */
package com.jallevo.library.networking.api;

import android.content.Context;
import android.util.Log;

import com.jallevo.networking.Callback;
import com.jallevo.library.networking.task.Task;
import com.jallevo.utils.SLog;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PCApiConnector {
	public static final String TAG = "PCApiConnector";

	/**
	 * Uses at least two threads; for example, a device with eight cores gets eight core threads
	 * and a maximum of sixteen.
	 */
	public static final int DEFAULT_THREAD_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

	private static volatile PCApiConnector _instance;
	private Context context;

	private TrackingThreadPool workersPool;

	public TrackingThreadPool getWorkersPool() {
		return workersPool;
	}

	public static PCApiConnector getInstance(Context context) {
		// Double-checked locking on a volatile field publishes the instance only after it is set
		// up. Only the first caller's context is kept, and later contexts are ignored.
		if (_instance == null) {
			synchronized (PCApiConnector.class) {
				if (_instance == null) {
					PCApiConnector instance = new PCApiConnector();
					instance.initConnector();
					instance.context = context;
					_instance = instance;
					Log.d(TAG,"PCApiConnector new Instance");
				}
			}
		}
		return _instance;
	}

	public Context getContext() {
		return context;
	}

	private void initConnector() {
		int poolCoreSize = DEFAULT_THREAD_POOL_SIZE;
		SLog.d(TAG, "CORE_THREADS: " + poolCoreSize);
		// With an unbounded queue, ThreadPoolExecutor only adds threads beyond the core size when
		// the queue refuses a task. This queue never refuses, so the pool stays at the core size.
		workersPool = new TrackingThreadPool(poolCoreSize, poolCoreSize * 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory());
		// Idle core threads end after 60 seconds, so an unused pool holds no threads.
		workersPool.allowCoreThreadTimeOut(true);
	}

	public synchronized void restart() {
		// shutdownNow interrupts running tasks and returns queued tasks that never started; these
		// are only counted and logged, never rerun.
		List<Runnable> runnables = workersPool.shutdownNow();
		initConnector();
		int queued = runnables.size();
		SLog.w(TAG, "Shutdown with " + queued + " cancelled tasks");
	}

	public void execute(final Runnable r) {
		// submit wraps the runnable in a FutureTask, which is the form afterExecute inspects.
		workersPool.submit(r);
		Log.d(TAG, "TrackingThreadPool Runnable: " + r);
		Log.d(TAG, "TrackingThreadPool getNumberOfTasks(): " + workersPool.getNumberOfTasks());
	}

	public <T> void execute(final Task<T> task, final Callback<T> callback) {
		execute(() -> task.run(callback));
	}

	public <T> Future<T> getFuture(Callable<T> callable){
		return workersPool.submit(callable);
	}
	
	private static final class PriorityThreadFactory implements ThreadFactory {

		public PriorityThreadFactory() {
			threadGroup = new ThreadGroup(BACKGROUND_THREADS_GROUP);
			threadGroup.setMaxPriority(JAVA_THREAD_PRIORITY_BACKGROUND);
		}

		@Override
		public Thread newThread(final Runnable r) {
			// Priority is set inside the new thread, because Process.setThreadPriority applies to
			// the calling thread.
			Runnable priorityRunnable = new Runnable() {

				@Override
				public void run() {
					Thread.currentThread().setPriority(JAVA_THREAD_PRIORITY_BACKGROUND);
					android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
					SLog.d(TAG, String.format("thread: %s)", Thread.currentThread()));
					SLog.d(TAG, String.format("threadGroup: %s)", Thread.currentThread().getThreadGroup()));
					r.run();
				}
			};

			// Thread names are numbered from 1 upward.
			Thread thread = new Thread(threadGroup, priorityRunnable, "pcloud-background-thread-" + count.getAndIncrement());
			return thread;
		}

		private static final String BACKGROUND_THREADS_GROUP = "pcland-pool";

		/**
		 * Priority 4 sits just below the normal Java priority of 5, and the thread group's maximum
		 * caps its threads at this level.
		 */
		private static final int JAVA_THREAD_PRIORITY_BACKGROUND = 4;
		private AtomicInteger count = new AtomicInteger(1);
		private ThreadGroup threadGroup;
	}

	public static final class TrackingThreadPool extends ThreadPoolExecutor {

		public TrackingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
			super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, queue, factory);
		}

		/**
		 * Counts tasks that are currently running; tasks still waiting in the queue are not
		 * included.
		 */
		private AtomicInteger taskCount = new AtomicInteger(0);

		@Override
		protected void beforeExecute(Thread t, Runnable r) {
			super.beforeExecute(t, r);
			taskCount.getAndIncrement();
			SLog.d(TAG, String.format("taskCount: %s, beforeExecute(Thread t: %s, Runnable r: %s)", taskCount, t, r));
		}

		@Override
		protected void afterExecute(Runnable r, Throwable t) {
			super.afterExecute(r, t);
			taskCount.getAndDecrement();

			// Surface unchecked exceptions swallowed by submitted futures
			if (r instanceof FutureTask) {
				// The task has already finished when afterExecute runs, so get returns at once. A
				// RuntimeException cause is rethrown out of the worker thread, which skips the log
				// line below, while checked causes are only printed.
				try {
					((FutureTask<?>) r).get();
				} catch (InterruptedException ie) {
					ie.printStackTrace();
				} catch (ExecutionException ee) {
					ee.printStackTrace();
					if(ee.getCause() instanceof RuntimeException){
						throw (RuntimeException)ee.getCause();
					}
					
				}
			}

			SLog.d(TAG, String.format("taskCount: %s, afterExecute(Runnable r: %s, Throwable t: %s)", taskCount, r, t));

		}

		public int getNumberOfTasks() {
			return taskCount.get();
		}

	}

}
