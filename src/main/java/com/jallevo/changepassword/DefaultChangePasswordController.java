/*
 * Validates the three inputs, shows a non-cancelable progress dialog, hides the keyboard and asks
 * the user client to change the password. The outcome arrives later as a ChangePasswordEvent on
 * changePasswordListener, which dismisses the dialog and then either finishes the activity or
 * shows an error toast. progressDialog is the state shared by the request path, state restore and
 * the listener. While it is showing, further submits are ignored, so a double tap does not send a
 * second request.
 */
package com.jallevo.changepassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.MyApplication;
import com.jallevo.PCloudApplication;
import com.jallevo.library.events.ChangePasswordEvent;
import com.jallevo.library.utils.DeviceDeterminer;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.widget.SupportProgressDialogFragment;

public class DefaultChangePasswordController extends ChangePasswordController {
    private SupportProgressDialogFragment progressDialog;

    @Override
    public void doChangePassword(String oldPass, String newPass, String newPassConfirm) {
        if (!isInputValid(oldPass, newPass, newPassConfirm)) {
            return;
        }

        //noinspection SimplifiableIfStatement
        if (DialogUtils.isShowing(progressDialog)) {
            return;
        }

        ProgressDialogDataHolder dataHolder = new ProgressDialogDataHolder()
                .setMessage(getActivity().getString(R.string.action_update_pass))
                .setCancelable(false);

        // Kept in the field so the listener can dismiss it and restoreInstanceState can reattach
        // it after recreation.
        progressDialog = DialogFragmentFactory.progressDialog(getActivity().getSupportFragmentManager(), dataHolder);

        String deviceInfoString = DeviceDeterminer.getDeviceInfo("1.16.02");

        // Focus can be null when no view holds it, so the keyboard is hidden only if one does.
        if (getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(getCurrentFocus());
        }

        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient()
                .doChangePassword(newPass, oldPass, deviceInfoString);
    }

    /**
     * Checks run in order and only the first failure is toasted. Old "secret1" with new "secret1"
     * gives the same-password error even if the confirmation matches. New "abc12" (5 chars) is too
     * short. New "abc123" with confirm "abc124" gives the mismatch error. The old password is only
     * compared, never checked for length or emptiness.
     */
    public boolean isInputValid(String oldPass, String newPass, String newPassConfirm) {
        boolean validInput = false;
        if (newPass.equals(oldPass)) {
            Toast.makeText(getActivity(), R.string.error_password_same, Toast.LENGTH_SHORT)
                    .show();
        } else if (newPass.length() < 6) {
            Toast.makeText(getActivity(), R.string.error_pass_too_short,
                            Toast.LENGTH_SHORT).show();
        } else if (!newPassConfirm.equals(newPass)) {
            Toast.makeText(getActivity(), R.string.error_pass_different, Toast.LENGTH_SHORT)
                    .show();
        } else {
            validInput = true;
        }
        return validInput;
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        // Picks up a progress dialog fragment that survived recreation, so a result arriving after
        // rotation can still dismiss it.
        progressDialog = DialogFragmentFactory.restoreProgressDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void registerEventListener() {
        ((PCloudApplication) PCloudApplication.getInstance()).getDefaultEventDriver().registerSticky(changePasswordListener, 0);
    }

    @Override
    public void unregisterEventListener() {
        ((PCloudApplication) PCloudApplication.getInstance()).getDefaultEventDriver().unregister(changePasswordListener);
    }

    private ChangePasswordEvent.Listener changePasswordListener = new ChangePasswordEvent.Listener() {
        @Override
        public void onEventMainThread(ChangePasswordEvent event) {
            ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().consumeEvent(event);
            // The dialog is dismissed on either outcome, after the event is handed to the user
            // client's consumeEvent.
            DialogUtils.dismissIfValid(progressDialog);
            if (event.isSucessfull()) {
                Toast.makeText(getActivity(), R.string.changing_success, Toast.LENGTH_SHORT)
                        .show();
                // On success the subscription is restarted and the screen closes. On failure the
                // screen stays open with its inputs so the user can retry.
                MyApplication.getInstance().getSubscriptionManager().restartSubscription();
                getActivity().finish();
            } else {
                Toast.makeText(getActivity(), R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private View getCurrentFocus() {
        return getActivity().getCurrentFocus();
    }
}
