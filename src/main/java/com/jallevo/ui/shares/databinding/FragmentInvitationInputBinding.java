/*
 * Binds the invitation-input layout, whose CoordinatorLayout root also serves as the container
 * field. bind takes container straight from the root with no id lookup. It then looks up the
 * ProgressBar and the NestedScrollView by id and throws with the first missing id's resource name.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.shares.R;

public final class FragmentInvitationInputBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final NestedScrollView scrollView;

    private FragmentInvitationInputBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull ProgressBar loadingIndicator,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invitation_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is the root itself, cast before any id is set, so getRoot() and container
            // return the same object. A root that is not a CoordinatorLayout fails here with
            // ClassCastException; id is never read on that path.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // The lookup uses R.id.scroll_view, while the field is named scrollView; the field
            // name does not have to match the layout id.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView is cast a second time here, giving the same reference already held in
            // container.
            return new FragmentInvitationInputBinding((CoordinatorLayout) rootView, container,
                    loadingIndicator, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
