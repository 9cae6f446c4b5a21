/*
 * Shows login error codes as message dialogs with a single OK button. displayError picks a message
 * for codes 2000 to 2004, the codes LoginErrorAdapter emits, and returns false for any other code
 * without showing a dialog.
 */
package com.jallevo.login;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.widget.MessageDialogFragment;

import java.util.Map;

import androidx.fragment.app.FragmentManager;

public final class LoginFailedDialogErrorDisplayView implements ErrorDisplayView {
    private final FragmentManager fragmentManager;
    private final Context context;

    /**
     * Not cancelable, so the dialog closes only through its button. It is shown without a tag, so
     * repeated errors stack separate dialogs.
     */
    private final void showDialogFragment(int messageId, int positiveButtonTextId) {
        (new MessageDialogFragment.Builder(this.context)).setMessage(messageId).setPositiveButtonText(positiveButtonTextId).setCancelable(false).show(this.fragmentManager, (String)null);
    }

    public boolean displayError(int errorCode, Map<String, ?> args) {
        switch(errorCode) {
            case 2000:
                this.showDialogFragment(R.string.error_2000_login, com.jallevo.pcloud.R.string.ok_label);
                return true;
            case 2001:
                this.showDialogFragment(R.string.error_account_mismatch, com.jallevo.pcloud.R.string.ok_label);
                return true;
            // 2002 and 2003 show the messages named after the API codes they were remapped from,
            // 2297 and 2229.
            case 2002:
                this.showDialogFragment(R.string.error_2297, com.jallevo.pcloud.R.string.ok_label);
                return true;
            case 2003:
                this.showDialogFragment(R.string.error_2229, com.jallevo.pcloud.R.string.ok_label);
                return true;
            case 2004:
                this.showDialogFragment(R.string.error_2330, com.jallevo.pcloud.R.string.ok_label);
                return true;
            default:
                return false;
        }
    }

    public LoginFailedDialogErrorDisplayView(FragmentManager fragmentManager, Context context) {
        super();
        this.fragmentManager = fragmentManager;
        this.context = context;
    }
}
