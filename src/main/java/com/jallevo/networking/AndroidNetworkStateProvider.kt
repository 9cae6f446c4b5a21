/*
 * Tracks the device's best usable network and exposes it as observable state. When the provider is
 * built, the init block picks an update strategy by API level and wraps it in a deferred
 * observable. It writes every NetworkState that strategy emits into the delegated holder, which
 * starts at NO_NETWORK. The base strategy registers a ConnectivityManager callback filtered by the
 * required capabilities, keeps a per-network state map, and emits the top-ranked entry whenever
 * that map changes. On M and later that strategy is restarted each time the device leaves idle
 * mode, and unsubscribing the provider tears all of this down through the composite subscription.
 */
package com.jallevo.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.PowerManager
import com.jallevo.utils.SLog
import com.jallevo.utils.state.DefaultRxStateHolder
import com.jallevo.utils.state.MutableRxStateHolder
import com.jallevo.utils.state.RxStateHolder
import rx.Emitter
import rx.Observable
import rx.Subscription
import rx.functions.Func0
import rx.subscriptions.CompositeSubscription
import java.util.LinkedHashMap

@Suppress("unused")
class AndroidNetworkStateProvider private constructor(context: Context, holder: MutableRxStateHolder<NetworkState>, compositeSubscription: CompositeSubscription) :
        RxStateHolder<NetworkState> by holder,
        Subscription by compositeSubscription {

    /**
     * The holder emits its initial NO_NETWORK state to new subscribers and suppresses consecutive
     * equal states. The empty composite is filled by the init block, and the class delegates
     * Subscription to it.
     */
    constructor(context: Context) : this(context, DefaultRxStateHolder<NetworkState>(NetworkState.NO_NETWORK, emitInitialState = true, distinctStates = true), CompositeSubscription())

    companion object {
        private const val TAG = "Network State"

        @JvmField
        val networkStateComparator = compareBy<NetworkState>(
                { it.isConnected },
                { !it.isMetered },
                { it.connectionType.getRank() })
                .reversed()

        private fun createUpdateStrategy(context: Context): UpdateStrategy {
            val applicationContext = context.applicationContext
            // From M onward a network must also be validated, so networks that report internet but
            // failed validation are never tracked.
            val setOfCapabilities = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                setOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            else
                setOf(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            var strategy: UpdateStrategy = NetworkCallbackApiStrategy(applicationContext, setOfCapabilities)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // The plain callback strategy is built first and then wrapped, so the doze wrapper
                // restarts that same strategy.
                strategy=  DozeAwareNetworkCallbackStrategy(applicationContext, strategy)

            return strategy
        }

        // This rank is the comparator's last tiebreaker, and after reversal the higher rank wins.
        private fun ConnectionType.getRank(): Int = when (this) {
            ConnectionType.NONE -> 0
            ConnectionType.OTHER -> 1
            ConnectionType.MOBILE -> 2
            ConnectionType.WIFI -> 3
        }
    }

    interface UpdateStrategy : Func0<Observable<NetworkState>>

    class NetworkCallbackApiStrategy(context: Context, val requiredNetworkCapabilities: Set<Int>) : UpdateStrategy {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        override fun call(): Observable<NetworkState> = Observable.create<NetworkState>({ emitter ->
            val callback = object : ConnectivityManager.NetworkCallback() {

                // Holds the latest state per network and is emptied only through onLost.
                // sortedWith is stable, so between equal states the earlier-inserted network wins.
                private val availableNetworks = LinkedHashMap<Network, NetworkState>()

                // An empty map yields NO_NETWORK.
                private fun getBestAvailableNetwork(): NetworkState = availableNetworks.values
                            .sortedWith(networkStateComparator)
                            .firstOrNull() ?: NetworkState.NO_NETWORK

                override fun onAvailable(network: Network) {
                    // Capabilities are only queried here below API 26; otherwise onCapabilitiesChanged() handles them.
                    if (Build.VERSION.SDK_INT < 26) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return
                        val networkState = capabilities.toNetworkState()
                        // put returns the previous state, so an emission happens only for a new
                        // network or a state that differs by equals.
                        if (availableNetworks.put(network, networkState) != networkState) {
                            emitter.onNext(getBestAvailableNetwork())
                        }
                    }
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    val networkState = networkCapabilities.toNetworkState()
                    if (availableNetworks.put(network, networkState) != networkState) {
                        emitter.onNext(getBestAvailableNetwork())
                    }
                }

                override fun onLost(network: Network) {
                    // remove returns null for a network that was never recorded, for example one
                    // that had no capabilities yet, and then nothing is emitted.
                    if (availableNetworks.remove(network) != null) {
                        emitter.onNext(getBestAvailableNetwork())
                    }
                }
            }

            // Each required capability is added, so only networks that have all of them trigger
            // the callback.
            val networkRequest = NetworkRequest.Builder().apply {
                for (capability in requiredNetworkCapabilities) {
                    addCapability(capability)
                }
            }.build()

            connectivityManager.registerNetworkCallback(networkRequest, callback)
            // Unsubscribing unregisters the callback, so each subscription owns exactly one
            // registration.
            emitter.setCancellation {
                connectivityManager.unregisterNetworkCallback(callback);
            }
        }, Emitter.BackpressureMode.BUFFER)
    }

    /**
     * Android M+ specific strategy that will trigger the supplied update strategy call every time
     * the device stops its IDLE state.
     */
    class DozeAwareNetworkCallbackStrategy(val context: Context, delegate: UpdateStrategy) : UpdateStrategy {
        companion object {
            val DOZE_CHANGE_FILTER = IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
        }

        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        /**
         * scan keeps a (previous, current) idle pair, and its seed is read once when this chain is
         * built. The filter passes only idle-to-awake steps: from (false,false), a true broadcast
         * gives (false,true), which is dropped, and then false gives (true,false), which passes.
         * switchMap then drops the old delegate subscription and re-subscribes, which registers a
         * fresh callback with an empty map.
         */
        private val triggerObservable = Observable.create<Boolean>({ emitter ->
            val idleReceiver = object : BroadcastReceiver() {
                override fun onReceive(context1: Context, intent: Intent) {
                    // The current idle mode is read from PowerManager on each broadcast, not from
                    // the intent.
                    emitter.onNext(powerManager.isDeviceIdleMode)
                }
            }
            context.registerReceiver(idleReceiver, DOZE_CHANGE_FILTER)
            emitter.setCancellation {
                context.unregisterReceiver(idleReceiver)
            }

        }, Emitter.BackpressureMode.BUFFER)
                // Catch any DOZE unmode.
                .scan(powerManager.isDeviceIdleMode.let { idle -> Pair(idle, idle) }, { b: Pair<Boolean, Boolean>, a: Boolean -> Pair(b.second, a) })
                .filter { pair -> pair.first && !pair.second }
                .map { Unit }
                .startWith(Unit) // Emit one default event upon subscription.
                .switchMap { delegate.call() }

        override fun call(): Observable<NetworkState> = triggerObservable
    }

    init {
        SLog.d(TAG, "Changing state to ${NetworkState.NO_NETWORK}.")
        // defer calls the strategy once per subscription, and the subscription joins the composite
        // so that unsubscribing the provider cancels it.
        compositeSubscription.add(Observable.defer(createUpdateStrategy(context))
                .subscribe { networkState: NetworkState ->
                    SLog.d(TAG, "Changing state to $networkState.")
                    holder.state = networkState
                })
    }

}
