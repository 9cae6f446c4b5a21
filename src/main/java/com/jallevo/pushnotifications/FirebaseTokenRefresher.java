/*
 * Sends the current Firebase push token to the server when it differs from the last token the
 * server accepted for the signed-in user, and remembers accepted tokens per user id.
 * refreshTokenIfNeeded compares the live token with the keeper's stored one and, if they differ,
 * subscribes to one API request at a time. A success stores the new token and reports it to the
 * Facebook SDK. Separately, the constructor listens to account state and wipes the stored token
 * when the account disappears, so the next sign-in sends the token again.
 */
package com.jallevo.pushnotifications;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.User;
import com.jallevo.user.UserProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.utils.FacebookLoggerUtils;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirebaseTokenRefresher {

    private static final String TAG = FirebaseTokenRefresher.class.getCanonicalName();
    private static final String FIREBASE_TOKEN = "FirebasePushSubscribeHelper.FIREBASE_TOKEN";

    /**
     * Storage for the last token the server accepted, keyed by user id. getToken returns null when
     * nothing is stored for that user.
     */
    interface FirebaseStatusKeeper {
        void setToken(long userId, String token);
        @Nullable
        String getToken(long userId);
        void clear(long userId);
    }

    @Inject
    FirebaseTokenRefresher(@Global @NonNull Context context,
                           UserProvider userProvider,
                           AccountStateProvider accountStateProvider,
                           Provider<FirebasePushSubscribeApi> apiProvider){
        // Uses the SharedPreferences-backed keeper, so stored tokens survive process restarts.
        this(context, userProvider, accountStateProvider, apiProvider,
                new SharedPreferenceFirebaseTokenStatusKeeper(context));
    }

    /**
     * Lets tests pass their own keeper in place of SharedPreferences.
     */
    @VisibleForTesting
    FirebaseTokenRefresher(@NonNull Context context,
                           UserProvider userProvider,
                           AccountStateProvider accountStateProvider,
                           Provider<FirebasePushSubscribeApi> apiProvider,
                           FirebaseStatusKeeper tokenStatusKeeper){
        this.userProvider = userProvider;
        this.apiProvider = apiProvider;
        this.tokenStatusKeeper = tokenStatusKeeper;

        // Forget the stored token once the account is gone.
        accountStateProvider.getAccountStateObservable()
                .subscribeOn(Schedulers.newThread())
                .takeFirst(pair -> pair.second == AccountState.NO_ACCOUNT)
                .subscribe(pair -> {
                    // The user is read only when NO_ACCOUNT arrives, and takeFirst ends the
                    // subscription after that event. If the provider already returns null at that
                    // point, no stored token is cleared.
                    final User user = userProvider.getUser();
                    if(user != null){
                        tokenStatusKeeper.clear(user.id());
                    }
                });

    }
    
    public void refreshTokenIfNeeded() {
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
        boolean tokenShouldBeResent;

        User user = userProvider.getUser();

        // A send happens only with a signed-in user and a non-null token that differs from the
        // stored one. Example: stored "A" and live "A" means nothing is sent; live "B" means a
        // send; no stored value (null) with live "A" means a send.
        tokenShouldBeResent = user != null &&
                firebaseToken != null && !firebaseToken.equals(tokenStatusKeeper.getToken(user.id()));

        if (tokenShouldBeResent) {
            Observable<ApiResponse> refreshTokenObservable = apiProvider.get().subscribeForPush(firebaseToken)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        synchronized (FirebaseTokenRefresher.this) {
                            firebaseRefreshSubscription.unsubscribe();
                            firebaseRefreshSubscription = null;
                        }
                    });

            synchronized (this) {
                // At most one request is in flight, and a call made while one is pending is
                // dropped rather than queued.
                if (firebaseRefreshSubscription == null) {
                    firebaseRefreshSubscription = refreshTokenObservable.subscribe(response -> {
                        // Only a successful response updates the stored token. Errors go to an
                        // empty handler, so a failure leaves the old value and the next call
                        // retries.
                        if (response.isSuccessful()) {
                            // The user captured at the start of the call decides which id gets the
                            // token.
                            tokenStatusKeeper.setToken(user.id(), firebaseToken);
                            AppEventsLogger.setPushNotificationsRegistrationId(firebaseToken);
                            FacebookLoggerUtils.sendFirebaseTokenRefrereshedEvent(firebaseToken);
                        }
                    }, throwable -> {});
                }
            }
        }
    }

    private UserProvider userProvider;
    private Provider< FirebasePushSubscribeApi > apiProvider;
    private FirebaseStatusKeeper tokenStatusKeeper;
    /**
     * Non-null only while a request is pending; read and written under this object's monitor.
     */
    private Subscription firebaseRefreshSubscription;

    /**
     * Stores every user's token in the private "firebaseTokenJournal" file under FIREBASE_TOKEN
     * followed by the user id. For example, user 42 gets the key
     * "FirebasePushSubscribeHelper.FIREBASE_TOKEN42".
     */
    static class SharedPreferenceFirebaseTokenStatusKeeper implements FirebaseStatusKeeper {
        private SharedPreferences sharedPreferences;

        @Inject
        SharedPreferenceFirebaseTokenStatusKeeper(Context context) {
            sharedPreferences = context.getSharedPreferences("firebaseTokenJournal", Context.MODE_PRIVATE);
        }

        @Override
        @Nullable
        public String getToken(long userId) {
            return sharedPreferences.getString(FIREBASE_TOKEN + userId, null);
        }

        @Override
        public void setToken(long userId, String token) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later getToken sees the new value immediately.
            sharedPreferences.edit().putString(FIREBASE_TOKEN + userId, token).apply();

        }

        @Override
        public void clear(long userId) {
            sharedPreferences.edit().remove(FIREBASE_TOKEN + userId).apply();
        }
    }
}
