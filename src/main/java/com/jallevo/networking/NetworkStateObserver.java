/*
 * Keeps the latest network state and publishes it to subscribers. State starts as NO_NETWORK and
 * changes only through setCurrentState, which an optional update strategy drives with each
 * connection type it emits. The state field and the subject are updated together under the
 * object's monitor, the same lock that currentState reads under.
 */
package com.jallevo.networking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.jallevo.utils.SLog;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import static com.jallevo.utils.Preconditions.checkNotNull;

public class NetworkStateObserver {

    private static final String TAG = "NetworkState";

    private final Subject<NetworkState, NetworkState> stateSubject;
    private NetworkState state;

    public NetworkStateObserver(@Nullable UpdateStrategy updateStrategy) {
        state = NetworkState.NO_NETWORK;
        // BehaviorSubject replays the last state to each new subscriber, so a subscriber gets a
        // value at once; serializing it keeps onNext calls from the strategy's threads from
        // overlapping.
        stateSubject = BehaviorSubject.create(state).toSerialized();
        if(updateStrategy != null){
            updateStrategy.observeState()
                    .subscribe(this::setCurrentState);
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void setCurrentState(@Nullable ConnectionType connectionType) {
        synchronized (this) {
            NetworkState currentState = state;
            SLog.v(TAG, "Changing network state from [%s] to [%s].", currentState.getConnectionType(), connectionType);
            // A null type is no network; a mobile connection is the metered one.
            state = new NetworkState(connectionType, connectionType == ConnectionType.MOBILE);
            stateSubject.onNext(state);
        }
    }

    public NetworkStateObserver() {
        this(null);
    }

    @NonNull
    public NetworkState currentState() {
        synchronized (this) {
            return state;
        }
    }

    @NonNull
    public Observable<NetworkState> state() {
        // Under backpressure only the newest state is kept, and repeats that compare equal are
        // dropped. Delivery happens on the computation scheduler rather than on the thread that
        // called setCurrentState.
        return stateSubject.asObservable()
                .onBackpressureLatest()
                .distinctUntilChanged()
                .observeOn(Schedulers.computation());
    }

    protected interface UpdateStrategy {
        Observable<ConnectionType> observeState();
    }
}
