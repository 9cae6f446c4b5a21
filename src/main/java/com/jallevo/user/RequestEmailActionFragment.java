/*
 * Runs one email-verification request and reports the outcome to a parent. On creation it shows a
 * confirmation dialog. Confirming asks the presenter to send the request with the token from the
 * arguments, and success opens a second dialog naming the address. Closing that dialog gives
 * SUCCESS, declining gives CANCEL and any error gives FAIL; each is sent to a parent
 * FileActionListener before the fragment removes itself. Both dialogs live in the child fragment
 * manager under fixed tags, so the lookups before showing keep one copy of each after recreation.
 */
package com.jallevo.user;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.file.FileActionListener;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.account.EmailVerificationView;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ToastApiErrorDisplayView;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import com.elsalix.mvp.support.ViewFragment;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.functions.Function0;
import javax.inject.Provider;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;

public final class RequestEmailActionFragment
        extends ViewFragment<EmailVerificationPresenter>
        implements EmailVerificationView, OnDialogClickListener, OnDialogCancelListener, Injectable {

    /**
     * onCreate, onCancel, onClick and onVerificationEmailSent compare against string literals
     * equal to these tags, so a changed value must be changed there too.
     */
    private static final String TAG_CLARIFY_DIALOG = "ClarifyDialogTag";
    private static final String TAG_SUCCESS_DIALOG = "SuccessDialogTag";
    /**
     * The token is written under this key by Companion.newInstance and read by the lazy token
     * reader, both through equal literals.
     */
    private static final String KEY_TEMP_TOKEN = "RequestVerificationEmailFragment.KeyTempToken";
    public static final Companion Companion = new Companion();
    /**
     * Both view fields are cleared in onDestroy, which is why setLoadingState and displayError
     * check for null.
     */
    private LoadingDialogDelegateView loadingStateView;
    private ErrorDisplayView errorDisplayView;
    /**
     * Set by the members injector and must be in place before createPresenter runs.
     */
    public Provider<EmailVerificationPresenter> provider;
    // Lazily reads the token passed through the fragment arguments.
    private final Lazy tokenDelegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            // requireArguments throws if the fragment has no arguments. requireNonNull throws if
            // the token was stored as null. Either failure first shows up at getToken, when the
            // user confirms.
            String token = RequestEmailActionFragment.this.requireArguments().getString("RequestVerificationEmailFragment.KeyTempToken");
            Objects.requireNonNull(token);
            return token;
        }
    });

    public final Provider<EmailVerificationPresenter> getProvider$pcloud_ui_release() {
        return this.provider;
    }

    public final void setProvider$pcloud_ui_release(Provider<EmailVerificationPresenter> provider) {
        this.provider = provider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors are shown as toasts through two delegates combined into one composite view.
        ErrorDisplayView[] views = new ErrorDisplayView[]{new ToastApiErrorDisplayView(requireContext()), new ToastErrorDisplayDelegate(this.requireContext())};
        this.errorDisplayView = new CompositeErrorDisplayView(views);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        String loadingMessage = this.getString(com.jallevo.R.string.loading_wait);
        this.loadingStateView = new LoadingDialogDelegateView(childFragmentManager, loadingMessage);
        // Ask for confirmation unless the email was already sent or a request is in progress.
        if (this.getChildFragmentManager().findFragmentByTag("SuccessDialogTag") == null && !this.loadingStateView.getLoadingState()) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            // A linear search by tag. The clarify dialog is shown only if none exists yet, so a
            // restored dialog is not joined by a second one.
            Iterable<Fragment> fragments = fragmentManager.getFragments();
            Iterator<Fragment> iterator = fragments.iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Fragment fragment = iterator.next();
                if (Objects.equals(fragment.getTag(), "ClarifyDialogTag")) {
                    found = fragment;
                    break;
                }
            }
            DialogFragment clarifyDialog = (DialogFragment) found;
            if (clarifyDialog == null) {
                MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this.getContext());
                // The positive button leads to sending the request and the negative one to CANCEL,
                // both through onClick under this tag.
                builder.setMessage(com.jallevo.R.string.request_email_verification_for_inactive_accounts).setPositiveButtonText(com.jallevo.R.string.label_verify).setNegativeButtonText(com.jallevo.R.string.cancel_label).create().show(fragmentManager, "ClarifyDialogTag");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point, late presenter callbacks find null views: setLoadingState does nothing
        // and displayError returns true without reporting FAIL.
        this.errorDisplayView = null;
        this.loadingStateView = null;
    }

    private void notifyResultAndRemoveSelf(FileActionListener.ActionResult result) {
        // If no parent implements FileActionListener, the result is dropped, but the fragment
        // still removes itself.
        FileActionListener listener = AttachHelper.tryParentAs(this, FileActionListener.class);
        if (listener != null) {
            listener.onActionResult(this.getTag(), result);
        }

        FragmentUtils.removeSelf(this);
    }

    private final String getToken() {
        return (String) this.tokenDelegate.getValue();
    }

    @Override
    public EmailVerificationPresenter createPresenter() {
        // Each call yields whatever the provider returns, and a null presenter fails here at once.
        EmailVerificationPresenter presenter = this.provider.get();
        Objects.requireNonNull(presenter);
        return presenter;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        // With no error view, the error counts as handled and the flow is not closed with FAIL.
        if (this.errorDisplayView != null) {
            boolean displayed = this.errorDisplayView.displayError(errorCode, args);
            // The flow ends with FAIL whether or not a delegate displayed the error.
            this.notifyResultAndRemoveSelf(FileActionListener.ActionResult.FAIL);
            return displayed;
        } else {
            return true;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog, String tag) {
        if (tag != null) {
            // Each hash case is confirmed with equals before acting, and unknown tags are ignored.
            // Cancelling the success dialog still reports SUCCESS because the email has gone out,
            // while cancelling the confirmation reports CANCEL.
            switch(tag.hashCode()) {
            case 959470735:
                if (!tag.equals("SuccessDialogTag")) {
                    break;
                }

                this.notifyResultAndRemoveSelf(FileActionListener.ActionResult.SUCCESS);
                break;
            case 1982839056:
                if (tag.equals("ClarifyDialogTag")) {
                    this.notifyResultAndRemoveSelf(FileActionListener.ActionResult.CANCEL);
                }
            }
        }

    }

    @Override
    public void onClick(DialogInterface dialog, String tag, int which) {
        if (tag != null) {
            switch (tag.hashCode()) {
                case 959470735:
                    if (!tag.equals("SuccessDialogTag")) {
                        break;
                    }

                    this.notifyResultAndRemoveSelf(FileActionListener.ActionResult.SUCCESS);
                    break;
                case 1982839056:
                    if (tag.equals("ClarifyDialogTag")) {
                        // Android's DialogInterface uses -2 for the negative button and -1 for the
                        // positive one. Any other value, such as a neutral button, does nothing.
                        switch(which) {
                            case -2:
                                this.notifyResultAndRemoveSelf(FileActionListener.ActionResult.CANCEL);
                                return;
                            case -1:
                                // The outcome comes back through onVerificationEmailSent on
                                // success or through displayError on failure, with setLoadingState
                                // toggled in between.
                                this.getPresenter().sendEmailVerificationRequest(this.getToken());
                                return;
                            default:
                                return;
                        }
                    }
            }
        }

    }

    @Override
    public void onVerificationEmailSent(String email) {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Iterable<Fragment> fragments = childFragmentManager.getFragments();
        // The same tag search as in onCreate, so a repeated success callback does not stack a
        // second dialog.
        Iterator<Fragment> iterator = fragments.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (Objects.equals(fragment.getTag(), "SuccessDialogTag")) {
                found = fragment;
                break;
            }
        }

        DialogFragment successDialog = (DialogFragment) found;
        if (successDialog == null) {
            // The returned address is substituted into the label_verify_sent format string.
            String message = this.getString(com.jallevo.R.string.label_verify_sent, email);
            (new MessageDialogFragment.Builder(this.requireContext())).setMessage(message).setPositiveButtonText(com.jallevo.R.string.ok_label).create().show(childFragmentManager, "SuccessDialogTag");
        }

    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // A local copy is checked because the field is nulled in onDestroy.
        LoadingDialogDelegateView loadingStateView = this.loadingStateView;
        if (loadingStateView != null) {
            loadingStateView.setLoadingState(isLoading);
        }

    }

    public static final RequestEmailActionFragment newInstance(String token) {
        return Companion.newInstance(token);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The token is stored in the argument bundle from ensureArguments under the key the lazy
         * reader uses. A null token is accepted here and only fails when getToken runs.
         */
        public final RequestEmailActionFragment newInstance(String token) {
            RequestEmailActionFragment fragment = new RequestEmailActionFragment();
            FragmentUtils.ensureArguments(fragment).putString("RequestVerificationEmailFragment.KeyTempToken", token);
            return fragment;
        }
    }
}
