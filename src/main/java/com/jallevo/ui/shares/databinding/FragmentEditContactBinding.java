/*
 * Binds the edit-contact layout: a LinearLayout root, an email TextInputLayout, a
 * ContactsAutoCompleteView and a MaterialToolbar. Inflation goes through the three-argument
 * inflate, which hands the root view to bind. bind resolves the three children in a fixed order
 * and stops at the first missing one, so only one missing id is reported even when several are
 * absent.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.contacts.ui.ContactsAutoCompleteView;
import com.jallevo.ui.shares.R;

public final class FragmentEditContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout emailContainer;

    @NonNull
    public final ContactsAutoCompleteView emails;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentEditContactBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout emailContainer, @NonNull ContactsAutoCompleteView emails,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emailContainer = emailContainer;
        this.emails = emails;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned detached and its layout_ attributes
        // have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
        // Adding the view here, rather than letting the inflater attach, keeps the inflater's
        // return value as the layout's own root instead of parent, which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emailContainer;
            TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.emails;
            ContactsAutoCompleteView emails = ViewBindings.findChildViewById(rootView, id);
            if (emails == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentEditContactBinding((LinearLayout) rootView, emailContainer, emails,
                    toolbar);
        }
        // Builds the message from the resource name of the id left by the labelled block. For
        // example, when the email views are found but the toolbar is not, this is the name of
        // R.id.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
