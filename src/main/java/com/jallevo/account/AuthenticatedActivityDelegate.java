/*
 * Ties an activity's lifecycle to the account state. onPreSuperCreate fills in the providers when
 * nothing injected them, and it wipes saved state while the account is not authorized. onCreate
 * redirects at once in that case, and onStart and onStop hold a main-thread subscription that
 * redirects whenever the state leaves AUTHORIZED. The providers must be set before onCreate or
 * onStart, because isAuthorized and onStart read accountStateProvider with no null check.
 */
package com.jallevo.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.jallevo.accounts.services.R;
import com.jallevo.graph.ApplicationComponent;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;

import javax.inject.Inject;

import kotlin.Pair;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps an AuthenticatedActivity on screen only while the account state is AUTHORIZED: it is sent
 * to the login screen when created without a signed-in account, and on logout while started.
 */
public final class AuthenticatedActivityDelegate {

    private final Activity activity;

    private AccountStateProvider accountStateProvider;

    private AccountEntry accountEntry;

    private Subscription stateSubscription;

    public AuthenticatedActivityDelegate(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Inject
    public void setStateProviders(AccountStateProvider accountStateProvider, AccountEntry accountEntry) {
        this.accountStateProvider = accountStateProvider;
        this.accountEntry = accountEntry;
    }

    /**
     * Runs before the activity's super.onCreate, so saved state can still be dropped before it is
     * restored into a screen that is about to be sent away.
     */
    public void onPreSuperCreate(@Nullable Bundle savedInstanceState) {
        // The component lookups run only when no injector has called setStateProviders first, so
        // an injected pair is never replaced.
        if (accountStateProvider == null) {
            setStateProviders(
                    new ComponentDelegate<>(activity, ApplicationComponent.class).component().accountStateProvider(),
                    new ComponentDelegate<>(activity, UserSessionComponent.class).component().getAccountEntry());
        }
        if (!isAuthorized() && savedInstanceState != null) {
            savedInstanceState.clear();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!isAuthorized()) {
            redirectToLogin();
        }
    }

    public void onStart() {
        // Each emission is a pair whose second element is the new state. The current state is also
        // checked right after subscribing, so a logout that happened while the activity was
        // stopped is still acted on.
        stateSubscription = accountStateProvider.state()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> redirectIfNeeded((AccountState) ((Pair) pair).getSecond()));
        redirectIfNeeded(accountStateProvider.getCurrentState());
    }

    public void onStop() {
        if (stateSubscription != null) {
            stateSubscription.unsubscribe();
            stateSubscription = null;
        }
    }

    @NonNull
    public AccountEntry getUser() {
        return accountEntry;
    }

    private boolean isAuthorized() {
        return accountStateProvider.getCurrentState() == AccountState.AUTHORIZED;
    }

    private void redirectIfNeeded(AccountState state) {
        // The isFinishing guard keeps a second non-AUTHORIZED signal from starting the login
        // screen again. That can happen when onStart's own check follows the redirect made in
        // onCreate.
        if (state != AccountState.AUTHORIZED && !activity.isFinishing()) {
            redirectToLogin();
        }
    }

    private void redirectToLogin() {
        Intent intent = new Intent()
                .setClassName(activity, activity.getString(R.string.activity_login))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(activity,
                R.anim.fade_in, R.anim.fade_out).toBundle();
        // This activity finishes first. NEW_TASK with CLEAR_TASK then starts the login screen in a
        // fresh task with nothing else left behind it.
        activity.finish();
        ContextCompat.startActivity(activity, intent, options);
    }
}
