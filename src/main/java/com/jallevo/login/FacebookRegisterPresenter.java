/*
 * Runs the Facebook registration for a bound FacebookRegisterView. It calls the account manager's
 * login with the token's access token, an optional email and the FACEBOOK sign-in method. Work
 * runs on the io scheduler, and results come back on the main thread through deliver(). Success
 * passes the account entry to the view. Failure clears the loading state and goes through a chain
 * of error adapters.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.account.FacebookToken;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.SignInMethod;
import com.jallevo.login.facebook.FacebookViewErrorAdapter;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FacebookRegisterPresenter extends RxPresenter<FacebookRegisterView>{

    private PCloudAccountManager accountManager;
    /**
     * Order given: Facebook view errors, then email input errors, then the default fallback.
     */
    private ErrorAdapter<FacebookRegisterView> errorHandler = new CompositeErrorAdapter<>(
            new FacebookViewErrorAdapter<>(),
            new EmailInputViewErrorAdapter<>(),
            new DefaultErrorAdapter<>());

    @Inject
    FacebookRegisterPresenter(PCloudAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    void register(@NonNull FacebookToken token, @Nullable String email) {
        // Reads the view directly, so if no view is bound the loading state is not set for this
        // call.
        LoadingStateView loadingStateView = getView();
        if(loadingStateView != null) {
            loadingStateView.setLoadingState(true);
        }
        // A null email is passed on as is.
        add(accountManager.login(token.accessToken(), email, SignInMethod.FACEBOOK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(userDelivery -> {
                    userDelivery.split((view, accountEntry) -> {
                                view.setLoadingState(false);
                                view.displaySuccessfulRegistration(accountEntry);
                            },
                            (view, throwable) -> {
                                view.setLoadingState(false);
                                // Unlike the login presenter, no params map is passed here.
                                errorHandler.onError(view, throwable);
                            }
                    );
                }));
    }

}
