/*
 * Shows a reset-password form whose email field starts with a username argument, checks the email
 * when the user submits, and passes it to the presenter. The presenter answers through
 * setLoadingState, displayError and onEmailSend. The validator, toast error delegate and loading
 * dialog are built in onViewCreated and set to null in onDestroyView, so those callbacks only work
 * while the view exists. After a successful send, a message dialog tagged TAG_EMAIL_SEND appears,
 * and its OK button, routed back through onClick, leaves the screen. Build instances with
 * newInstance, because onViewCreated reads the username with requireArguments.
 */
package com.jallevo.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.pcloud.R;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.DebounceOnClickListener;
import com.jallevo.widget.TextInputLayoutValidator;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Map;

import com.elsalix.mvp.support.ViewFragment;
import javax.inject.Provider;

@Screen("Login - Reset Password")
public final class ResetPasswordFragment extends ViewFragment<ResetPasswordPresenter>
        implements ResetPasswordView, Injectable, OnDialogClickListener {

    /**
     * Bundle key for the username that newInstance stores and onViewCreated copies into the email
     * field.
     */
    private static final String ARG_USERNAME = "ResetPasswordFragment.ARG_USERNAME";
    /**
     * Tag of the email-sent dialog, which lets onClick tell this dialog's clicks apart from those
     * of any other dialog reporting here.
     */
    private static final String TAG_EMAIL_SEND = "ResetPasswordFragment.TAG_EMAIL_SEND";

    public static final Companion Companion = new Companion();

    /**
     * The members injector sets this before createPresenter runs, and createPresenter calls get()
     * on it to obtain the presenter.
     */
    public Provider<ResetPasswordPresenter> presenterProvider;
    /**
     * These three helpers belong to the current view hierarchy and are only non-null between
     * onViewCreated and onDestroyView.
     */
    private LoadingStateView loadingDialogDelegateView;
    private ToastErrorDisplayDelegate errorDisplayDelegate;
    private TextInputLayoutValidator emailInputValidator;

    public ResetPasswordFragment(){}

    public final Provider<ResetPasswordPresenter> getPresenterProvider$pcloud_googleplay_pCloudRelease() {
        return presenterProvider;
    }

    public final void setPresenterProvider$pcloud_googleplay_pCloudRelease(
            Provider<ResetPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        // Delegates to the toast delegate, so it may only be called while the view exists.
        return errorDisplayDelegate.displayError(errorCode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int which) {
        // Only the positive button of the email-sent dialog closes the screen; any other tag or
        // button is ignored.
        if(TAG_EMAIL_SEND.equals(tag) && which == DialogInterface.BUTTON_POSITIVE) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these releases the destroyed view's context and child fragment manager; the
        // next onViewCreated builds new ones.
        loadingDialogDelegateView = null;
        errorDisplayDelegate = null;
        emailInputValidator = null;
    }

    @Override
    public void onEmailSend(String email) {
        // The dialog is not cancelable, so the user must press OK, which arrives in onClick and
        // pops this screen.
        new MessageDialogFragment.Builder(getContext())
                .setMessage( getString(com.jallevo.R.string.email_sent, email))
                .setPositiveButtonText(R.string.ok_label)
                .setCancelable(false)
                .show(getChildFragmentManager(), TAG_EMAIL_SEND);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emailInputValidator = TextInputLayoutValidator.Companion.emailValidator(
                view.findViewById(com.jallevo.googleplay.R.id.layout_email));

        errorDisplayDelegate = new ToastErrorDisplayDelegate(getContext());
        loadingDialogDelegateView = new LoadingDialogDelegateView(getChildFragmentManager(),
                requireContext(), R.string.loading_wait);

        // The argument is copied only on first creation, so a recreated view keeps the text the
        // user typed instead of having it replaced by the username again.
        if(savedInstanceState == null) {
            TextInputEditText editText = getView().findViewById(com.jallevo.googleplay.R.id.input_email);
            editText.setText(requireArguments().getString(ARG_USERNAME));
        }

        Toolbar toolbar = getView().findViewById(com.jallevo.googleplay.R.id.toolbar);
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(requireActivity());
            requireActivity().onBackPressed();
        });

        NestedScrollView nestedScrollView = getView().findViewById(com.jallevo.googleplay.R.id.nested_scroll);
        // The layout may not contain a nested scroll view, so the toolbar elevation listener is
        // only attached when one is found.
        if(nestedScrollView != null){
            ViewUtils.setupToolbarElevationListener(nestedScrollView, toolbar);
        }

        TextInputEditText passwordInput = getView().findViewById(com.jallevo.googleplay.R.id.input_email);
        // The keyboard's send action on the email field clicks the reset button, so both paths
        // share one validation and debounce path; any other action returns false and keeps its
        // default handling.
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                MaterialButton loginButton = getView().findViewById(com.jallevo.googleplay.R.id.reset_password);
                loginButton.performClick();
                return true;
            }
            return false;
        });

        MaterialButton resetButton = getView().findViewById(com.jallevo.googleplay.R.id.reset_password);
        // If validateInput fails, no request is made; otherwise the validator's current input is
        // sent as the email.
        resetButton.setOnClickListener(new DebounceOnClickListener(v -> {
            TextInputLayoutValidator validator = emailInputValidator;
            if (validator.validateInput()) {
                String email = validator.getInput().toString();
                getPresenter().resetPassword(email);
            }
        }, 500L));
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // Disabling the button while loading blocks a second reset request; the delegate shows or
        // hides the wait dialog.
        MaterialButton button = getView().findViewById(com.jallevo.googleplay.R.id.reset_password);
        button.setEnabled(!isLoading);
        loadingDialogDelegateView.setLoadingState(isLoading);
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        // A new presenter comes from the injected provider on each call, so injection must have
        // run first.
        ResetPasswordPresenter presenter = presenterProvider.get();
        return presenter;
    }

    /**
     * The Companion's factory as a static member, the form Kotlin callers (LoginActivity) use.
     */
    public static ResetPasswordFragment newInstance(String username) {
        return Companion.newInstance(username);
    }

    /**
     * newInstance stores the username in the arguments bundle; a null username gives an empty
     * email field, since setText(null) shows no text.
     */
    public static final class Companion {

        private Companion(){}

        public final ResetPasswordFragment newInstance(String username){
            ResetPasswordFragment fragment = new ResetPasswordFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_USERNAME, username);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
