/*
 * Shows share-link errors inside the form instead of only as toasts. Codes about the recipient
 * list or the message put an error on the matching TextInputLayout and focus it, two codes show a
 * toast, and every other code falls through to the base ToastErrorDisplayDelegate. The codes
 * matched are the same numbers as the constants in ShareDownloadLinkView.
 */
package com.jallevo.ui.links.share;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.ui.links.R;

import java.util.Map;

public final class ShareLinkErrorDisplayDelegate extends ToastErrorDisplayDelegate {

    public static final int $stable = 8;
    private final TextInputLayout messageInputLayout;
    private final TextInputLayout autoCompleteLayout;

    public ShareLinkErrorDisplayDelegate(
            TextInputLayout messageInputLayout,
            TextInputLayout autoCompleteLayout) {
        // The base class gets the message layout's context, the same one used below for strings
        // and toasts.
        super(messageInputLayout.getContext());
        this.messageInputLayout = messageInputLayout;
        this.autoCompleteLayout = autoCompleteLayout;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Context context = messageInputLayout.getContext();
        // Each handled code returns true to report that it was shown; only the default branch can
        // return false, through the base class.
        switch (errorCode) {
            // 1064 and 2241 match the invalid-list and count-exceeded constants, so both mark the
            // recipient autocomplete field and move focus to it.
            case 1064: {
                autoCompleteLayout.setError(context.getString(R.string.error_2018));
                autoCompleteLayout.requestFocus();
                return true;
            }
            case 2241: {
                autoCompleteLayout.setError(context.getString(R.string.error_share_email_count_exceeded));
                autoCompleteLayout.requestFocus();
                return true;
            }
            // 2240 marks the message field itself, since the rule concerns its text.
            case 2240: {
                messageInputLayout.setError(messageInputLayout.getContext().getString(R.string.label_message_cant_contain_url));
                messageInputLayout.requestFocus();
                return true;
            }
            // 2245 and 2026 get no field error, only a short toast.
            case 2245: {
                Toast.makeText(context, R.string.error_share_link_message_length_exeeded, Toast.LENGTH_SHORT).show();
                return true;
            }
            case 2026: {
                Toast.makeText(context, context.getString(R.string.error_2016), Toast.LENGTH_SHORT).show();
                return true;
            }
            // Codes not listed here, 4004 among them, go to the base delegate together with args,
            // which the cases above ignore.
            default:
                return super.displayError(errorCode, args);
        }
    }
}
