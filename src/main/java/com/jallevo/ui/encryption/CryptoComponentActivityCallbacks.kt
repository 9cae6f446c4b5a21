/*
 * Keeps crypto-aware activities in step with the app's crypto state. The first created
 * CryptoComponent triggers dependency injection and starts mirroring CryptoManager's state stream
 * into a holder of (previous, current) pairs. Each activity observes that holder while resumed,
 * receives onCryptoStateChanged, and is redirected to the setup or unlock screen when needed. When
 * that screen finishes, a WaitActivityFinishCallback rechecks the latest state and finishes the
 * original activity if setup or unlock failed. Ending the user session tears the subscriptions
 * down, so the next created CryptoComponent initializes again.
 */
package com.jallevo.ui.encryption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.DependencyInjection
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.LogTopic
import com.jallevo.utils.LogTopic.Companion.verbose as v
import com.jallevo.utils.RxUtils
import com.jallevo.utils.equalsAnyOf
import com.jallevo.utils.plusAssign
import com.jallevo.utils.state.DefaultRxStateHolder
import com.jallevo.utils.state.MutableRxStateHolder
import com.jallevo.utils.state.subscribe
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class CryptoComponentActivityCallbacks : SimpleActivityLifecycleCallbacks() {

    /**
     * One-time setup guard; the user-session disposal sets it back to false so a later session
     * re-injects and re-subscribes.
     */
    private var initialized = false
    /**
     * Holds the Rx subscriptions made during initialization; it exists only after
     * initializeIfNeeded has run and is unsubscribed when the user session ends.
     */
    private lateinit var subscription: CompositeSubscription

    /**
     * Filled by DependencyInjection.inject; initialization dereferences it with !!, so injection
     * must provide it.
     */
    @Inject
    @JvmField
    var userSessionDisposable: CompositeDisposable? = null

    /**
     * Set to null when the user session ends; the ?. calls below then skip state mirroring.
     */
    @Inject
    @JvmField
    var cryptoManager: CryptoManager? = null

    // Pairs of (previous state, current state).
    private val cryptoStatesHolder: MutableRxStateHolder<Pair<CryptoState, CryptoState>> = DefaultRxStateHolder()

    /**
     * Seeding the holder before subscribing means activities see the current state immediately, as
     * a pair whose two sides are equal.
     */
    private fun initializeIfNeeded(context: Context) {
        if (!initialized) {
            logTopic.v { "Initializing..." }
            DependencyInjection.inject(context, this)
            subscription = CompositeSubscription()
            // Registers the teardown with the user session; the holder itself is not cleared, so
            // it keeps its last pair.
            userSessionDisposable!! += {
                logTopic.v { "User session is dead. Clearing state..." }
                initialized = false
                cryptoManager = null
                subscription.unsubscribe()
            }
            subscription.add(cryptoStatesHolder.state().subscribe { (from, to) ->
                logTopic.v { "Crypto state changed, [$from -> $to]." }
            })
            // Seeds (s, s), so the first pair delivered has no real transition.
            cryptoManager?.cryptoState()?.state?.let {
                cryptoStatesHolder.setState(it to it)
            }
            // Each new state is paired with the previous current one. For example, a holder at
            // (Locked, Locked) that receives Unlocked becomes (Locked, Unlocked); an empty holder
            // that receives Unlocked becomes (Unlocked, Unlocked).
            subscription.add(cryptoManager?.cryptoState()?.state()
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe { newState ->
                        cryptoStatesHolder.updateState { oldStates -> (oldStates?.second ?: newState) to newState }
                    })
            initialized = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities already finishing are neither managed nor redirected.
        if (activity.isFinishing) {
            return
        }
        if (activity is CryptoComponent) {
            // The lifecycle-bound subscribe and lifecycleScope below need a ComponentActivity as
            // lifecycle owner.
            check(activity is ComponentActivity) { "Cannot handle \"${activity::class.java.name}\" implementing \"${CryptoComponent::class.java}\", not a subclass of \"${ComponentActivity::class.java.name}\"." }
            initializeIfNeeded(activity)

            logTopic.v {
                "$activity created, starting to manage."
            }

            // distinctUntilChanged drops repeats of an equal pair, and delivery is bound to the
            // activity at RESUMED.
            cryptoStatesHolder.state().distinctUntilChanged().subscribe(activity, Lifecycle.State.RESUMED, { (from, to) ->
                logTopic.v { "${activity.localClassName}: Crypto state changed, [$from -> $to]." }
                activity.onCryptoStateChanged(from, to)
                // The setup check runs first; the unlock check runs only when it returns false.
                if (!redirectToSetupIfNeeded(activity, to)) {
                    redirectToUnlockIfNeeded(activity, to)
                }
            })

            if (activity is CryptoSessionComponent) {
                activity.lifecycleScope.launch {
                    // Only transitions into Unlocked pass the filter, and each one fetches the
                    // manager's current session.
                    RxUtils.asFlow(cryptoStatesHolder.state())
                            .filter { (from, to) -> from !is CryptoState.Unlocked && to is CryptoState.Unlocked }
                            .map { cryptoManager!!.getSession() }
                            .collectLatest { session ->
                                session += launch {
                                    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                        // A fresh token for every STARTED period lets markActive
                                        // and markInactive pair up. When the activity stops,
                                        // repeatOnLifecycle cancels the block, so the finally
                                        // clause marks the session inactive.
                                        val token = Any()
                                        session.markActive(token)
                                        try {
                                            awaitCancellation()
                                        } finally {
                                            session.markInactive(token)
                                        }
                                    }
                                }
                            }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // These overrides only log, and only for CryptoComponent activities.
        if (logTopic.enabled && activity is CryptoComponent) {
            logTopic.v { "${activity.localClassName} destroyed." }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (logTopic.enabled && activity is CryptoComponent) {
            logTopic.v { "${activity.localClassName} started." }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (logTopic.enabled && activity is CryptoComponent) {
            logTopic.v { "${activity.localClassName} stopped." }
        }
    }

    /**
     * Returns true for NoCrypto and SettingUp even when no redirect happens, so the unlock check
     * is then skipped.
     */
    private fun redirectToSetupIfNeeded(activity: Activity, state: CryptoState): Boolean {
        when (state) {
            is CryptoState.NoCrypto,
            is CryptoState.SettingUp -> {
                // The password and setup screens are never redirected, which avoids sending a
                // screen to itself or looping between the two.
                if (!activity::class.java.equalsAnyOf(EnterCryptoPasswordActivity::class.java, CryptoSetupActivity::class.java)) {
                    logTopic.v { "Redirecting ${activity.localClassName} to Crypto Setup Screen." }
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the screen instead
                    // of stacking another one.
                    val launchIntent = Intent(activity, CryptoSetupActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    activity.startActivity(launchIntent)

                    activity.application.registerActivityLifecycleCallbacks(
                            WaitActivityFinishCallback(activity, launchIntent.component!!) {
                                logTopic.v { "Finished Crypto Setup Screen redirection for ${activity.localClassName}." }
                                // The state is read when the setup screen finishes. Locked,
                                // Unlocking or Unlocked count as setup done; any other state
                                // finishes the original activity.
                                val (_, currentState) = cryptoStatesHolder.state
                                when (currentState) {
                                    is CryptoState.Locked, is CryptoState.Unlocking, is CryptoState.Unlocked -> {
                                        // do nothing
                                    }

                                    else -> {
                                        logTopic.v { "Finishing ${activity.localClassName}, crypto setup unsuccessful." }
                                        activity.finish()
                                    }
                                }
                            })
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Handles Locked and Unlocking the same way the setup check handles its states, but targets
     * EnterCryptoPasswordActivity.
     */
    private fun redirectToUnlockIfNeeded(activity: Activity, state: CryptoState): Boolean {
        when (state) {
            is CryptoState.Locked, is CryptoState.Unlocking -> {
                if (!activity::class.java.equalsAnyOf(EnterCryptoPasswordActivity::class.java, CryptoSetupActivity::class.java)) {
                    logTopic.v { "Redirecting ${activity.localClassName} to Unlock Screen." }
                    val launchIntent = Intent(activity, EnterCryptoPasswordActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(launchIntent)


                    activity.application.registerActivityLifecycleCallbacks(
                            WaitActivityFinishCallback(activity, launchIntent.component!!) {
                                logTopic.v { "Finished Unlock Screen redirection for ${activity.localClassName}." }
                                // If the state is still Locked or Unlocking after the unlock
                                // screen closes, unlock is treated as failed and the original
                                // activity finishes.
                                val (_, currentState) = cryptoStatesHolder.state
                                when (currentState) {
                                    is CryptoState.Locked,
                                    is CryptoState.Unlocking -> {
                                        logTopic.v { "Finishing ${activity.localClassName}, unlock unsuccessful." }
                                        activity.finish()
                                    }

                                    else -> {
                                        // do nothing
                                    }
                                }
                            })
                }
                return true
            }

            else -> return false
        }
    }

    companion object {
        /**
         * The tag for this class's verbose log topic.
         */
        private const val TAG = "CryptoComponents"
        private val logTopic = LogTopic(TAG)
    }
}
