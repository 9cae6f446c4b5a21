/*
 * Presents the Facebook sign-in flow on a bound FacebookLoginView, using an account manager for
 * the login calls and a FacebookEmailLoader for the email lookup. Each public step turns on the
 * view's loading state and runs its Observable on the io scheduler. Results come back on the
 * Android main thread, and deliver() ties each result to the view. A success callback and a
 * failure callback each turn the loading state off first, then pick the next screen. Login
 * failures go through a chain of error adapters. The login token travels with each error in a
 * params map, so the nested FacebookLoginErrorAdapter can route the user onward.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.FacebookEmailException;
import com.jallevo.account.FacebookEmailLoader;
import com.jallevo.account.FacebookToken;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.User;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FacebookLoginPresenter extends RxPresenter<FacebookLoginView> {

    /**
     * Injected through the constructor; it supplies both the fresh-login call and the
     * re-authentication call.
     */
    private PCloudAccountManager accountManager;
    /**
     * Error adapters in the order they are handed to the composite: two-factor handling first,
     * then the Facebook-specific ones, then the generic login and default fallbacks.
     */
    private ErrorAdapter<FacebookLoginView> errorHandler;
    private FacebookEmailLoader facebookEmailLoader;

    @Inject
    FacebookLoginPresenter(PCloudAccountManager accountManager) {
        this.accountManager = accountManager;
        // Built here rather than injected, because these adapters have no dependencies of their
        // own.
        errorHandler = new CompositeErrorAdapter<FacebookLoginView>(
                new TwoFactorErrorAdapter(),
                new FacebookViewErrorAdapter<>(),
                new FacebookLoginErrorAdapter(),
                new LoginErrorAdapter<>(),
                new DefaultErrorAdapter<>());
        facebookEmailLoader = new FacebookEmailLoader();
    }

    /**
     * The token is required. A non-null accountEntry means an existing account is re-authenticated
     * by its id; null means a plain Facebook login.
     */
    void authenticate(@NonNull FacebookToken token, @Nullable AccountEntry accountEntry) {
        doWhenViewBound(view -> view.setLoadingState(true));
        Observable<User> loginAction;

        if(accountEntry != null) {
            loginAction = this.accountManager.reauthenticateFacebook(accountEntry.id(), token);
        }else {
            // The second argument is passed as null on this path.
            loginAction = this.accountManager.facebookLogin(token, null);
        }

        // The subscription is registered with add(), so the presenter owns it alongside its other
        // subscriptions.
        add(loginAction.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(delivery -> {
                    // split gives the success lambda the view and the login result, and the error
                    // lambda the view and the Throwable.
                    delivery.split((view, dataDescriptor) -> {
                                view.setLoadingState(false);
                                view.displaySuccessfulLogin(dataDescriptor);
                            },
                            (view, throwable) -> {
                                view.setLoadingState(false);
                                // The token goes into the params under KEY_TOKEN.
                                // FacebookLoginErrorAdapter reads it back from there for error
                                // codes 1033 and 2037.
                                errorHandler.onError(view, throwable,
                                        Collections.singletonMap(FacebookLoginErrorAdapter.KEY_TOKEN, token));
                            });
                }));
    }

    /**
     * Fetches the email tied to the token. Either way it ends on the email confirmation screen,
     * except when the token has expired.
     */
    void loadFacebookEmail(FacebookToken token) {
        doWhenViewBound(view -> view.setLoadingState(true));
        add(facebookEmailLoader.getFacebookEmail(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(delivery -> {
                    delivery.split((view, email) -> {
                        view.setLoadingState(false);
                        view.displayEmailConfirmationScreen(token, email);
                    }, (view, throwable) -> {
                        view.setLoadingState(false);
                        // The failure is treated as a FacebookEmailException, and its error type
                        // decides the screen.
                        FacebookEmailException e = (FacebookEmailException) throwable;
                        switch (e.getErrorType()) {
                            // NO_EMAIL and GENERAL share one branch. Both open the confirmation
                            // screen with a null email instead of a prefilled address.
                            case NO_EMAIL:
                            case GENERAL:
                                view.displayEmailConfirmationScreen(token, null);
                                break;
                            // An expired token is reported through the view's displayError with
                            // code 3004 and an empty params map. An error type not listed here
                            // only clears the loading state.
                            case EXPIRED_TOKEN:
                                view.displayError(3004, Collections.emptyMap());
                                break;
                        }
                    });
                }));
    }

    /**
     * Handles API errors during Facebook login that need the token to choose a screen.
     */
    private static class FacebookLoginErrorAdapter extends ApiExceptionErrorAdapter<FacebookLoginView> {

        /**
         * The key under which authenticate puts the token into the error params.
         */
        private static final String KEY_TOKEN = "access_token";

        @Override
        protected boolean onHandleApiError(@NonNull FacebookLoginView view, @NonNull ApiException e, int error, @NonNull Map<String, Object> params) {
            // The token comes from the params map, not from the exception.
            FacebookToken token = (FacebookToken) params.get(KEY_TOKEN);
            switch (e.getErrorCode()) {
                case 1033:
                case 2037:
                    // If the "email" permission was granted, the account is shown as not linked.
                    // Otherwise the confirmation screen opens with no email, so one can be
                    // entered. Either way it returns true; any other code returns false.
                    if (token.grantedPermissions().contains("email")) {
                        view.displayAccountNotLinked(token);
                    } else {
                        view.displayEmailConfirmationScreen(token, null);
                    }
                    return true;
                default:
                    return false;
            }
        }

    }
}
