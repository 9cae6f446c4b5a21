/*
 * Binds the invitation-done layout: a ConstraintLayout root with two MaterialButtons, an ImageView
 * and two TextViews. inflate builds the tree and delegates to bind. bind checks all five ids
 * before constructing anything, so a binding exists only once every field holds a found view.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.shares.R;

public final class FragmentInvitationDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final MaterialButton inviteToFolder;

    @NonNull
    public final ImageView loadingIndicator;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private FragmentInvitationDoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton close, @NonNull MaterialButton inviteToFolder,
            @NonNull ImageView loadingIndicator, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.inviteToFolder = inviteToFolder;
        this.loadingIndicator = loadingIndicator;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. From the single-argument overload it is null and
        // attachToParent is false, so the addView below is skipped.
        View root = inflater.inflate(R.layout.fragment_invitation_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationDoneBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, inviteToFolder, loadingIndicator, subtitle, title. If both subtitle
        // and title are absent, only subtitle is reported, because the break happens on the first
        // null.
        missingId: {
            id = R.id.close;
            MaterialButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.inviteToFolder;
            MaterialButton inviteToFolder = ViewBindings.findChildViewById(rootView, id);
            if (inviteToFolder == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // From here all five references are final and non-null, so code using the binding can
            // read them without null checks. The root is cast, so it must be a ConstraintLayout.
            return new FragmentInvitationDoneBinding((ConstraintLayout) rootView, close, inviteToFolder,
                    loadingIndicator, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
