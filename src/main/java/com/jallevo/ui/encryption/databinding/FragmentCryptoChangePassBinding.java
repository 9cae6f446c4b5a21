/*
 * Binds the change-password layout to typed fields: a scroll container, a forgot-password text,
 * and four text inputs (old password, new password, confirmation, hint), each kept both as its
 * TextInputLayout wrapper and as its inner TextInputEditText. inflate builds the layout detached,
 * adds it to a parent if asked, and passes it to bind. bind resolves all ten child views by ID
 * before the binding object exists, so a binding is never created with a field missing.
 */
package com.jallevo.ui.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.encryption.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCryptoChangePassBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The edit fields and their TextInputLayout wrappers are separate fields, so callers can read
     * text from one and set errors or hints on the other.
     */
    public final TextInputEditText confirmPassword;

    public final NestedScrollView content;

    public final TextView forgotPassword;

    public final TextInputEditText hint;

    public final TextInputLayout layoutConfirmPassword;

    public final TextInputLayout layoutHint;

    public final TextInputLayout layoutNewPassword;

    public final TextInputLayout layoutOldPassword;

    public final TextInputEditText newPassword;

    public final TextInputEditText oldPassword;

    public static FragmentCryptoChangePassBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCryptoChangePassBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return this layout's root rather than
        // the parent; the later addView gives the same result as attaching, but only when
        // viewGroup is non-null.
        View root = layoutInflater.inflate(R.layout.fragment_crypto_change_pass, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional and several share a type, so swapping two TextInputEditText or
     * TextInputLayout arguments would compile and still bind the wrong views; bind passes them in
     * field order.
     */
    private FragmentCryptoChangePassBinding(LinearLayout linearLayout,
            TextInputEditText textInputEditText, NestedScrollView nestedScrollView,
            TextView textView, TextInputEditText textInputEditText2,
            TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
            TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
            TextInputEditText textInputEditText3, TextInputEditText textInputEditText4) {
        this.rootView = linearLayout;
        this.confirmPassword = textInputEditText;
        this.content = nestedScrollView;
        this.forgotPassword = textView;
        this.hint = textInputEditText2;
        this.layoutConfirmPassword = textInputLayout;
        this.layoutHint = textInputLayout2;
        this.layoutNewPassword = textInputLayout3;
        this.layoutOldPassword = textInputLayout4;
        this.newPassword = textInputEditText3;
        this.oldPassword = textInputEditText4;
    }

    /**
     * Lookups run in a fixed order, and id always holds the ID currently being checked. For
     * example, if hint is absent, confirmPassword, content and forgotPassword are found, the hint
     * lookup returns null, and the exception names the hint ID without checking the six views
     * after it.
     */
    public static FragmentCryptoChangePassBinding bind(View view) {
        int id = R.id.confirmPassword;
        TextInputEditText confirmPasswordView = ViewBindings.findChildViewById(view, id);
        if (confirmPasswordView != null) {
            id = R.id.content;
            NestedScrollView contentView = ViewBindings.findChildViewById(view, id);
            if (contentView != null) {
                id = R.id.forgotPassword;
                TextView forgotPasswordView = ViewBindings.findChildViewById(view, id);
                if (forgotPasswordView != null) {
                    id = R.id.hint;
                    TextInputEditText hintView = ViewBindings.findChildViewById(view, id);
                    if (hintView != null) {
                        id = R.id.layoutConfirmPassword;
                        TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(view, id);
                        if (confirmPasswordLayout != null) {
                            id = R.id.layoutHint;
                            TextInputLayout hintLayout = ViewBindings.findChildViewById(view, id);
                            if (hintLayout != null) {
                                id = R.id.layoutNewPassword;
                                TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(view, id);
                                if (newPasswordLayout != null) {
                                    id = R.id.layoutOldPassword;
                                    TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(view, id);
                                    if (oldPasswordLayout != null) {
                                        id = R.id.newPassword;
                                        TextInputEditText newPasswordView = ViewBindings.findChildViewById(view, id);
                                        if (newPasswordView != null) {
                                            id = R.id.oldPassword;
                                            TextInputEditText oldPasswordView = ViewBindings.findChildViewById(view, id);
                                            if (oldPasswordView != null) {
                                                // Casting view to LinearLayout happens only after
                                                // every child is found, so a root of another type
                                                // throws ClassCastException rather than the
                                                // missing-view exception.
                                                return new FragmentCryptoChangePassBinding((LinearLayout) view, confirmPasswordView, contentView, forgotPasswordView, hintView, confirmPasswordLayout, hintLayout, newPasswordLayout, oldPasswordLayout, newPasswordView, oldPasswordView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; getResourceName turns the int ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
