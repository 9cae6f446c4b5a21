/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent, typed as plain View. Its single inflate overload always attaches and then
 * binds the parent. bind resolves eight children (four TextInputLayouts, two TextInputEditTexts,
 * an AutoCompleteTextView and a ContactsAutoCompleteView) and throws naming the first id it cannot
 * find. Because the root is the parent, lookups cover every descendant of parent, not only the
 * views just inflated.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.contacts.ui.ContactsAutoCompleteView;
import com.jallevo.ui.shares.R;

public final class InviteFolderContactsInputLayoutBinding implements ViewBinding {
    /**
     * Typed as View because bind accepts any view and stores it without a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputLayout emailContainer;

    @NonNull
    public final TextInputEditText folderName;

    @NonNull
    public final TextInputLayout folderNameContainer;

    @NonNull
    public final TextInputEditText message;

    @NonNull
    public final TextInputLayout messageContainer;

    @NonNull
    public final TextInputLayout permissionsContainer;

    @NonNull
    public final AutoCompleteTextView permissionsDropdown;

    @NonNull
    public final ContactsAutoCompleteView searchView;

    private InviteFolderContactsInputLayoutBinding(@NonNull View rootView,
            @NonNull TextInputLayout emailContainer, @NonNull TextInputEditText folderName,
            @NonNull TextInputLayout folderNameContainer, @NonNull TextInputEditText message,
            @NonNull TextInputLayout messageContainer,
            @NonNull TextInputLayout permissionsContainer,
            @NonNull AutoCompleteTextView permissionsDropdown,
            @NonNull ContactsAutoCompleteView searchView) {
        this.rootView = rootView;
        this.emailContainer = emailContainer;
        this.folderName = folderName;
        this.folderNameContainer = folderNameContainer;
        this.message = message;
        this.messageContainer = messageContainer;
        this.permissionsContainer = permissionsContainer;
        this.permissionsDropdown = permissionsDropdown;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload and no attach flag; the layout's views are always added to
     * parent.
     */
    @NonNull
    public static InviteFolderContactsInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here with the
        // message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the given parent, so the inflated views become
        // parent's children and the return value is not needed.
        inflater.inflate(R.layout.invite_folder_contacts_input_layout, parent);
        // Binds parent itself rather than a new root, so the lookups run over parent and getRoot()
        // later returns parent.
        return bind(parent);
    }

    @NonNull
    public static InviteFolderContactsInputLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order from emailContainer to searchView. If only searchView is
        // missing, seven lookups succeed and the message names R.id.searchView.
        missingId: {
            id = R.id.emailContainer;
            TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.folderName;
            TextInputEditText folderName = ViewBindings.findChildViewById(rootView, id);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.folderNameContainer;
            TextInputLayout folderNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (folderNameContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageContainer;
            TextInputLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.permissionsContainer;
            TextInputLayout permissionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (permissionsContainer == null) {
                break missingId;
            }

            id = R.id.permissionsDropdown;
            AutoCompleteTextView permissionsDropdown = ViewBindings.findChildViewById(rootView, id);
            if (permissionsDropdown == null) {
                break missingId;
            }

            id = R.id.searchView;
            ContactsAutoCompleteView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // rootView is stored as given with no cast, so a root of any view type is accepted
            // here.
            return new InviteFolderContactsInputLayoutBinding(rootView, emailContainer, folderName,
                    folderNameContainer, message, messageContainer, permissionsContainer,
                    permissionsDropdown, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
