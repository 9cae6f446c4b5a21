/*
 * Runs the registration request for RegisterView. register starts one account-manager call at a
 * time on the io scheduler and delivers the result on the main thread through the presenter's
 * deliver() transformer. onAccountRegister turns that delivery into view calls: it clears loading,
 * then shows either success or the error. Errors pass through a chain of adapters for password,
 * email and default handling.
 */
package com.jallevo.login;

import com.elsalix.mvp.RxPresenter;
import com.elsalix.mvp.delivery.Delivery;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.User;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter<RegisterView> {

    private PCloudAccountManager accountManager;
    private ErrorAdapter<RegisterView> errorHandler;

    /**
     * Non-null only while a request is running; it doubles as the in-flight flag.
     */
    private Subscription registerSubscription;

    @Inject
    RegisterPresenter(PCloudAccountManager accountManager) {
        this.accountManager = accountManager;

        // The adapters are listed password first, then email, then the default one.
        errorHandler = new CompositeErrorAdapter<>(new PasswordInputViewErrorAdapter<RegisterView>(),
                new EmailInputViewErrorAdapter<RegisterView>(),
                new DefaultErrorAdapter<RegisterView>());
    }

    public void register(String email, String password, String locale) {
        // A second call while a request is running is ignored, so a double tap sends one request.
        if (registerSubscription == null) {
            // Loading is set only when a view is attached at the time of the call.
            LoadingStateView loadingStateView = getView();
            if (loadingStateView != null) {
                loadingStateView.setLoadingState(true);
            }
            // The account is created in the default service location.
            registerSubscription = accountManager.register(email, password, locale,
                            com.jallevo.networking.location.DefaultServiceLocation.getDefault(
                                    com.jallevo.networking.location.KnownServiceLocations.INSTANCE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> registerSubscription = null)
                    .compose(deliver())
                    .subscribe(this::onAccountRegister);
            // The subscription is handed to the presenter through add, which receives every
            // request.
            add(registerSubscription);
        }
    }

    /**
     * Both branches turn loading off before showing the outcome, so the dialog never stays up
     * after a result.
     */
    private void onAccountRegister(Delivery<RegisterView, User> delivery) {
        delivery.split((view, user) -> {
            view.setLoadingState(false);
            view.displaySuccessfulRegistration(user);
        }, (view, error) -> {
            view.setLoadingState(false);
            errorHandler.onError(getView(), error);
        });
    }
}
