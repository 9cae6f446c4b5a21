/*
 * Binds the encryption settings layout, a CoordinatorLayout whose only bound child is a
 * FragmentContainerView that hosts fragments. inflate builds the layout detached, adds it to a
 * parent if asked, and then calls bind, which requires the container to exist and the root to be a
 * CoordinatorLayout.
 */
package com.jallevo.ui.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.encryption.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEncryptionSettingsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final FragmentContainerView content;

    public static LayoutEncryptionSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutEncryptionSettingsBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching so the returned view is this layout, not
        // viewGroup; a null viewGroup works only while attachToParent is false.
        View root = layoutInflater.inflate(R.layout.layout_encryption_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private LayoutEncryptionSettingsBinding(CoordinatorLayout coordinatorLayout,
            FragmentContainerView fragmentContainerView) {
        this.rootView = coordinatorLayout;
        this.content = fragmentContainerView;
    }

    /**
     * If the container is found but the view is not a CoordinatorLayout, the cast throws
     * ClassCastException instead of the NullPointerException below.
     */
    public static LayoutEncryptionSettingsBinding bind(View view) {
        int id = R.id.content;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            return new LayoutEncryptionSettingsBinding((CoordinatorLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
