/*
 * Holds the current connection state and fans each change out to registered callbacks and to an Rx
 * stream of NetworkState pairs. setCurrentState is the entry point for changes: it swaps the state
 * under the object lock, then publishes outside the lock. The base class starts in NONE, and
 * subclasses feed it real values.
 */
package com.jallevo.library.networking;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class NetworkStateObserver {	
	
	private static final String TAG = NetworkStateObserver.class.getSimpleName();
	
	private int currentState;
	private NetworkState state;
	/**
	 * The serialized subject lets setCurrentState be called from several threads without
	 * overlapping onNext calls.
	 */
	private Subject<NetworkState, NetworkState> stateSubject;
	
	/**
	 * A copy-on-write list lets callbacks be added or removed while notifyStateChanged is
	 * iterating.
	 */
	private List<Callback> callbacks;
	
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({NetworkStateObserver.NONE, NetworkStateObserver.WIFI, NetworkStateObserver.MOBILE})
	public @interface ConnectionState {
	}
	
	public static final int NONE = 0;
	public static final int WIFI = 1;
	public static final int MOBILE = 2;
	
	public NetworkStateObserver() {
		callbacks = new CopyOnWriteArrayList<>();

		currentState = NetworkStateObserver.NONE;
		state = new NetworkState(NONE, NONE);
		stateSubject = PublishSubject.<NetworkState>create().toSerialized();
	}
	
	public boolean isConnected(){
		return isWifiConnection() || isMobileConnection();
	}
	
	public boolean isWifiConnection(){
		return (currentState == WIFI);
	}
	
	public boolean isMobileConnection(){
		return (currentState == MOBILE);
	}
	
	public interface Callback{
		void onConnectionChanged(int oldState, int newState);
	}
	
	/**
	 * Duplicates are detected with equals, so adding the same callback twice registers it once.
	 */
	public final void addCallback(Callback callback){
		if(!callbacks.contains(callback)){
			callbacks.add(callback);
		}
	}
	
	public void removeCallback(Callback callback){
		callbacks.remove(callback);
	}

	public void setCurrentState(@ConnectionState int newState){
		int oldState;
		NetworkState changed;
		// Builds the old/new pair and stores it in one locked step, then publishes outside the
		// lock so callbacks do not run while holding the monitor. Every call publishes, even when
		// the state is unchanged; callbacks receive such repeats, while the observable filters
		// them.
		synchronized (this) {
			oldState = currentState;
			currentState = newState;
			changed = new NetworkState(oldState, currentState);
			state = changed;
		}
		stateSubject.onNext(changed);
		notifyStateChanged(oldState, newState);
	}

	public int getCurrentState() {
		return currentState;
	}

	/**
	 * Return the current state as seen by the observer
	 */
	@NonNull
	public NetworkState currentState(){
		return state;
	}

	/**
	 * startWith gives each new subscriber the latest pair at once, and distinctUntilChanged drops
	 * consecutive equal pairs. For example, two WIFI-to-WIFI pairs in a row reach the subscriber
	 * once.
	 */
	public Observable<NetworkState> getStateObservable() {
		return stateSubject
				.asObservable()
				.onBackpressureBuffer()
				.startWith(currentState())
				.distinctUntilChanged();
	}

	private void notifyStateChanged(@ConnectionState int oldState, @ConnectionState int newState){
		Log.d(TAG, "Network state changed: oldState: " + logStringForState(oldState) + ", new state: " + logStringForState(newState));
		if(!callbacks.isEmpty()){
			for(Callback callback: callbacks){
				callback.onConnectionChanged(oldState, newState);
			}
		}
	}
	
	private String logStringForState(@ConnectionState int state){
		switch (state) {
		case (NetworkStateObserver.NONE):
			return "None";
		case (NetworkStateObserver.WIFI):
			return "WiFi";
		case (NetworkStateObserver.MOBILE):
			return "Mobile";
		default:
			return "Unknown connection state, this should not happen!";
		}
	}
	
}
