/*
 * Tracks whether the whole app has gone to the background by counting started activities, and
 * pauses or resumes the subscription manager's cycle to match. When the count drops to zero, a
 * delayed task marks the app as backgrounded after one second. An activity resume cancels that
 * pending task and, if the app was already marked background, brings it back to the foreground.
 */
package com.jallevo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.jallevo.utils.SLog;

public class ApplicationIdleWatcher implements Application.ActivityLifecycleCallbacks {

	private static final String TAG = ApplicationIdleWatcher.class.getSimpleName();
	private int activityCount = 0;
	/**
	 * Volatile so that callers on other threads read the latest value written on the handler's
	 * thread.
	 */
	private volatile boolean isInBackground;
	/**
	 * A Handler built with no arguments binds to the constructing thread's looper, so the watcher
	 * must be created on a looper thread, and the delayed task runs on that thread.
	 */
	private Handler handler = new Handler();
	private Runnable backgroundRunnable = new Runnable() {

		@Override
		public void run() {
			enterBackground();
		}
	};

	public boolean isInBackground() {
		return isInBackground;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		SLog.e(TAG, "onActivityCreated " + activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		SLog.i(TAG, "onActivityStarted " + activity);
		activityCount++;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		SLog.d(TAG, "onActivityResumed " + activityCount + " " + activity);
		handler.removeCallbacks(backgroundRunnable);
		if(isInBackground) {
			enterForeground();
		}


	}

	@Override
	public void onActivityPaused(Activity activity) {
		SLog.d(TAG, "onActivityPaused " + activityCount + " " + activity);

	}

	@Override
	public void onActivityStopped(Activity activity) {
		activityCount--;
		SLog.i(TAG, "onActivityStopped " + activityCount + " " + activity);
		// The one-second delay lets a quick stop followed by a resume, such as moving between
		// screens, cancel the task in onActivityResumed before the app counts as backgrounded.
		if(activityCount == 0)
			handler.postDelayed(backgroundRunnable, 1000);
	}

	private void enterBackground() {
		SLog.i(TAG, "Went to background");
		isInBackground = true;
		SLog.e(TAG, "Stopping subscription cycle");
		MyApplication.getInstance().getSubscriptionManager().stopSubscriptionInBackground();
	}

	private void enterForeground() {
		SLog.d(TAG, "Went to foreground");
		isInBackground = false;
		MyApplication.getInstance().getSubscriptionManager().resumeSubscription();
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		SLog.w(TAG, "onActivitySaveInstanceState " + activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		SLog.e(TAG, "onActivityDestroyed " + activity);
	}
}
