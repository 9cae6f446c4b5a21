/*
 * Routes share-link error codes to the right widget: email-list errors go on the autocomplete
 * field, the URL error goes on the message field, and two codes become short toasts. Codes it does
 * not recognise fall through to the toast-based parent delegate. It returns true for each code it
 * handles itself.
 */
package com.jallevo.links.share;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class ShareLinkErrorDisplayDelegate extends ToastErrorDisplayDelegate {

    private final TextInputLayout autoCompleteLayout;
    private final TextInputLayout messageInputLayout;

    public ShareLinkErrorDisplayDelegate(@NotNull TextInputLayout messageInputLayout, @NotNull TextInputLayout autoCompleteLayout) {
        // The parent is built from the message layout's context, the same context used below for
        // string and toast lookups.
        super(messageInputLayout.getContext());
        this.messageInputLayout = messageInputLayout;
        this.autoCompleteLayout = autoCompleteLayout;

    }

    @Override
    public boolean displayError(int i, @NotNull Map<String, ?> map) {
        Context context = this.messageInputLayout.getContext();
        // These codes match the constants in ShareDownloadLinkView: 1064 invalid email list, 2026
        // not your content, 2245 message too long, 2240 URL in message, 2241 too many emails.
        if (i != 1064) {
            if (i != 2026) {
                if (i != 2245) {
                    if (i != 2240) {
                        if (i != 2241) {
                            // Any other code, such as 4004 for too many share requests, is left to
                            // the parent, and its result is returned unchanged.
                            return super.displayError(i, map);
                        }
                        autoCompleteLayout
                                .setError(context.getString(R.string.error_share_email_count_exceeded));
                        // Focus moves to the field that holds the error.
                        autoCompleteLayout.requestFocus();
                    } else {
                        messageInputLayout.setError(
                                messageInputLayout
                                        .getContext()
                                        .getString(R.string.label_message_cant_contain_url));
                        messageInputLayout.requestFocus();
                    }
                } else {
                    // A duration of 0 equals Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.error_share_link_message_length_exeeded, 0)
                            .show();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.error_2016), 0)
                        .show();
            }
        } else {
            autoCompleteLayout.setError(context.getString(R.string.error_2018));
            autoCompleteLayout.requestFocus();
        }
        // Reached only for the five codes handled above.
        return true;
    }
}
