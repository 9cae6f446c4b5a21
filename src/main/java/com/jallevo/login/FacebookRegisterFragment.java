/*
 * Abstract fragment that shows the Facebook registration step. It gets its presenter from an
 * injected Provider and reports results to a parent Listener. It keeps three references with
 * different lifetimes: the listener from attach to detach, the toast error delegate from onCreate
 * on, and the loading dialog delegate from onViewCreated to onDestroyView. Error 3004 opens a
 * dialog that cannot be cancelled. Its positive button is routed back through onClick, which
 * presses back on the activity.
 */
package com.jallevo.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class FacebookRegisterFragment extends ViewFragment<FacebookRegisterPresenter>
        implements FacebookRegisterView, Injectable, OnDialogClickListener {

    /**
     * Tags the 3004 dialog, so onClick can tell its button presses from those of other dialogs.
     */
    private static final String TAG_INVALID_TOKEN = "invalid_token";

    /**
     * Set by FacebookRegisterFragment_MembersInjector; createPresenter reads it.
     */
    @Inject Provider<FacebookRegisterPresenter> presenterProvider;

    private Listener listener;
    private LoadingStateView loadingDialogDelegateView;
    private ToastErrorDisplayDelegate errorDisplayDelegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is resolved from the parent through AttachHelper, so the host must
        // implement Listener.
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach(), so no reference to the host outlives the attachment.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a Context, which the fragment has from onAttach onward.
        this.errorDisplayDelegate = new ToastErrorDisplayDelegate(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built with the child fragment manager, so its lifetime follows this fragment's view. It
        // is dropped in onDestroyView.
        loadingDialogDelegateView = new LoadingDialogDelegateView(getChildFragmentManager(), getContext(), R.string.action_registering);
        view.findViewById(R.id.tv_terms_of_service).setOnClickListener(v -> listener.onTermsOfServicesRequest());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released along with the view. setLoadingState uses this field, so it expects a live
        // view.
        loadingDialogDelegateView = null;
    }

    @Override
    public FacebookRegisterPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void displaySuccessfulRegistration(@NonNull AccountEntry accountEntry) {
        // The completion event is sent before the listener is told, so the event comes first.
        FacebookLoggerUtils.sendEvent("fb_mobile_complete_registration");
        listener.onRegisterSuccess(accountEntry);
    }

    @Override
    public boolean displayError(int error, @NonNull Map<String, ?> params) {
        switch (error) {
            // Code 3004 is shown here as a dialog that cannot be cancelled and has a single OK
            // button, tagged TAG_INVALID_TOKEN.
            case 3004:
                MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(getContext()).setMessage(R.string.error_3004)
                        .setPositiveButtonText(R.string.ok_label).setCancelable(false);
                builder.show(getChildFragmentManager(), TAG_INVALID_TOKEN);
                return true;
            default:
                // Every other code goes to the toast delegate, and its return value is passed on.
                return errorDisplayDelegate.displayError(error, params);
        }
    }

    @Override
    public void setLoadingState(boolean loading) {
        loadingDialogDelegateView.setLoadingState(loading);
    }

    @Override
    @CallSuper
    public void onClick(@NonNull DialogInterface dialog, @Nullable String tag, int which) {
        // Only the positive button of the dialog tagged TAG_INVALID_TOKEN leads to back
        // navigation. Other tags and buttons are ignored here.
        if (TAG_INVALID_TOKEN.equals(tag) && which == DialogInterface.BUTTON_POSITIVE) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The host must handle registration results and requests for the terms of service.
     */
    interface Listener extends RegisterListener, TermsOfServiceListener {
    }

}
