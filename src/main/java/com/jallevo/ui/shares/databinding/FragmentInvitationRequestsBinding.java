/*
 * Binds the invitation-requests layout: a CoordinatorLayout root holding a single RecyclerView.
 * bind has one lookup, so the labelled block either returns the binding or falls through with id
 * equal to R.id.invitationRequests.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.shares.R;

public final class FragmentInvitationRequestsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView invitationRequests;

    private FragmentInvitationRequestsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView invitationRequests) {
        this.rootView = rootView;
        this.invitationRequests = invitationRequests;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and its layout_ attributes are not applied;
        // adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invitation_requests, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationRequestsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.invitationRequests;
            RecyclerView invitationRequests = ViewBindings.findChildViewById(rootView, id);
            if (invitationRequests == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to succeed.
            return new FragmentInvitationRequestsBinding((CoordinatorLayout) rootView,
                    invitationRequests);
        }
        // With one lookup, the message can only ever name invitationRequests.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
