/*
 * Keeps activities that implement UserSessionComponent open only while the account state is
 * AUTHORIZED; in any other state it finishes the activity and starts the login activity in a fresh
 * task. The first qualifying onActivityCreated injects the AccountStateProvider and AccountManager
 * once, then checks the current state. Between onActivityStarted and onActivityStopped, each such
 * activity holds a subscription to the state stream, kept in a weak map keyed by the activity, so
 * later state changes also redirect it. onActivityStarted reads stateProvider without injecting,
 * so it relies on onActivityCreated having run first.
 */
package com.jallevo.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.accounts.services.R;
import com.jallevo.graph.DependencyInjection;

import java.util.WeakHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import kotlin.Pair;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

public final class UserSessionLifecycleCallback extends SimpleActivityLifecycleCallbacks {

    /**
     * Weak keys let an entry go once its activity is no longer otherwise reachable;
     * onActivityStopped removes entries explicitly.
     */
    private final WeakHashMap<Activity, Subscription> subscriptionRegistry = new WeakHashMap<>();

    /**
     * Set after the first injection so later activities reuse the same providers.
     */
    private boolean injected;

    /**
     * Public so the members injector can assign it directly.
     */
    public AccountStateProvider stateProvider;

    public AccountManager accountManager;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities not implementing UserSessionComponent are ignored by all three callbacks.
        if (!(activity instanceof UserSessionComponent)) {
            return;
        }

        injectIfNeeded(activity.getApplicationContext());
        AccountState state = stateProvider.getCurrentState();
        if (state != AccountState.AUTHORIZED) {
            if (savedInstanceState != null) {
                // Empties the restore bundle, because the activity is about to be finished rather
                // than shown.
                savedInstanceState.clear();
            }

            redirectToLogin(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!(activity instanceof UserSessionComponent)) {
            return;
        }

        // Each emission is a Pair whose second component is the new state; the check runs on the
        // main thread because redirecting starts and finishes activities.
        subscriptionRegistry.put(activity, stateProvider.state()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> redirectIfNeeded(activity, (AccountState) ((Pair) it).component2())));

        // Checks the present state at once, without waiting for the stream to emit.
        redirectIfNeeded(activity, (AccountState) ((Pair) stateProvider.getState()).getSecond());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!(activity instanceof UserSessionComponent)) {
            return;
        }

        Subscription subscription = subscriptionRegistry.get(activity);
        if (subscription != null) {
            subscription.unsubscribe();
            // Removing the entry lets the next onActivityStarted register a new subscription.
            subscriptionRegistry.remove(activity);
        }
    }

    private void injectIfNeeded(Context context) {
        if (!injected) {
            DependencyInjection.Companion.inject(context, this);
            injected = true;
        }
    }

    private void redirectIfNeeded(Activity currentActivity, AccountState updatedState) {
        if (updatedState != AccountState.AUTHORIZED) {
            redirectToLogin(currentActivity);
        }
    }

    private void redirectToLogin(Activity fromActivity) {
        // The login activity's class name comes from a string resource; NEW_TASK with CLEAR_TASK
        // makes it the root of a task with the earlier activities removed.
        Intent intent = new Intent()
                .setClassName(fromActivity, fromActivity.getString(R.string.activity_login))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(fromActivity,
                R.anim.fade_in, R.anim.fade_out).toBundle();
        // The current activity is finished before the login activity starts, using the fade
        // animations built above.
        fromActivity.finish();
        ContextCompat.startActivity(fromActivity, intent, options);
    }

    public AccountManager getAccountManager$services_release() {
        return accountManager;
    }

    public AccountStateProvider getStateProvider$services_release() {
        return stateProvider;
    }

    public void setAccountManager$services_release(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    public void setStateProvider$services_release(AccountStateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }
}
