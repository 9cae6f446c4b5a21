/*
 * Sends the user to the login screen whenever an AuthenticatedActivity is created or started while
 * the account state is anything other than AUTHORIZED. Dependencies are injected lazily on the
 * first such creation, so onActivityCreated must run before onActivityStarted can use
 * stateProvider. Between start and stop, each such activity holds a main-thread subscription to
 * the state stream. These subscriptions are kept in a weak map keyed by activity, so a later
 * change to a non-authorized state also triggers the redirect.
 */
package com.jallevo.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.graph.DependencyInjection;

import java.util.WeakHashMap;

import javax.inject.Inject;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

public final class AuthenticatedActivityLifecycleCallback extends SimpleActivityLifecycleCallbacks {

    /**
     * Weak keys let an entry disappear once its activity is garbage collected, even if
     * onActivityStopped never ran for it.
     */
    private final WeakHashMap<Activity, Subscription> subscriptionRegistry;

    @Inject
    public AccountStateProvider stateProvider;

    @Inject
    public AccountManager accountManager;

    /**
     * Set after the first injection, so later creations skip DependencyInjection.
     */
    private boolean injected;

    public AuthenticatedActivityLifecycleCallback() {
        this.subscriptionRegistry = new WeakHashMap<>();
    }

    private void injectIfNeeded(Context context) {
        if (!injected) {
            DependencyInjection.Companion.inject(context, this);
            injected = true;
        }
    }
    private void redirectIfNeeded(Activity activity, AccountState state) {
        if (state != AccountState.AUTHORIZED) {
            redirectToLogin(activity);
        }
    }

    /**
     * The flags clear the existing task, so Back cannot return to the protected screen. The target
     * class name comes from a string resource, and the transition uses fade-in and fade-out
     * animations.
     */
    private void redirectToLogin(Activity activity) {
        Intent intent = new Intent()
                .setClassName(activity, activity.getString(com.jallevo.accounts.services.R.string.activity_login))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(activity,
                com.jallevo.accounts.services.R.anim.fade_in,
                com.jallevo.accounts.services.R.anim.fade_out).toBundle();
        activity.finish();
        ActivityCompat.startActivity(activity, intent, options);
    }

    /**
     * Accessors for the injected fields; both hold null until the first AuthenticatedActivity has
     * been created.
     */
    public AccountManager getAccountManager$services_release() {
        return accountManager;
    }

    public AccountStateProvider getStateProvider$services_release() {
        return stateProvider;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof AuthenticatedActivity) {
            injectIfNeeded(activity.getApplicationContext());
            // The saved bundle is emptied first, so anything that reads savedInstanceState after
            // this callback finds no state to restore into the finishing activity.
            if (stateProvider.getCurrentState() != AccountState.AUTHORIZED) {
                if (savedInstanceState != null) {
                    savedInstanceState.clear();
                }
                redirectToLogin(activity);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof AuthenticatedActivity) {
            Activity finalActivity = activity;
            // pair.getSecond() carries the AccountState. observeOn keeps redirectIfNeeded, which
            // finishes and starts activities, on the main thread.
            subscriptionRegistry.put(finalActivity,  stateProvider.state()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((pair) -> redirectIfNeeded(finalActivity, pair.getSecond()))
            );
            // Also checks the state held right now, so a non-authorized account is redirected even
            // before the stream emits.
            AccountState currentState = stateProvider.getState().getSecond();
            redirectIfNeeded(activity, currentState);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof AuthenticatedActivity) {
            // Unsubscribing stops observation while the activity is stopped; the next start
            // subscribes again.
            Subscription removed = subscriptionRegistry.get(activity);
            if (removed != null) {
                removed.unsubscribe();
                subscriptionRegistry.remove(activity);
            }
        }
    }

    public void setAccountManager$services_release(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    public void setStateProvider$services_release(AccountStateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }
}
