/*
 * Checks an email address and sends a forgotten-password request through the application's user
 * client. While the request runs it shows a progress dialog, and it handles the result event. bind
 * registers the result listener after super.bind, and unbind removes it before super.unbind.
 * sendLostPass checks the address, shows a dialog the user cannot cancel unless one is already
 * showing, then sends the request. The ForgottenPasswordEvent arrives on the main thread; it
 * closes the dialog and either shows a success toast and finishes the activity or shows an error
 * toast.
 */
package com.jallevo.forgottenpassword;

import androidx.fragment.app.FragmentActivity;
import android.util.Patterns;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.PCloudApplication;
import com.jallevo.library.clients.user.events.ForgottenPasswordEvent;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.widget.SupportProgressDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailForgottenPasswordController extends ForgottenPasswordController {

    private SupportProgressDialogFragment progressDialog;
    /**
     * Android's stock email pattern; isEmailValid needs it to match the whole string.
     */
    private Pattern pattern = Patterns.EMAIL_ADDRESS;

    @Override
    public void bind(FragmentActivity activity) {
        super.bind(activity);
        // From here until unbind, results of forgottenPassword reach forgottenPasswordListener.
        registerEventListener();
    }

    @Override
    public void unbind() {
        unregisterEventListener();
        super.unbind();
    }

    @Override
    public void registerEventListener() {
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().register(forgottenPasswordListener,
                0);
    }

    @Override
    public void unregisterEventListener() {
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().unregister(forgottenPasswordListener);
    }

    @Override
    public void sendLostPass(String email) {
        if (evaluateInput(email)) {
            // A second tap while the dialog is showing does not open another dialog, but the
            // request is still sent again below.
            if (!DialogUtils.isShowing(progressDialog)) {
                ProgressDialogDataHolder data = new ProgressDialogDataHolder()
                        .setTitle(getActivity().getString(R.string.action_sending_email, ""))
                        .setMessage(email)
                        .setCancelable(false);

                progressDialog =
                        DialogFragmentFactory.progressDialog(getActivity().getSupportFragmentManager(), data);
            }
            ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().forgottenPassword(email);
        }
    }

    private ForgottenPasswordEvent.Listener forgottenPasswordListener =
            new ForgottenPasswordEvent.Listener() {
                @Override
                public void onEventMainThread(ForgottenPasswordEvent event) {
                    ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().consumeEvent(event);
                    // The dialog is closed for both outcomes before the result is shown.
                    DialogUtils.dismissIfValid(progressDialog);
                    if (event.isSuccessful()) {
                        Toast.makeText(getActivity(),
                                getActivity().getString(R.string.email_sent, event.getUsername()),
                                Toast.LENGTH_SHORT).show();
                        // On success the whole lost-password screen closes; on failure it stays
                        // open so the user can retry.
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(),
                                getActivity().getString(R.string.error_unknown), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            };

    /**
     * Returns false and shows an invalid-email toast when the address fails the pattern; nothing
     * is sent in that case.
     */
    private boolean evaluateInput(String email) {
        boolean valid = false;
        if (!isEmailValid(email)) {
            Toast.makeText(getActivity(), R.string.error_email_invalid, Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    private boolean isEmailValid(String email) {
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();

    }
}
