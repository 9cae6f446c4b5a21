package com.jallevo.library;

import com.jallevo.ApplicationState;
import com.jallevo.ApplicationStateProvider;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

/**
 * The purpose of this class is to notify all watchers when the application has moved to background
 * or foreground, after certain "tolerance interval".
 * In this way transient activity stop/start calls are filtered.
 */
public class ApplicationIdleWatcher {
	
	/**
	 * A state must hold this long before listeners hear of it. A pause followed by a resume within
	 * 500 ms produces no callback.
	 */
	private static long TOLERANCE_INTERVAL_MS = 500;
	
	public interface OnForegroundListener {
		void onForeground();
	}
	
	public interface OnBackgroundListener {
		void onBackground();
	}
	
	private ApplicationStateProvider applicationStateProvider;
	
	/**
	 * These sets ignore a second registration of the same listener and may be changed from any
	 * thread while a notification iterates over them.
	 */
	private Set<OnForegroundListener> onForegroundListeners = new CopyOnWriteArraySet<>();
	private Set<OnBackgroundListener> onBackgroundListeners = new CopyOnWriteArraySet<>();
	
	public ApplicationIdleWatcher(ApplicationStateProvider applicationStateProvider) {
		this.applicationStateProvider = applicationStateProvider;
		// debounce emits on the computation scheduler, so listeners run on that thread, not the
		// main thread.
		applicationStateProvider.getStateStream()
				.debounce(TOLERANCE_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
				.subscribe(applicationState -> {
					if (applicationState == ApplicationState.IN_FOREGROUND) {
						notifyListenersOnForeground();
					} else {
						notifyListenersOnBackground();
					}
				});
	}
	
	/**
	 * Reads the current state without the debounce, so it can change before listeners are told.
	 */
	public boolean isInBackground() {
		return applicationStateProvider.getState() == ApplicationState.IN_BACKGROUND;
	}
	
	public void registerOnForegroundListener(OnForegroundListener listener) {
		onForegroundListeners.add(listener);
	}
	
	public void unregisterOnForegroundListener(OnForegroundListener listener) {
		onForegroundListeners.remove(listener);
	}
	
	public void registerOnBackgroundListener(OnBackgroundListener listener) {
		onBackgroundListeners.add(listener);
	}
	
	public void unregisterOnBackgroundListener(OnBackgroundListener listener) {
		onBackgroundListeners.remove(listener);
	}
	
	private void notifyListenersOnForeground() {
		for (OnForegroundListener l : onForegroundListeners) {
			l.onForeground();
		}
	}
	
	private void notifyListenersOnBackground() {
		for (OnBackgroundListener l : onBackgroundListeners) {
			l.onBackground();
		}
	}
}
