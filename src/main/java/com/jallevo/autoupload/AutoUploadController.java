/*
 * Turns auto-upload on or off for a screen and reports the outcome back to it. A caller binds an
 * activity and a state callback and registers the event listener; toggleAutoUpload may show a
 * non-cancelable progress dialog and then forwards the request to the client. When the client
 * posts an activation event, the listener hands it back to the client and runs onAutoUploadEvent,
 * which hides the dialog, shows a toast and rate prompt or reports an error, then passes the
 * activation flag to the callback. Any path that reaches the activity or callback throws
 * IllegalStateException before bind or after unbind.
 */
package com.jallevo.autoupload;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.user.UserProvider;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.widget.SupportProgressDialogFragment;

import java.util.Set;

import javax.inject.Inject;

/**
 * Presenter like controller responsible for toggling the activation of AutoUpload functionality
 */

public class AutoUploadController {

    private ErrorHandler errorHandler;
    private AutoUploadClient autoUploadClient;
    private RateTheAppController rateTheAppController;
    private AutoUploadSettings userSettings;
    private UserProvider userProvider;

    /**
     * Set only between bind and unbind; always read through getActivity and getCallback, which
     * throw instead of returning null.
     */
    private FragmentActivity activity;
    private AutoUploadStateCallback callback;

    /**
     * Null when no dialog is tracked; set by showLoadingDialog or restoreInstanceState and cleared
     * by dismissLoadingDialog, so it is the only record of whether a dialog was opened.
     */
    private SupportProgressDialogFragment loadingDialogFragment;


    @Inject
    public AutoUploadController(ErrorHandler errorHandler,
                                AutoUploadClient autoUploadClient,
                                RateTheAppController rateTheAppController,
                                AutoUploadSettings userSettings,
                                UserProvider userProvider) {
        this.errorHandler = errorHandler;
        this.autoUploadClient = autoUploadClient;
        this.rateTheAppController = rateTheAppController;
        this.userSettings = userSettings;
        this.userProvider = userProvider;
    }

    public void bind(FragmentActivity activity, AutoUploadStateCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void unbind() {
        activity = null;
        callback = null;
    }

    /**
     * Restores the lost fragments after "configuration change"
     */
    public void restoreInstanceState() {
        // Needs bind to have run first, since the fragment manager comes from the bound activity.
        loadingDialogFragment = DialogFragmentFactory.restoreProgressDialog(getActivity().getSupportFragmentManager());
    }

    public void registerEventListener() {
        // Register only after bind, because each delivered event goes to onAutoUploadEvent, which
        // needs both the activity and the callback.
        autoUploadClient.register(autoUploadActivationEventListener, 0);
    }

    public void unregisterEventListener() {
        autoUploadClient.unregister(autoUploadActivationEventListener);
    }

    /**
     * Changes the state of the AutoUpload to the one passed.
     * Note that the new state may be different from the initial state because of some error.
     *
     * @param enable desired AutoUpload state.
     */
    public void toggleAutoUpload(boolean enable) {
        boolean autoUploadEnabled = userSettings.isAutoUploadEnabled();
        // The dialog appears only when switching from off to on with no dialog already showing;
        // e.g. enable=true with the setting false shows it, while enable=false or an already
        // enabled setting shows none.
        if (enable && !autoUploadEnabled && !isLoadingDialogShowing()) {
            showLoadingDialog(new ProgressDialogDataHolder()
                    .setTitle(getActivity().getString(R.string.action_creating, ""))
                    .setMessage(getActivity().getString(R.string.header_insypl))
                    .setCancelable(false));
        }
        // Forwarded whether or not a dialog was shown, so a disable request goes out with no
        // progress UI.
        autoUploadClient.toggleAutoUpload(enable);
    }

    public void changeSettings(@NonNull Set<UploadFilter> filters, @NonNull UploadMode uploadMode) {
        autoUploadClient.changeSettings(filters, uploadMode);
    }

    private FragmentActivity getActivity() throws IllegalStateException {
        if (activity == null) {
            throw new IllegalStateException("Activity not bound!");
        }
        return activity;
    }

    private AutoUploadStateCallback getCallback() throws IllegalStateException {
        if (callback == null) {
            throw new IllegalStateException("Callback not bound!");
        }
        return callback;
    }

    private final AutoUploadActivationEvent.Listener autoUploadActivationEventListener = new AutoUploadActivationEvent.Listener() {

        @Override
        public void onEventMainThread(AutoUploadActivationEvent event) {
            // The event goes back to the client before the UI reacts to it.
            autoUploadClient.consumeEvent(event);
            onAutoUploadEvent(event);
        }

    };

    public void onAutoUploadEvent(AutoUploadActivationEvent event) {
        // Dismissed first so the dialog closes on every outcome, including events that are neither
        // activated nor errors.
        dismissLoadingDialog();
        // Activated leads to a toast plus a possible rate prompt; otherwise an error is reported
        // with its status code and a generic message; with neither flag set, only the callback
        // below runs.
        if (event.isActivated()) {
            showSuccessMessage();
            rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
        } else if (event.isError()) {
            errorHandler.onError(event.getStatusCode(), getActivity().getString(R.string.error_unknown));
        }
        getCallback().onStateChange(event.isActivated());
    }

    protected void showSuccessMessage() {
        BaseApplication.toast(R.string.insupl_success);
    }

    protected void showLoadingDialog(ProgressDialogDataHolder progressDialogDataHolder) {
        // The null check keeps a second dialog from being stacked while one is tracked.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = SupportProgressDialogFragment.newInstance(progressDialogDataHolder);
            loadingDialogFragment.show(getActivity().getSupportFragmentManager(), SupportProgressDialogFragment.TAG);
        }
    }

    protected boolean isLoadingDialogShowing() {
        return DialogUtils.isShowing(loadingDialogFragment);
    }

    private void dismissLoadingDialog() {
        DialogUtils.dismissIfValid(loadingDialogFragment);
        // Cleared so the next showLoadingDialog creates a fresh dialog instead of skipping.
        loadingDialogFragment = null;
    }

    public interface AutoUploadStateCallback {
        void onStateChange(boolean enabled);
    }

}
