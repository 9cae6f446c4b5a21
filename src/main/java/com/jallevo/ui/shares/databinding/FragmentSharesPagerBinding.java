/*
 * Binds the shares pager layout: a CoordinatorLayout root with a ConstraintLayout content area, a
 * BannerLayout and a ViewPager. inflate builds the tree. bind resolves content, outOfSyncBanner
 * and pager in that order, and the resulting binding exposes them as final public fields.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jallevo.ui.shares.R;
import com.jallevo.widget.BannerLayout;

public final class FragmentSharesPagerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final BannerLayout outOfSyncBanner;

    @NonNull
    public final ViewPager pager;

    private FragmentSharesPagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout content, @NonNull BannerLayout outOfSyncBanner,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.content = content;
        this.outOfSyncBanner = outOfSyncBanner;
        this.pager = pager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSharesPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharesPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens next and only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shares_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSharesPagerBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id naming that view. For example, a layout lacking the
        // banner leaves id at R.id.outOfSyncBanner, and pager is never looked up.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.outOfSyncBanner;
            BannerLayout outOfSyncBanner = ViewBindings.findChildViewById(rootView, id);
            if (outOfSyncBanner == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new FragmentSharesPagerBinding((CoordinatorLayout) rootView, content,
                    outOfSyncBanner, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
