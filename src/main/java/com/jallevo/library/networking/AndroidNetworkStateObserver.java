/*
 * Tracks the device's connection by listening for connectivity broadcasts and reducing each
 * reported NetworkInfo to NONE, WIFI or MOBILE before passing it to the inherited setCurrentState.
 * The constructor seeds the state from the active network, starts the broadcast stream, and
 * arranges for that stream to stop the first time the account state is anything but AUTHORIZED.
 * Stopping unsubscribes the stream, which in turn unregisters the broadcast receiver.
 */
package com.jallevo.library.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;

import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.graph.qualifier.Global;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class AndroidNetworkStateObserver extends NetworkStateObserver{

    private ConnectivityManager connectivityManager;

    private Subscription streamSubscription;

    private Context applicationContext;

    @Inject
    public AndroidNetworkStateObserver(@Global Context applicationContext, AccountStateProvider accountStateManager) {
        super();
        this.applicationContext = applicationContext;
        connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Seeds the state from the active network so the observer reports a real value before any
        // broadcast arrives.
        setCurrentState(resolveNetworkState(networkInfo));
        startListening();

        // distinctUntilChanged drops repeated account emissions, and takeFirst completes after the
        // first pair whose second value is not AUTHORIZED, so this chain calls stopListening at
        // most once.
        accountStateManager.getAccountStateObservable()
                .distinctUntilChanged()
                .takeFirst(accountStatePair -> accountStatePair.second != AccountState.AUTHORIZED)
                .forEach(p -> stopListening());
    }

    private synchronized void startListening() {
        // startWith pushes the current active network right away, and onBackpressureBuffer holds
        // broadcast-driven values rather than dropping them. The method is synchronized with
        // stopListening so the shared subscription field is not swapped mid-call.
        streamSubscription = Observable.create(new NetworkStateOnSubscribe(applicationContext))
                .onBackpressureBuffer()
                .startWith(connectivityManager.getActiveNetworkInfo())
                .subscribe(networkInfo -> setCurrentState(resolveNetworkState(networkInfo)));
    }

    private synchronized void stopListening() {
        // The null check makes a second call, or a call before listening started, a no-op.
        if(streamSubscription != null) {
            streamSubscription.unsubscribe();
            streamSubscription = null;
        }
    }

    @ConnectionState
    private static int resolveNetworkState(@Nullable NetworkInfo netInfo) {
        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkStateObserver.WIFI;
            }
            if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NetworkStateObserver.MOBILE;
            }
        }
        return NetworkStateObserver.NONE;
    }

    /**
     * Registers one broadcast receiver per subscriber and emits the active NetworkInfo on each
     * connectivity broadcast.
     */
    private static class NetworkStateOnSubscribe implements Observable.OnSubscribe<NetworkInfo> {

        private ConnectivityManager connectivityManager;

        private Context context;

        NetworkStateOnSubscribe(Context context) {
            // Holds the application context so the receiver registration is not tied to a
            // short-lived component.
            this.context = context.getApplicationContext();
            this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        @Override
        public void call(Subscriber<? super NetworkInfo> subscriber) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    emitCurrentNetworkState(subscriber);
                }
            };

            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, intentFilter);

            // Unregistering is tied to the subscriber, so unsubscribing the stream removes the
            // receiver.
            subscriber.add(Subscriptions.create(() -> context.unregisterReceiver(receiver)));
            // Emits the state once right after registration, without waiting for the first
            // broadcast.
            emitCurrentNetworkState(subscriber);
        }

        private void emitCurrentNetworkState(Subscriber<? super NetworkInfo> subscriber) {
            // A broadcast can still arrive after unsubscription, so emission is skipped once the
            // subscriber is gone.
            if(!subscriber.isUnsubscribed()) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                subscriber.onNext(networkInfo);
            }
        }
    }

}
