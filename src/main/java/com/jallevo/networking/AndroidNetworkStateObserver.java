/*
 * Feeds the base observer with Android connectivity updates by building one combined update
 * strategy chosen by the device's API level. Each strategy turns one platform signal into an
 * Observable: a connectivity broadcast, a network callback or a device-idle broadcast. On every
 * signal it re-reads the active network through getConnectionType. Registration happens when a
 * strategy's Observable is subscribed and is undone through the emitter's cancellation on
 * unsubscribe. The composite merges the strategies and drops repeated values, so one change
 * reported by several sources reaches the base class once.
 */
package com.jallevo.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import rx.Emitter;
import rx.Observable;

import static com.jallevo.utils.Preconditions.checkArgument;
import static com.jallevo.utils.Preconditions.checkNotNull;

class AndroidNetworkStateObserver extends NetworkStateObserver {
    
    /**
     * Uses the application context so the strategies' registrations are not bound to a
     * shorter-lived component's context; a null context fails in checkNotNull before any strategy
     * is built.
     */
    private static UpdateStrategy createUpdateStrategy(@NonNull Context context) {
        Context applicationContext = checkNotNull(context).getApplicationContext();
        // Below Marshmallow only the callback and broadcast sources are merged; from Marshmallow
        // the device-idle source is added first, matching the RequiresApi level on that class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new CompositeUpdateStrategy(
                    new NetworkCallbackApiStrategy(applicationContext),
                    new NetworkBroadcastReceiverStrategy(applicationContext));
        } else {
            return new CompositeUpdateStrategy(
                    new DozeAwareNetworkCallbackStrategy(applicationContext),
                    new NetworkCallbackApiStrategy(applicationContext),
                    new NetworkBroadcastReceiverStrategy(applicationContext));
        }
    }

    AndroidNetworkStateObserver(@NonNull Context context) {
        super(createUpdateStrategy(context));
    }

    @androidx.annotation.Nullable
    static ConnectionType getConnectionType(@NonNull ConnectivityManager connectivityManager) {
        // Reads whichever network is active when called rather than the network a signal refers
        // to, so every source reports the same current view.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network maps to null, which the base observer stores as a state with no
        // connection type.
        if (networkInfo == null) {
            return null;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionType.MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            // Any other type, for example TYPE_ETHERNET, also yields null.
            default:
                return null;
        }
    }

    /**
     * Listens for the CONNECTIVITY_ACTION broadcast; each broadcast produces one emission of the
     * current connection type.
     */
    static class NetworkBroadcastReceiverStrategy implements UpdateStrategy {

        private final static IntentFilter NETWORK_STATE_FILTER = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        private Context context;

        NetworkBroadcastReceiverStrategy(Context context) {
            this.context = context;
        }

        @Override
        public Observable<ConnectionType> observeState() {
            // Each subscription registers its own receiver, and BUFFER keeps every emitted type
            // until the subscriber takes it.
            return Observable.create(emitter -> {
                ConnectivityManager connectivityManager = checkNotNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        emitter.onNext(getConnectionType(connectivityManager));
                    }
                };
                context.registerReceiver(receiver, NETWORK_STATE_FILTER);
                // Unsubscribing unregisters this receiver; without it the receiver would stay
                // registered and keep pushing into the emitter.
                emitter.setCancellation(() -> context.unregisterReceiver(receiver));
            }, Emitter.BackpressureMode.BUFFER);
        }
    }
    
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    static class NetworkCallbackApiStrategy implements UpdateStrategy {
        private Context context;

        NetworkCallbackApiStrategy(Context context) {
            this.context = context;
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public Observable<ConnectionType> observeState() {
            return Observable.create(emitter -> {
                ConnectivityManager connectivityManager = checkNotNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        emitter.onNext(getConnectionType(connectivityManager));
                    }

                    @Override
                    public void onLost(Network network) {
                        emitter.onNext(getConnectionType(connectivityManager));
                    }
                };
                // The request is built with no added criteria, and each subscription registers its
                // own callback.
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
                emitter.setCancellation(() -> connectivityManager.unregisterNetworkCallback(callback));
            }, Emitter.BackpressureMode.BUFFER);
        }
    }

    /**
     * Emits the current connection type on every ACTION_DEVICE_IDLE_MODE_CHANGED broadcast,
     * whether the device is entering or leaving idle mode.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    static class DozeAwareNetworkCallbackStrategy implements UpdateStrategy {
        private static final IntentFilter DOZE_CHANGE_FILTER = new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        private final Context context;

        DozeAwareNetworkCallbackStrategy(Context context) {
            this.context = context;
        }

        @Override
        public Observable<ConnectionType> observeState() {
            // LATEST keeps only the newest pending type when the subscriber falls behind.
            return Observable.create(emitter -> {
                ConnectivityManager connectivityManager = checkNotNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if(isIdleMode(context)) {
                            emitter.onNext(getConnectionType(connectivityManager));
                        } else {
                            emitter.onNext(getConnectionType(connectivityManager));
                        }
                    }
                };
                context.registerReceiver(receiver, DOZE_CHANGE_FILTER);
                emitter.setCancellation(() -> context.unregisterReceiver(receiver));
            }, Emitter.BackpressureMode.LATEST);
        }

        /**
         * True only while the device is idle and the package is not exempt from battery
         * optimizations; idle and exempt gives false, and not idle gives false either way.
         */
        static boolean isIdleMode(Context context) {
            String packageName = context.getPackageName();
            PowerManager manager = checkNotNull((PowerManager) context.getSystemService(Context.POWER_SERVICE));
            boolean hasWhitelisting = manager.isIgnoringBatteryOptimizations(packageName);
            return manager.isDeviceIdleMode() && !hasWhitelisting;
        }
    }

    /**
     * Holds a non-empty list of sources copied from the caller, so later changes to the caller's
     * collection do not affect it.
     */
    private static class CompositeUpdateStrategy implements UpdateStrategy {

        private List<UpdateStrategy> strategies;

        CompositeUpdateStrategy(@NonNull UpdateStrategy... strategies) {
            this(Arrays.asList(checkNotNull(strategies)));
        }

        CompositeUpdateStrategy(@NonNull Collection<UpdateStrategy> strategies) {
            // An empty collection fails checkArgument's size check, so observeState has at least
            // one source to merge.
            checkArgument(checkNotNull(strategies).size() > 0);
            this.strategies = new ArrayList<>(strategies);
        }

        @Override
        public Observable<ConnectionType> observeState() {
            // Subscribes to every source at once. distinctUntilChanged compares each value with
            // the previous merged value, so WIFI from the callback followed by WIFI from the
            // broadcast passes once, while WIFI, null, WIFI passes all three.
            return Observable.merge(Observable.from(strategies).map(UpdateStrategy::observeState))
                    .distinctUntilChanged();
        }
    }
}
