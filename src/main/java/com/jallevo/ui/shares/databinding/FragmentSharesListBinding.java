/*
 * Binds the shares list layout, whose NestedScrollingFrameLayout root doubles as
 * sharesListContainer. bind looks up an ErrorLayout, a ProgressBar and the RecyclerView by id,
 * then takes the container from the root itself. As a result, getRoot() and sharesListContainer
 * always refer to the same view.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.shares.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NestedScrollingFrameLayout;

public final class FragmentSharesListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollingFrameLayout rootView;

    @NonNull
    public final ErrorLayout emptyState;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final RecyclerView sharesList;

    @NonNull
    public final NestedScrollingFrameLayout sharesListContainer;

    private FragmentSharesListBinding(@NonNull NestedScrollingFrameLayout rootView,
            @NonNull ErrorLayout emptyState, @NonNull ProgressBar loadingIndicator,
            @NonNull RecyclerView sharesList,
            @NonNull NestedScrollingFrameLayout sharesListContainer) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.loadingIndicator = loadingIndicator;
        this.sharesList = sharesList;
        this.sharesListContainer = sharesListContainer;
    }

    @Override
    @NonNull
    public NestedScrollingFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSharesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so root is the layout's NestedScrollingFrameLayout
        // rather than parent, whatever attachToParent is.
        View root = inflater.inflate(R.layout.fragment_shares_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSharesListBinding bind(@NonNull View rootView) {
        int id;
        // The three id lookups come first. The container needs no lookup, so it can never be the
        // missing id named in the message.
        missingId: {
            id = R.id.emptyState;
            ErrorLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.sharesList;
            RecyclerView sharesList = ViewBindings.findChildViewById(rootView, id);
            if (sharesList == null) {
                break missingId;
            }

            // Cast rather than looked up, because the container is the root. A root of another
            // type throws ClassCastException here, after the three lookups have already succeeded.
            NestedScrollingFrameLayout sharesListContainer = (NestedScrollingFrameLayout) rootView;

            // rootView is passed twice, once as the private root and once as the public
            // sharesListContainer.
            return new FragmentSharesListBinding((NestedScrollingFrameLayout) rootView, emptyState,
                    loadingIndicator, sharesList, sharesListContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
