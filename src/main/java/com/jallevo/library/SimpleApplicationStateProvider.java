/*
 * Tracks whether the app is in the foreground by counting resumed activities through lifecycle
 * callbacks that startMonitoring registers. Each pause or resume sets mCurrentState under the
 * object lock and pushes the new state into a serialized subject, which getStateStream exposes
 * with consecutive repeats removed.
 */
package com.jallevo.library;

import android.app.Activity;
import android.app.Application;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class SimpleApplicationStateProvider implements ApplicationStateProvider {
	
	private final SimpleActivityLifecycleCallbacks mLifecycleCallbacks = new SimpleActivityLifecycleCallbacks() {
		@Override
		public void onActivityPaused(Activity activity) {
			// A count at or below zero means no activity is resumed, so the app is reported as in
			// the background; the test also covers a count that has gone negative.
			mRunningActivitiesCount--;
			if (mRunningActivitiesCount <= 0) {
				changeState(ApplicationState.IN_BACKGROUND);
			}
		}
		
		@Override
		public void onActivityResumed(Activity activity) {
			mRunningActivitiesCount++;
			// With two activities, resuming the second raises the count from 1 to 2 and sends
			// IN_FOREGROUND again; distinctUntilChanged in getStateStream drops that repeat.
			if (mRunningActivitiesCount > 0) changeState(ApplicationState.IN_FOREGROUND);
		}
	};
	private int mRunningActivitiesCount;
	private	ApplicationState mCurrentState;
	private Application mApplication;
	
	public SimpleApplicationStateProvider() {
		// This first IN_BACKGROUND goes through the subject before anyone can subscribe, so only
		// getState sees it.
		changeState(ApplicationState.IN_BACKGROUND);
		mRunningActivitiesCount = 0;
	}
	
	@Override
	public ApplicationState getState() {
		synchronized (this) {
			return mCurrentState;
		}
	}
	
	private Subject<ApplicationState,ApplicationState> mStateSubject = new SerializedSubject<>(PublishSubject.<ApplicationState>create());
	
	@Override
	public Observable<ApplicationState> getStateStream() {
		return mStateSubject.asObservable()
				.onBackpressureBuffer()
				.distinctUntilChanged();
	}
	
	@Override
	public void startMonitoring(Application application) {
		mApplication = application;
		mApplication.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
	}
	
	@Override
	public void stopMonitoring() {
		mApplication.unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
		mApplication = null;
	}
	
	private void changeState(ApplicationState newState) {
		if(newState == null) throw new IllegalArgumentException("Null newState argument provided.");
		synchronized (this) {
			mCurrentState = newState;
		}
		mStateSubject.onNext(newState);
	}
}
