/*
 * Binds a layout with a LinearLayout root, a contacts RecyclerView, a ProgressBar and a
 * MaterialToolbar. inflate builds the tree and bind resolves the three children in order. bind
 * then returns a binding with final fields, or throws a NullPointerException that names the first
 * missing id.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.shares.R;

public final class FragmentSetUserCryptoPassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView contacts;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSetUserCryptoPassBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView contacts, @NonNull ProgressBar loadingIndicator,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contacts = contacts;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetUserCryptoPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetUserCryptoPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached but with parent's layout params, then added to parent
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_set_user_crypto_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetUserCryptoPassBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is contacts, loadingIndicator, toolbar. If the toolbar is the only absent
        // view, the first two lookups succeed and the message names R.id.toolbar.
        missingId: {
            id = R.id.contacts;
            RecyclerView contacts = ViewBindings.findChildViewById(rootView, id);
            if (contacts == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and each child passed here has already been
            // checked for null.
            return new FragmentSetUserCryptoPassBinding((LinearLayout) rootView, contacts,
                    loadingIndicator, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
