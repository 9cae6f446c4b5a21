/*
 * Binds the invitation-progress layout: a ConstraintLayout root with a TextView for the invitation
 * count and an ImageView loading indicator. inflate hands the inflated root to bind. bind requires
 * both children and returns a binding whose fields are fixed from then on.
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

import com.jallevo.ui.shares.R;

public final class FragmentInvitationProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView invitationCount;

    @NonNull
    public final ImageView loadingIndicator;

    private FragmentInvitationProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView invitationCount, @NonNull ImageView loadingIndicator) {
        this.rootView = rootView;
        this.invitationCount = invitationCount;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the return value the layout's own top view, which bind
        // casts to ConstraintLayout. With attach true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_invitation_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationProgressBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every break, so it always holds a value when the error path reads
        // it. invitationCount is checked first, so it is the one reported when both children are
        // missing.
        missingId: {
            id = R.id.invitationCount;
            TextView invitationCount = ViewBindings.findChildViewById(rootView, id);
            if (invitationCount == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            return new FragmentInvitationProgressBinding((ConstraintLayout) rootView,
                    invitationCount, loadingIndicator);
        }
        // The int id is turned back into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
