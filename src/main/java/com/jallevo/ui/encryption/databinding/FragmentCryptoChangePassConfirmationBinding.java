/*
 * Binds the change-password confirmation layout: an input for the confirmation code with its
 * TextInputLayout wrapper, a text view, and a button to resend the verification code. inflate
 * builds the layout detached, adds it to a parent if asked, and passes it to bind. bind resolves
 * the four children by ID and only then builds the binding around the root LinearLayout.
 */
package com.jallevo.ui.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.encryption.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCryptoChangePassConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextInputEditText confirmationCode;

    public final TextView confirmationCodeSend;

    public final TextInputLayout layoutConfirmationCode;

    public final MaterialButton resendVerificationCode;

    public static FragmentCryptoChangePassConfirmationBinding inflate(
            LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCryptoChangePassConfirmationBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached keeps root equal to the new layout; when attachToParent is true,
        // viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.fragment_crypto_change_pass_confirmation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentCryptoChangePassConfirmationBinding(LinearLayout linearLayout,
            TextInputEditText textInputEditText, TextView textView,
            TextInputLayout textInputLayout, MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.confirmationCode = textInputEditText;
        this.confirmationCodeSend = textView;
        this.layoutConfirmationCode = textInputLayout;
        this.resendVerificationCode = materialButton;
    }

    /**
     * The four lookups are nested in order, each one reached only if the previous view was found.
     * For example, a missing resend button still reports its own ID, because id was reassigned to
     * it just before that lookup.
     */
    public static FragmentCryptoChangePassConfirmationBinding bind(View view) {
        int id = R.id.confirmationCode;
        TextInputEditText codeView = ViewBindings.findChildViewById(view, id);
        if (codeView != null) {
            id = R.id.confirmationCodeSend;
            TextView codeSendView = ViewBindings.findChildViewById(view, id);
            if (codeSendView != null) {
                id = R.id.layoutConfirmationCode;
                TextInputLayout codeLayout = ViewBindings.findChildViewById(view, id);
                if (codeLayout != null) {
                    id = R.id.resendVerificationCode;
                    MaterialButton resendButton = ViewBindings.findChildViewById(view, id);
                    if (resendButton != null) {
                        return new FragmentCryptoChangePassConfirmationBinding((LinearLayout) view, codeView, codeSendView, codeLayout, resendButton);
                    }
                }
            }
        }
        // Thrown only when a lookup returns null, with the resource name of the first absent ID in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
