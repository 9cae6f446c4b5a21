package com.jallevo.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.FacebookLoginDelegate;
import com.jallevo.account.FacebookToken;
import com.jallevo.account.TwoFactorData;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.user.RequestEmailVerificationFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A {@link ViewFragment} that performs a login against pCloud using the Facebook SDK.
 *
 * Results of the Facebook login are handled asynchronously, on the next resume of the fragment,
 * so that they don't interfere with the UI flow of the Facebook SDK components.
 *
 * The fragment's parent is expected to implement {@link FacebookLoginFragment.Listener}, which
 * deals with the {@link FacebookLoginFragment.Listener#onAccountCreateRequest(FacebookToken, String)}
 * and {@link FacebookLoginFragment.Listener#onFacebookLoginCancelled()} commands.
 */
public class FacebookLoginFragment extends ViewFragment<FacebookLoginPresenter>
        implements FacebookLoginView, Injectable, OnDialogClickListener {

    private static final String ARG_TARGET_ACCOUNT = "FacebookLoginFragment.ARG_TARGET_ACCOUNT";
    private static final String TAG_VERIFY_EMAIL = "VerifyEmail.TAG";
    private static final String TAG_FACEBOOK_UNREACHABLE = "facebook_unreachable";

    @Inject
    Provider<FacebookLoginPresenter> presenterProvider;

    AccountEntry targetAccount;

    Listener listener;

    private LoadingStateView loadingDialogDelegateView;
    private ErrorDisplayView errorDisplayView;

    /**
     * Login callback results are queued here and run in arrival order on the next onResume. The
     * queue lives only in this instance and is not saved in the state bundle.
     */
    Queue<Runnable> onResumeRunnables = new LinkedList<>();
    private final FacebookLoginDelegate.Callback loginCallback = new FacebookLoginDelegate.Callback() {
        @Override
        public void onLoginSuccess(@NonNull FacebookToken token) {
          // targetAccount is read when the runnable runs, not when the callback fires.
          onResumeRunnables.add(() -> getPresenter().authenticate(token, targetAccount));
        }

        @Override
        public void onLoginCancelled() {
            onResumeRunnables.add(() -> listener.onFacebookLoginCancelled());
        }

        @Override
        public void onLoginFailed() {
            onResumeRunnables.add(() -> listener.onFacebookLoginFailed());
        }
    };
    private FacebookLoginDelegate loginDelegate;

    /**
     * Creates a new fragment that will perform a login request against pCloud using the Facebook SDK.
     * @return an un-parameterized instance of this fragment.
     */
    public static FacebookLoginFragment newInstance() {
        return new FacebookLoginFragment();
    }

    /**
     * Creates a new fragment that will perform a login request against pCloud using the Facebook SDK.
     * If an existing account is provided, a missing Facebook link is reported to the listener
     * as a failed login.
     *
     * @param existingAccount {@link AccountEntry} object whose credentials are to be linked with Facebook.
     * @return an instance of this fragment with the provided target account.
     */
    public static FacebookLoginFragment newInstance(@Nullable AccountEntry existingAccount) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TARGET_ACCOUNT, existingAccount);

        FacebookLoginFragment loginFragment = new FacebookLoginFragment();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent must implement Listener. listener becomes null in onDetach, so anything that
        // uses it must run while the fragment is attached.
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUnbindOnStateSaved(true);
        // Null when newInstance received a null account or no account at all. A null value selects
        // the new-account path in displayAccountNotLinked and displayEmailConfirmationScreen.
        targetAccount = getArguments() != null
                ? (AccountEntry) getArguments().getSerializable(ARG_TARGET_ACCOUNT) : null;
        loginDelegate = new FacebookLoginDelegate(loginCallback);
        loadingDialogDelegateView = new LoadingDialogDelegateView(getChildFragmentManager(),
                getContext(), R.string.loading_wait);

        CompositeErrorDisplayView compositeErrorDisplayView = new CompositeErrorDisplayView(
                new LoginFailedDialogErrorDisplayView(getFragmentManager(), getContext()),
                new ToastErrorDisplayDelegate(getContext()));
        this.errorDisplayView = compositeErrorDisplayView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Login starts only on first creation. After recreation, the pending result arrives
        // through onActivityResult, so calling again would start a second login.
        if(savedInstanceState == null) {
            loginDelegate.facebookLogin(this);
        }
    }

    @Override
    public void onResume() {
      super.onResume();
      executePendingRunnables();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialogDelegateView = null;
        errorDisplayView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded to the delegate, which decides which request codes it handles.
        loginDelegate.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public FacebookLoginPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void displayAccountNotLinked(@NonNull FacebookToken token) {
        // The Facebook account is not linked and the login targets an existing account.
        // We send the login failed event to the listener and let them deal with the issue.
        if (targetAccount != null) {
            listener.onFacebookLoginFailed();
            return;
        }

        getPresenter().loadFacebookEmail(token);
    }

    @Override
    public void displayEmailConfirmationScreen(@NonNull FacebookToken token, String email) {
        // User is performing the request from an existing account.
        // We deliver a failure instead of an account creation request.
        if (targetAccount != null) {
            listener.onFacebookLoginFailed();
            return;
        }

        listener.onAccountCreateRequest(token, email);
    }

    @Override
    public void displaySuccessfulLogin(@NonNull AccountEntry entry) {
        FacebookLoggerUtils.sendEvent("User Logged In");
        listener.onLoginSuccess(entry);
    }

    @Override
    public void startTwoFactor(@NonNull TwoFactorData twoFactorData) {
        // Failure is reported before the two-factor request, and the listener receives both in
        // that order.
        listener.onFacebookLoginFailed();
        listener.onTwoFactorNeeded(twoFactorData);
    }

    @Override
    public void sendVerificationEmail(String email) {
        // The tag check stops a repeated call from adding a second verification fragment.
        // commitNow makes the fragment findable at once.
        if(getChildFragmentManager().findFragmentByTag(TAG_VERIFY_EMAIL) == null){
            RequestEmailVerificationFragment sendEmailVerification = RequestEmailVerificationFragment.Companion
                    .newInstanceWithTempToken(email);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(sendEmailVerification, TAG_VERIFY_EMAIL)
                    .commitNow();
        }
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, Object> metadata) {
        // The listener is told about the failure even when nothing was displayed. The return value
        // only says whether the error became visible.
        boolean visible = errorDisplayView.displayError(errorCode, metadata);
        listener.onFacebookLoginFailed();
        return visible;
    }

    @Override
    public void setLoadingState(boolean loading) {
        loadingDialogDelegateView.setLoadingState(loading);
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, @Nullable String tag, int which) {
        if(TAG_FACEBOOK_UNREACHABLE.equals(tag) && which == DialogInterface.BUTTON_POSITIVE){
            listener.onFacebookLoginFailed();
        }
    }

    private void executePendingRunnables() {
        // Each runnable is removed after it runs. If one throws, it and the rest stay queued.
        // Adding to the queue while it is being drained makes the LinkedList iterator fail.
        Iterator<Runnable> pendingCommands = this.onResumeRunnables.iterator();
        while(pendingCommands.hasNext()) {
            pendingCommands.next().run();
            pendingCommands.remove();
        }
    }

    /**
     * Contract the parent fragment or activity must implement to receive Facebook login outcomes.
     */
    interface Listener extends LoginListener {

        void onAccountCreateRequest(@NonNull FacebookToken token, @Nullable String email);

        void onFacebookLoginCancelled();

        void onFacebookLoginFailed();
    }
}
